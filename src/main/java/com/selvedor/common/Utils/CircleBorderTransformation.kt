/*
 * Crops each image Glide loads to a circle and strokes a ring in the border's colour over the
 * crop's edge. equals, hashCode and the disk cache key are all built from the same two border
 * values, colour and stroke width, so transformations with equal borders share cached results and
 * differing ones do not.
 */
package com.selvedor.common.Utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.selvedor.common.Border
import java.security.MessageDigest

/**
 * Glide transformation that crops to a circle and draws the border's ring, strokeWidth pixels
 * wide and in its color, just inside the circle's edge.
 */
class CircleBorderTransformation(private val border: Border) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val bitmap = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.STROKE
        paint.color = border.color
        paint.strokeWidth = border.strokeWidth
        // The stroke is centred on the circle's path, so pulling the radius in by half the width
        // keeps the whole ring inside the bitmap: a 200-pixel crop with width 8 gives 100 − 4 =
        // 96, and the ring covers 92 to 100 from the centre.
        val radius = minOf(bitmap.width, bitmap.height) / 2f - border.strokeWidth / 2
        Canvas(bitmap).drawCircle(bitmap.width / 2f, bitmap.height / 2f, radius, paint)
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID${border.color}${border.strokeWidth}".toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?) = other is CircleBorderTransformation &&
            other.border.color == border.color && other.border.strokeWidth == border.strokeWidth

    /**
     * Built from the same two values equals compares; the width is scaled by 100 before truncation
     * so widths such as 1.5 and 1.0 still hash apart.
     */
    override fun hashCode() = ID.hashCode() + border.color * 31 + (border.strokeWidth * 100).toInt()

    companion object {
        private const val ID = "com.selvedor.common.Utils.CircleBorderTransformation"
    }
}
