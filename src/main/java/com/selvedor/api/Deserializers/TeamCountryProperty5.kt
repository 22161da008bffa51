/*
 * Bound mutable reference to country on one TeamModel, typed as non-null String.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.TeamModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class TeamCountryProperty5(owner: TeamModel) : MutablePropertyReference0Impl(owner, TeamModel::class.java, "country", "getCountry()Ljava/lang/String;", 0) {
    override fun get(): String? = (receiver as TeamModel).country
    /**
     * Null and non-String values both make this cast throw.
     */
    override fun set(value: Any?) { (receiver as TeamModel).country = value as String }
}
