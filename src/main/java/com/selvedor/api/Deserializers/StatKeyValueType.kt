/*
 * Captures StatKeyValue as a Gson TypeToken for reading a single object.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.StatKeyValue
import com.google.gson.reflect.TypeToken

class StatKeyValueType : TypeToken<StatKeyValue>()
