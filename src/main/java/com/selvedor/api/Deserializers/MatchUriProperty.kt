/*
 * Bound mutable reference to uri on one MatchModel, held as a plain nullable String.
 */
package com.selvedor.api.Deserializers

import com.selvedor.common.Models.MatchModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class MatchUriProperty(owner: MatchModel) : MutablePropertyReference0Impl(owner, MatchModel::class.java, "uri", "getUri()Ljava/lang/String;", 0) {
    override fun get(): String? = (receiver as MatchModel).uri
    /**
     * Null is accepted, and other types throw.
     */
    override fun set(value: Any?) { (receiver as MatchModel).uri = value as String? }
}
