/*
 * Bound mutable reference to winner on one MatchModel, typed as nullable String.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.MatchModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class MatchWinnerProperty(owner: MatchModel) : MutablePropertyReference0Impl(owner, MatchModel::class.java, "winner", "getWinner()Ljava/lang/String;", 0) {
    override fun get(): String? = (receiver as MatchModel).winner
    /**
     * Null is allowed, and non-String values throw ClassCastException.
     */
    override fun set(value: Any?) { (receiver as MatchModel).winner = value as String? }
}
