package com.selvedor.api.Deserializers

import com.selvedor.common.Models.TeamModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Bound to one TeamModel. founded is read and written as a non-null String.
 */
internal class TeamFoundedProperty3(owner: TeamModel) : MutablePropertyReference0Impl(owner, TeamModel::class.java, "founded", "getFounded()Ljava/lang/String;", 0) {
    override fun get(): String? = (receiver as TeamModel).founded
    override fun set(value: Any?) { (receiver as TeamModel).founded = value as String }
}
