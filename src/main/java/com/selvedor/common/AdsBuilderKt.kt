/*
 * Defines the log tag used by AdsBuilder, exposed to Java through AdsBuilderKt.
 */
@file:JvmName("AdsBuilderKt")

package com.selvedor.common

const val TAG = "AdsBuilder"
