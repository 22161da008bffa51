/*
 * Each invoke returns a fresh default Gson with no adapters or options.
 */
package com.selvedor.api.Deserializers

import com.google.gson.Gson

internal object CleanGsonFactory : () -> Gson {
    override fun invoke(): Gson = Gson()
}
