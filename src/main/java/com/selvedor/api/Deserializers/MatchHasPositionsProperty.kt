/*
 * Bound mutable reference to hasPositions on one MatchModel, where the descriptor ending in Z
 * marks a primitive boolean getter.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.MatchModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class MatchHasPositionsProperty(owner: MatchModel) : MutablePropertyReference0Impl(owner, MatchModel::class.java, "hasPositions", "getHasPositions()Z", 0) {
    override fun get(): Boolean = (receiver as MatchModel).hasPositions
    /**
     * Casting to non-null Boolean makes null throw.
     */
    override fun set(value: Any?) { (receiver as MatchModel).hasPositions = value as Boolean }
}
