package com.selvedor.common.Models

/**
 * One named stat, its value kept as text.
 */
data class StatKeyValue(
        var name: String = "",
        var value: String? = null
)
