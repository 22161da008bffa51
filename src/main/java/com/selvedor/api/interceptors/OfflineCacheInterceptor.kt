package com.selvedor.api.interceptors

import com.selvedor.SelvedorApp
import com.selvedor.common.Network

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Offline, a cacheable GET is answered from the cache when the copy there is at most a day old.
 * The Cacheable header stays on the request for NetworkCacheInterceptor.
 */
class OfflineCacheInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header(HEADER_CACHEABLE) == null || request.method() != "GET" ||
                Network.getInstance(SelvedorApp.getInstance()).isConnected) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder()
                .cacheControl(CacheControl.Builder().maxStale(1, TimeUnit.DAYS).build())
                .build())
    }
}
