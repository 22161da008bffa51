/*
 * Header names shared by the interceptors. Cacheable is a custom request marker checked by
 * NetworkCacheInterceptor.
 */
@file:JvmName("NetworkCacheInterceptorKt")

package com.selvedor.api.interceptors

const val HEADER_PRAGMA = "Pragma"

const val HEADER_CACHE_CONTROL = "Cache-Control"

const val HEADER_CACHEABLE = "Cacheable"
