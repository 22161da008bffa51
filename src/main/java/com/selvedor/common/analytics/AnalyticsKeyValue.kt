package com.selvedor.common.analytics

import java.util.Locale

/**
 * Key/value attribute attached to an analytics event.
 * @property attributeKey the attribute key; must be non-blank, lowercase and without spaces
 * @property attributeValue the attribute value; must not be null
 */
class AnalyticsKeyValue<T> constructor(attributeKey: String, attributeValue: T) {

    /**
     * The setter re-runs the same check, so an invalid key can never be stored, even after
     * construction.
     */
    var attributeKey: String = requiredKey(attributeKey)
        set(value) {
            field = requiredKey(value)
        }

    var attributeValue: T = requiredValue(attributeValue)
        set(value) {
            field = requiredValue(value)
        }

    /**
     * T may itself be nullable, so null is rejected here at runtime.
     */
    private fun requiredValue(value: T): T =
        value ?: throw IllegalArgumentException(EXCEPTION_VALUE_NULL)

    /**
     * The first failing rule picks the message: "Goal Scored" reports the space, not the
     * uppercase.
     */
    private fun requiredKey(value: String) = if (value.trim().isEmpty())
        throw IllegalArgumentException(EXCEPTION_KEY_BLANK)
    else if (value.trim().contains(' '))
        throw IllegalArgumentException(EXCEPTION_KEY_CONTAINS_SPACE)
    else if (value != value.lowercase(Locale.getDefault()))
        throw IllegalArgumentException(EXCEPTION_KEY_CONTAINS_UPPERCASE)
    else
        value
}
