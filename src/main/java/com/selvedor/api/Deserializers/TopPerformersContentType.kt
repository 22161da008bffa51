/*
 * Gson type token keeping List<PlayerModel>'s element type at runtime.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.PlayerModel
import com.google.gson.reflect.TypeToken

internal class TopPerformersContentType : TypeToken<List<PlayerModel>>()
