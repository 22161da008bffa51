/*
 * Turns each JsonElement into text via asString, and JSON objects and JSON null throw.
 */
package com.selvedor.api.Deserializers

import com.google.gson.JsonElement

internal object MatchJsonStringMapper : (JsonElement) -> CharSequence {
    override fun invoke(element: JsonElement): CharSequence = element.asString
}
