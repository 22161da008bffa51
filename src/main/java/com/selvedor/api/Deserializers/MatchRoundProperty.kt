/*
 * Bound mutable reference to round on one MatchModel, pointing at a nested RoundModel object, and
 * its descriptor names the full class path.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.MatchModel
import com.selvedor.common.Models.RoundModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class MatchRoundProperty(owner: MatchModel) : MutablePropertyReference0Impl(owner, MatchModel::class.java, "round", "getRound()Lcom/selvedor/common/Models/RoundModel;", 0) {
    override fun get(): RoundModel? = (receiver as MatchModel).round
    /**
     * Null clears the round.
     */
    override fun set(value: Any?) { (receiver as MatchModel).round = value as RoundModel? }
}
