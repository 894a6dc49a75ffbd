package com.microsoft.clarity.fe

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

/*
 * Image helpers of the profile photo upload: decode, turn upright, write back.
 */

/** The bytes decoded as a bitmap; null when they are no image. */
fun ByteArray.d(): Bitmap? = BitmapFactory.decodeByteArray(this, 0, size)

/** The bitmap turned upright by the orientation the photo file records (itself when it records none). */
fun Bitmap.a(file: File): Bitmap? {
    // A file with no orientation tag reads as normal and is returned unturned.
    val degrees = when (ExifInterface(file.absolutePath).getAttributeInt(
        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
    )) {
        // Only the three rotations are turned; mirrored or transposed orientations come back as
        // they are.
        ExifInterface.ORIENTATION_ROTATE_90 -> 90f
        ExifInterface.ORIENTATION_ROTATE_180 -> 180f
        ExifInterface.ORIENTATION_ROTATE_270 -> 270f
        else -> return this
    }
    // Filtering smooths the turned pixels; 90 and 270 swap the sides, e.g. 4000x3000 becomes
    // 3000x4000.
    return Bitmap.createBitmap(this, 0, 0, width, height, Matrix().apply { postRotate(degrees) }, true)
}

/** Writes the bitmap into this file as a JPEG, its sides divided by scale. */
fun File.f(bitmap: Bitmap, scale: Int) {
    // Integer division: scale 2 on 1001x750 gives 500x375. A scale of 0 throws, and a scale above
    // a side makes that side 0, which is rejected.
    val scaled = Bitmap.createScaledBitmap(bitmap, bitmap.width / scale, bitmap.height / scale, true)
    // Quality 90; the file is overwritten, and the stream is closed even when compress fails.
    FileOutputStream(this).use { scaled.compress(Bitmap.CompressFormat.JPEG, 90, it) }
}
