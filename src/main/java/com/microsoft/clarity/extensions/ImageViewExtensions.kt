package com.microsoft.clarity.extensions

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the image (a URL, a drawable, a file...) into this view. */
fun ImageView.load(data: Any?) {
    // Glide.with(this) ties the request to the lifecycle of the view's host.
    Glide.with(this).load(data).into(this)
}
