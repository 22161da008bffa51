package com.selvedor.api.Deserializers

import com.selvedor.common.Models.ImageModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Reads and writes large on the given ImageModel as a non-null String.
 */
internal class ImageLargeProperty(owner: ImageModel) : MutablePropertyReference0Impl(owner, ImageModel::class.java, "large", "getLarge()Ljava/lang/String;", 0) {
    override fun get(): String? = (receiver as ImageModel).large
    override fun set(value: Any?) { (receiver as ImageModel).large = value as String }
}
