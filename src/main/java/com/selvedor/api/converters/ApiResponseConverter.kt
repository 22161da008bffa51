/*
 * Unwraps API responses: the delegate parses the body into an ApiRequestModel envelope, and only
 * its results are returned.
 */
package com.selvedor.api.converters

import com.selvedor.common.Models.ApiRequestModel

import java.io.IOException

import okhttp3.ResponseBody

import retrofit2.Converter

class ApiResponseConverter<T>(private val mDelegate: Converter<ResponseBody, ApiRequestModel<T>>) : Converter<ResponseBody, T> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {
        // Throws a NullPointerException if the delegate yields null.
        return mDelegate.convert(value)!!.results
    }
}
