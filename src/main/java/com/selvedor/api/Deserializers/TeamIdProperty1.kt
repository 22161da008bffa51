package com.selvedor.api.Deserializers

import com.selvedor.common.Models.TeamModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Bound to one TeamModel. set throws for null and for non-String values.
 */
internal class TeamIdProperty1(owner: TeamModel) : MutablePropertyReference0Impl(owner, TeamModel::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(): String? = (receiver as TeamModel).id
    override fun set(value: Any?) { (receiver as TeamModel).id = value as String }
}
