/*
 * Bound mutable reference to showStandings on one MatchModel, where the boxed Boolean descriptor
 * lets the field stay null.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.MatchModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class MatchShowStandingsProperty(owner: MatchModel) : MutablePropertyReference0Impl(owner, MatchModel::class.java, "showStandings", "getShowStandings()Ljava/lang/Boolean;", 0) {
    override fun get(): Boolean? = (receiver as MatchModel).showStandings
    /**
     * Null is kept, and a non-Boolean value throws.
     */
    override fun set(value: Any?) { (receiver as MatchModel).showStandings = value as Boolean? }
}
