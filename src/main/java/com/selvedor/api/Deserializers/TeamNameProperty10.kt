/*
 * Bound mutable reference to name on one TeamModel, read and written as a non-null String.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.TeamModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class TeamNameProperty10(owner: TeamModel) : MutablePropertyReference0Impl(owner, TeamModel::class.java, "name", "getName()Ljava/lang/String;", 0) {
    override fun get(): String? = (receiver as TeamModel).name
    /**
     * Null or non-String values throw.
     */
    override fun set(value: Any?) { (receiver as TeamModel).name = value as String }
}
