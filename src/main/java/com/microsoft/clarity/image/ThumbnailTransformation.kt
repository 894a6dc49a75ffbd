/*
 * A Glide transformation that centre-crops each bitmap to 16:9 at its source width.
 */
package com.microsoft.clarity.image

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Crops an image to a 16:9 thumbnail around its centre (Glide). */
class ThumbnailTransformation : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        // e.g. 1920x1080 keeps height 1080, while 1080x1920 gets min(1920, 607) = 607; the floor
        // of 1 avoids a zero height for widths under 2; outWidth and outHeight go unused.
        val height = minOf(toTransform.height, width * 9 / 16).coerceAtLeast(1)
        return TransformationUtils.centerCrop(pool, toTransform, width, height)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The cache key, equals and hashCode all rest on the single ID, so Glide treats every
        // instance as one transformation.
        messageDigest.update(ID.toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is ThumbnailTransformation

    override fun hashCode(): Int = ID.hashCode()

    private companion object {
        const val ID = "com.microsoft.clarity.image.ThumbnailTransformation"
    }
}
