/*
 * Bound mutable reference to date on one MatchModel, which is kept as nullable text rather than a
 * date type.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.MatchModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class MatchDateProperty(owner: MatchModel) : MutablePropertyReference0Impl(owner, MatchModel::class.java, "date", "getDate()Ljava/lang/String;", 0) {
    override fun get(): String? = (receiver as MatchModel).date
    /**
     * Null passes, and other non-String types throw.
     */
    override fun set(value: Any?) { (receiver as MatchModel).date = value as String? }
}
