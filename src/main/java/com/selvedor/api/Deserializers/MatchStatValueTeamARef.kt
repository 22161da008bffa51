/*
 * Gives a property reference bound to the given stat's valueTeamA.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.MatchStatModel

internal fun matchStatValueTeamARef(stat: MatchStatModel) = stat::valueTeamA
