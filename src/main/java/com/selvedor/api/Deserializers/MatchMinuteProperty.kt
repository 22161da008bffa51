/*
 * Bound mutable reference to minute on one MatchModel, held as nullable text.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.MatchModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class MatchMinuteProperty(owner: MatchModel) : MutablePropertyReference0Impl(owner, MatchModel::class.java, "minute", "getMinute()Ljava/lang/String;", 0) {
    override fun get(): String? = (receiver as MatchModel).minute
    /**
     * Null is accepted, and a non-String value throws ClassCastException.
     */
    override fun set(value: Any?) { (receiver as MatchModel).minute = value as String? }
}
