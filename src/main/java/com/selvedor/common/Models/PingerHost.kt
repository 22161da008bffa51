/*
 * Pairs a title with a URL; as a data class it compares by value.
 */
package com.selvedor.common.Models

data class PingerHost(val title: String, val url: String)
