package com.microsoft.clarity.extensions

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation

/** Loads the image (an address or a drawable id) into this view through the transformations (Glide). */
fun ImageView.loadImage(data: Any?, transformations: Array<out Transformation<Bitmap>>) {
    // An empty array skips transform(), so Glide keeps the default transformation it picks for the
    // view.
    val request = Glide.with(this).load(data)
    (if (transformations.isEmpty()) request else request.transform(*transformations)).into(this)
}
