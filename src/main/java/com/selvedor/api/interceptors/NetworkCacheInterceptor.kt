/*
 * Rewrites the Cache-Control header on responses to GET requests that carry the Cacheable marker
 * header, choosing the directive from the current connectivity. Every other response is rebuilt
 * with no changes.
 */
package com.selvedor.api.interceptors

import com.selvedor.SelvedorApp
import com.selvedor.common.Network

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class NetworkCacheInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Cache only allowed for GET methods
        val isCacheable = request.header(HEADER_CACHEABLE) != null

        // The flag was read beforehand, and the request is sent as it is, marker header included.
        val response = chain.proceed(chain.request())

        return when {
            isCacheable && request.method() == "GET" -> {
                val cacheControl = when {
                    // When online, the header becomes max-age=0, so a stored copy is stale at
                    // once.
                    Network.getInstance(SelvedorApp.getInstance()).isConnected -> {
                        CacheControl.Builder()
                                .maxAge(0, TimeUnit.SECONDS)
                                .build()
                    }
                    else -> {
                        // When offline, the header becomes max-stale=86400, which is one day in
                        // seconds.
                        CacheControl.Builder()
                                .maxStale(1, TimeUnit.DAYS)
                                .build()
                    }
                }

                response.newBuilder()
                        .removeHeader(HEADER_PRAGMA)
                        .removeHeader(HEADER_CACHE_CONTROL)
                        .header(HEADER_CACHE_CONTROL, cacheControl.toString())
                        .build()
            }
            else -> {
                response.newBuilder().build()
            }
        }
    }
}
