/*
 * Redraws an image for Glide with some or all corners rounded, inside a transparent margin. The
 * source is painted through a shader into a pooled bitmap of the same size, first as one rounded
 * rectangle and then with plain squares over each corner the CornerType leaves square. equals,
 * hashCode and the disk cache key all use radius, margin and corner type together.
 */
package com.selvedor.common.Utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that rounds the corners of cornerType by radius pixels, inside a margin
 * left transparent around the image.
 */
class RoundedCornersTransformation(private val radius: Int, private val margin: Float, private val cornerType: CornerType) :
    BitmapTransformation() {

    /**
     * A fractional radius is truncated: 12.7 becomes 12.
     */
    constructor(radius: Float, margin: Float, cornerType: CornerType) : this(radius.toInt(), margin, cornerType)

    enum class CornerType(val topLeft: Boolean, val topRight: Boolean, val bottomLeft: Boolean, val bottomRight: Boolean) {
        ALL(true, true, true, true),
        TOP(true, true, false, false),
        BOTTOM_LEFT(false, false, true, false)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The result keeps the source's width and height; outWidth and outHeight take no part.
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // Through the shader, every shape drawn on the canvas shows the source pixels beneath it,
        // so both the rounded rectangle and the corner squares reveal the image rather than a flat
        // colour.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val canvas = Canvas(bitmap)
        val r = radius.toFloat()
        val right = width - margin
        val bottom = height - margin
        // For a 100×80 source with margin 4 the shape spans 4 to 96 across and 4 to 76 down,
        // leaving a 4-pixel transparent edge.
        canvas.drawRoundRect(RectF(margin, margin, right, bottom), r, r, paint)
        // The corners that stay square are painted over with plain squares
        if (!cornerType.topLeft) canvas.drawRect(margin, margin, margin + r, margin + r, paint)
        // With TOP, only the two bottom corners are squared here, each by an r×r square inside the
        // margin.
        if (!cornerType.topRight) canvas.drawRect(right - r, margin, right, margin + r, paint)
        if (!cornerType.bottomLeft) canvas.drawRect(margin, bottom - r, margin + r, bottom, paint)
        if (!cornerType.bottomRight) canvas.drawRect(right - r, bottom - r, right, bottom, paint)
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius$margin$cornerType".toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?) = other is RoundedCornersTransformation &&
            other.radius == radius && other.margin == margin && other.cornerType == cornerType

    override fun hashCode() = ID.hashCode() + radius * 10000 + (margin * 100).toInt() + cornerType.ordinal * 10

    companion object {
        private const val ID = "com.selvedor.common.Utils.RoundedCornersTransformation"
    }
}
