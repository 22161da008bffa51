/*
 * Turns a JSON number of seconds into a Date by multiplying by 1000 to get milliseconds, so 90
 * becomes 90000 ms. A non-primitive value throws.
 */
package com.selvedor.api.Deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type
import java.util.Date

class DateDeserializer : JsonDeserializer<Date> {

    // The value is a Unix timestamp in seconds
    override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?
    ): Date? {
        return Date(json.asJsonPrimitive.asLong * 1000L)
    }

}
