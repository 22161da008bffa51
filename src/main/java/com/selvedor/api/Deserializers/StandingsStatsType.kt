/*
 * Gson type token for TeamStatsModel, for calls that need a Type.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.TeamStatsModel
import com.google.gson.reflect.TypeToken

internal class StandingsStatsType : TypeToken<TeamStatsModel>()
