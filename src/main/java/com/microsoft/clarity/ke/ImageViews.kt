package com.microsoft.clarity.ke

import android.content.res.ColorStateList
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import coil.load

/** Shows the image at the given address (the profile's avatar, a language's flag). */
fun ImageView.a(url: String) {
    // Coil loads in the background and replaces an earlier request on this view, so the last call
    // wins.
    load(url)
}

/** Shows a picture from the device (a photo just chosen or taken). */
fun ImageView.b(uri: Uri) {
    load(uri)
}

/** Tints the image with the given colour resource. */
fun ImageView.c(colorRes: Int) {
    // colorRes is a colour resource id, not a colour value. It is resolved with this view's
    // context.
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
}
