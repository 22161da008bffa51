package com.selvedor.common.Models

/**
 * Paging reponse model for Server's API
 *
 */
data class ApiRequestModel<out T>(val count: Int? = 0, val previous: String? = null, val next:String? = null, val results: T)
