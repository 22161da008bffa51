/*
 * Exception messages that AnalyticsKeyValue throws when an attribute key is blank, contains a
 * space or an uppercase letter, or when a value is null.
 */
@file:JvmName("AnalyticsKeyValueKt")

package com.selvedor.common.analytics

const val EXCEPTION_VALUE_NULL = "The attribute value cannot be null"
const val EXCEPTION_KEY_BLANK = "The attribute Key cannot be blank"
const val EXCEPTION_KEY_CONTAINS_SPACE = "The attribute Key cannot contain a space"
const val EXCEPTION_KEY_CONTAINS_UPPERCASE =
    "The attribute Key should not contain an uppercase letter"
