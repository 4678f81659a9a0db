/*
 * A Glide transformation that paints the source through a bitmap shader into a rounded rectangle
 * on a bitmap of the same size, leaving the corners and the margin transparent. Radius, margin and
 * cornerType make up both the disk cache key and equality, so each setting is cached apart.
 */
package com.lantazo.presentation.util.glide.transformation

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Rounds the image's corners with radius px, inset by margin px.
 */
class RoundedCornersTransformation(
    private val radius: Int,
    private val margin: Int = 0,
    private val cornerType: CornerType = CornerType.ALL
) : BitmapTransformation() {

    enum class CornerType {
        ALL
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val bitmap = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        // The source is not scaled. For a 100×80 image with margin 10, its pixels are drawn from
        // (10,10) to (90,70) and the edges are cropped.
        val bounds = RectF(margin.toFloat(), margin.toFloat(),
            (toTransform.width - margin).toFloat(), (toTransform.height - margin).toFloat())
        // Pixels outside the rounded rect stay as pool.get left them, cleared to transparent.
        Canvas(bitmap).drawRoundRect(bounds, radius.toFloat(), radius.toFloat(), paint)
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius$margin$cornerType".toByteArray())
    }

    override fun equals(other: Any?) = other is RoundedCornersTransformation &&
            other.radius == radius && other.margin == margin && other.cornerType == cornerType

    override fun hashCode() = "$ID$radius$margin$cornerType".hashCode()

    companion object {
        private const val ID = "com.lantazo.presentation.util.glide.transformation.RoundedCornersTransformation"
    }
}
