package com.microsoft.clarity.ke

import android.net.Uri
import android.widget.ImageView
import coil.load

/** Shows the image at the given address (the profile's avatar, a language's flag). */
fun ImageView.a(url: String) {
    load(url)
}

/** Shows a picture from the device (a photo just chosen or taken). */
fun ImageView.b(uri: Uri) {
    load(uri)
}
