package com.selvedor.api.converters

import com.selvedor.common.Models.ApiRequestModel
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Every List response comes as a page {"count", "next", "previous", "results"}: read the page with
 * the next converter and hand on its results. Other types are left to the next converter.
 */
class ApiDataResponseConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        if (type !is ParameterizedType || type.rawType != List::class.java) return null
        val envelope = TypeToken.getParameterized(ApiRequestModel::class.java, type).type
        val delegate: Converter<ResponseBody, ApiRequestModel<Any>> = retrofit.nextResponseBodyConverter(this, envelope, annotations)
        return ApiResponseConverter(delegate)
    }
}
