/*
 * Turns a failed request, given either as a Throwable or as an error response body, into a call on
 * an ErrorCallback made inside the constructor, before it returns. HTTP 400, 401 and 403 bodies
 * are parsed into RestError entries collected in mErrors. A 404 or an IOException becomes a single
 * entry whose id and message are both ERROR_404 or ERROR_NETWORK. Any other failure ends in
 * onUnknownError. Nothing in this class calls on404 or onNetworkIssue.
 */
package com.selvedor.api

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import retrofit2.adapter.rxjava.HttpException
import java.io.IOException

class RequestFailure {
    companion object {

        val ERROR_NETWORK = "ERROR_NETWORK"
        val ERROR_404 = "ERROR_404"
    }

    private var mError: Throwable?= null
    var mErrors: MutableList<RestError> = ArrayList()
    private var mCallback: ErrorCallback? = null
    private var mResponseBody: ResponseBody? = null

    inner class RestError(var id: String, var message: String)

    interface ErrorCallback {
        fun onErrorIdentified(errorsList: List<RestError>)
        fun onNetworkIssue()
        fun on404()
        fun onUnknownError()
    }

    constructor(error: Throwable?, callback:ErrorCallback) {
        mError = error
        mCallback = callback
        run()
    }

    constructor(responseBody: ResponseBody?, callback:ErrorCallback) {
        mResponseBody = responseBody
        mCallback = callback
        handleResponseBody(mResponseBody)
    }

    /**
     * Example: {"detail":"Token expired"} gives RestError("detail", "Token expired").
     * {"comment":["Too long","Bad"]} gives RestError("comment", "Too long"), because only the
     * first message for each key is kept. An empty object, JSON that is not a map of string lists,
     * or an empty list value all end in onUnknownError.
     */
    private fun handleResponseBody(responseBody: ResponseBody?) {
        if (!TextUtils.isEmpty(responseBody.toString())) {
            try {
                val jsonParser = JsonParser()
                // string() reads and closes the body, so the body can be read only once.
                val json  = jsonParser.parse(responseBody?.string())

                if(json.isJsonObject && json.asJsonObject["detail"] != null){
                    val errorString = json.asJsonObject["detail"].asString
                    mErrors.add(RestError("detail", errorString))
                    mCallback!!.onErrorIdentified(mErrors)
                }else{
                    val gson = Gson()
                    val errorsMap: Map<String, List<String>> = gson.fromJson(json)
                    for (i in 0 until errorsMap.size) {
                        val key = ArrayList(errorsMap.entries)[i].key
                        val errorString = ArrayList(errorsMap.entries)[i].value[0]
                        mErrors.add(RestError(key, errorString))
                    }

                    if(mErrors.size > 0){
                        mCallback!!.onErrorIdentified(mErrors)
                    }else{
                        mCallback!!.onUnknownError()
                    }
                }
            }catch (e:Exception){
                mCallback!!.onUnknownError()
            }

        } else {
            mCallback!!.onUnknownError()
        }

    }

    /**
     * Because T is reified, the anonymous TypeToken captures the full generic type, so Gson builds
     * a Map<String, List<String>> rather than a raw map.
     */
    inline fun <reified T> Gson.fromJson(json: JsonElement): T = this.fromJson(json, object: TypeToken<T>() {}.type)

    private fun run() {
        if (mError is HttpException) {
            val e: HttpException = mError as HttpException
            if (e.code() == 401 || e.code() == 403 || e.code() == 400) {
                handleResponseBody(e.response()!!.errorBody()!!)

            } else if (e.code() == 404) {
                mErrors.add(RestError(ERROR_404, ERROR_404))
                mCallback!!.onErrorIdentified(mErrors)
            } else {
                mCallback!!.onUnknownError()
            }
        } else if (mError is IOException) {
            mErrors.add(RestError(ERROR_NETWORK, ERROR_NETWORK))
            mCallback!!.onErrorIdentified(mErrors)
        } else {
            mCallback!!.onUnknownError()
        }
    }
}
