package com.selvedor.api.Deserializers

import com.selvedor.common.Models.MatchModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Reads and writes pitch on the given MatchModel. Null is not allowed.
 */
internal class MatchPitchProperty(owner: MatchModel) : MutablePropertyReference0Impl(owner, MatchModel::class.java, "pitch", "getPitch()Ljava/lang/String;", 0) {
    override fun get(): String? = (receiver as MatchModel).pitch
    override fun set(value: Any?) { (receiver as MatchModel).pitch = value as String }
}
