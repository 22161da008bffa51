/*
 * Bound mutable reference to aggrType on one MatchModel, which is passed in as the receiver.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.MatchModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class MatchAggrTypeProperty(owner: MatchModel) : MutablePropertyReference0Impl(owner, MatchModel::class.java, "aggrType", "getAggrType()Ljava/lang/String;", 0) {
    override fun get(): String? = (receiver as MatchModel).aggrType
    /**
     * Null is accepted, and any non-String value throws ClassCastException.
     */
    override fun set(value: Any?) { (receiver as MatchModel).aggrType = value as String? }
}
