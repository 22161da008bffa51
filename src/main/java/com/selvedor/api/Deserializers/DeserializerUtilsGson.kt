/*
 * Lazy accessor for RestClient's Gson; each call throws if it is null.
 */
package com.selvedor.api.Deserializers

import com.selvedor.api.RestClient
import com.google.gson.Gson

internal val DeserializerUtilsGson: () -> Gson = { RestClient.gson!! }
