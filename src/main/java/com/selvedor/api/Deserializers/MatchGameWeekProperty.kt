package com.selvedor.api.Deserializers

import com.selvedor.common.Models.MatchModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * gameWeek is a non-null String, so setting null or an Integer throws.
 */
internal class MatchGameWeekProperty(owner: MatchModel) : MutablePropertyReference0Impl(owner, MatchModel::class.java, "gameWeek", "getGameWeek()Ljava/lang/String;", 0) {
    override fun get(): String? = (receiver as MatchModel).gameWeek
    override fun set(value: Any?) { (receiver as MatchModel).gameWeek = value as String }
}
