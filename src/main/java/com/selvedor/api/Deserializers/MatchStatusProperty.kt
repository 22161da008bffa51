/*
 * Bound mutable reference to status on one MatchModel, where the ${'$'} template yields a literal
 * dollar sign so the descriptor names the nested MatchModel$MatchStatus class.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.MatchModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class MatchStatusProperty(owner: MatchModel) : MutablePropertyReference0Impl(owner, MatchModel::class.java, "status", "getStatus()Lcom/selvedor/common/Models/MatchModel${'$'}MatchStatus;", 0) {
    override fun get(): MatchModel.MatchStatus? = (receiver as MatchModel).status
    /**
     * Null is allowed here.
     */
    override fun set(value: Any?) { (receiver as MatchModel).status = value as MatchModel.MatchStatus? }
}
