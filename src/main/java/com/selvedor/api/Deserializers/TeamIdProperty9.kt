package com.selvedor.api.Deserializers

import com.selvedor.common.Models.TeamModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Reads and writes id on the given TeamModel. Null is not a valid value.
 */
internal class TeamIdProperty9(owner: TeamModel) : MutablePropertyReference0Impl(owner, TeamModel::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(): String? = (receiver as TeamModel).id
    override fun set(value: Any?) { (receiver as TeamModel).id = value as String }
}
