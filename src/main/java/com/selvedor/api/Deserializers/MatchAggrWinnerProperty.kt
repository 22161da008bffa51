/*
 * Bound mutable reference to aggrWinner on one MatchModel, where get and set cast the receiver
 * back to MatchModel.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.MatchModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class MatchAggrWinnerProperty(owner: MatchModel) : MutablePropertyReference0Impl(owner, MatchModel::class.java, "aggrWinner", "getAggrWinner()Ljava/lang/String;", 0) {
    override fun get(): String? = (receiver as MatchModel).aggrWinner
    /**
     * Null is stored as is, and non-String values throw.
     */
    override fun set(value: Any?) { (receiver as MatchModel).aggrWinner = value as String? }
}
