/*
 * Bound mutable reference to time on one MatchModel, stored as nullable text separate from date.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.MatchModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class MatchTimeProperty(owner: MatchModel) : MutablePropertyReference0Impl(owner, MatchModel::class.java, "time", "getTime()Ljava/lang/String;", 0) {
    override fun get(): String? = (receiver as MatchModel).time
    /**
     * Null passes, and non-String values throw.
     */
    override fun set(value: Any?) { (receiver as MatchModel).time = value as String? }
}
