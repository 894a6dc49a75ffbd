package com.microsoft.clarity.zd

import androidx.annotation.DrawableRes

/**
 * One slide of the paywall's review carousel: the review, its author and the background image.
 */
class a(val review: String, val author: String, @DrawableRes private val image: Int) {
    /** The slide's background image. */
    fun a(): Int = image
}
