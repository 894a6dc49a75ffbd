package com.microsoft.clarity.zn

import androidx.compose.ui.graphics.Color

/**
 * The app's Compose colour palette (AppColors): the colours the Compose screens read.
 */
object a {
    /** Screen background, the end of the bottom gradient. */
    fun b(): Color = Color(0xFF101010)

    /** Headline text. */
    fun q(): Color = Color.White

    /** Body text. */
    fun t(): Color = Color(0xFFCCCCCC)

    /** Link text. */
    fun m(): Color = Color(0xFFE50914)
}
