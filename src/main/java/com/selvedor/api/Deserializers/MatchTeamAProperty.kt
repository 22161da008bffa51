/*
 * Bound mutable reference to teamA on one MatchModel, holding a whole TeamModel rather than an id
 * or name.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.MatchModel
import com.selvedor.common.Models.TeamModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class MatchTeamAProperty(owner: MatchModel) : MutablePropertyReference0Impl(owner, MatchModel::class.java, "teamA", "getTeamA()Lcom/selvedor/common/Models/TeamModel;", 0) {
    override fun get(): TeamModel? = (receiver as MatchModel).teamA
    /**
     * Null is accepted, and other types throw ClassCastException.
     */
    override fun set(value: Any?) { (receiver as MatchModel).teamA = value as TeamModel? }
}
