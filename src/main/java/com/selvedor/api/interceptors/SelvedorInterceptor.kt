/*
 * Adds a lang=ar query parameter and User-Agent and App-Version headers to each outgoing request,
 * then logs 404 and 500 responses through CrashModule. The response is returned unchanged whether
 * or not logging succeeds.
 */
package com.selvedor.api.interceptors

import com.selvedor.common.AppUtils
import com.selvedor.common.CrashModule

import java.io.IOException
import java.util.Arrays

import okhttp3.Interceptor
import okhttp3.Response

class SelvedorInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val httpUrl = request.url()
                .newBuilder()
                .addQueryParameter("lang", "ar")
                .build()

        val newRequest = request
                .newBuilder()
                .addHeader("User-Agent", "Selvedor Android")
                .addHeader("App-Version", AppUtils.getAppVersion())
                .url(httpUrl)
                .build()

        val response = chain.proceed(newRequest)

        // Any failure while logging is swallowed, so it cannot replace or block the response.
        try {
            val resultCode = response.code().toString()

            if (Arrays.asList("404", "500").contains(resultCode)) {
                val url = newRequest.url().toString()
                // Takes the text after the last ".com/", so a URL ending in ".com/v1/news?lang=ar"
                // gives "v1/news?lang=ar". If there is no match, lastIndexOf returns -1 and the
                // substring starts at index 4.
                val endpoint = url.substring(url.lastIndexOf(".com/") + 5, url.length)

                val crashlytics = CrashModule()
                crashlytics.log("Error $resultCode", String.format("Error %s | %s", resultCode, endpoint))
            }
        } catch (ignored: Exception) {
        }

        return response
    }
}
