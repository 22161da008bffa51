/*
 * Bound mutable reference to id on one MatchModel, typed as non-null String.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.MatchModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class MatchIdProperty1(owner: MatchModel) : MutablePropertyReference0Impl(owner, MatchModel::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(): String? = (receiver as MatchModel).id
    /**
     * Both null and non-String values throw on this cast.
     */
    override fun set(value: Any?) { (receiver as MatchModel).id = value as String }
}
