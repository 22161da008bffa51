package com.selvedor.api.Deserializers

import com.selvedor.common.Models.TeamModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Reads and writes city on the TeamModel passed in. Null is not allowed.
 */
internal class TeamCityProperty4(owner: TeamModel) : MutablePropertyReference0Impl(owner, TeamModel::class.java, "city", "getCity()Ljava/lang/String;", 0) {
    override fun get(): String? = (receiver as TeamModel).city
    override fun set(value: Any?) { (receiver as TeamModel).city = value as String }
}
