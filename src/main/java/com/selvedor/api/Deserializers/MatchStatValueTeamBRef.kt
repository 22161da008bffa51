/*
 * Gives a property reference bound to the given stat's valueTeamB.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.MatchStatModel

internal fun matchStatValueTeamBRef(stat: MatchStatModel) = stat::valueTeamB
