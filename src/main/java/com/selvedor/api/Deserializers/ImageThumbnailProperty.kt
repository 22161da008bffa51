package com.selvedor.api.Deserializers

import com.selvedor.common.Models.ImageModel
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Bound to one ImageModel. thumbnail is a non-null String; null or other values throw.
 */
internal class ImageThumbnailProperty(owner: ImageModel) : MutablePropertyReference0Impl(owner, ImageModel::class.java, "thumbnail", "getThumbnail()Ljava/lang/String;", 0) {
    override fun get(): String? = (receiver as ImageModel).thumbnail
    override fun set(value: Any?) { (receiver as ImageModel).thumbnail = value as String }
}
