/*
 * Gives a property reference bound to the given stat's type.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.MatchStatModel

internal fun matchStatTypeRef(stat: MatchStatModel) = stat::type
