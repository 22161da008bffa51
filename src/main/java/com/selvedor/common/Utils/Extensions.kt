/*
 * Extension helpers. validate checks an EditText against a regex read from string resources, then
 * shows or clears an error on its TextInputLayout. putEnum and getEnumExtra store an enum in a
 * Bundle by its name and read it back.
 */
package com.selvedor.common.Utils

import android.os.Bundle
import android.widget.EditText

import com.google.android.material.textfield.TextInputLayout

object Extensions {

    fun EditText.validate(
            errorStringRes: Int,
            inputLayout: TextInputLayout,
            regex: Int,
    ): Boolean {
        val validityRegex = inputLayout.context.getString(regex)
        // matches requires the whole text to fit the pattern, not just a part of it.
        val isValidInput = text.matches(validityRegex.toRegex())
        if (!isValidInput) {
            inputLayout.error = inputLayout.context.getString(errorStringRes)
        } else {
            inputLayout.isErrorEnabled = false
        }

        return isValidInput
    }

    fun Bundle.putEnum(key: String, enum: Enum<*>) {
        putString(key, enum.name)
    }

    inline fun <reified T : Enum<T>> Bundle.getEnumExtra(key: String): T {
        return getString(key)!!.let {
            enumValueOf(it)
        }
    }

}
