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

    /** The player's scrim, over the video behind an overlay. */
    fun d(): Color = Color(0x99000000)

    /** The band over burned-in subtitles. */
    fun e(): Color = Color.Black

    /** The player's settings bar and panels. */
    fun g(): Color = Color(0xFF202020)

    /** A sheet's surface. */
    fun h(): Color = Color(0xFF202020)

    /** Secondary text on a sheet. */
    fun l(): Color = Color(0xFF8A8A8A)

    /** An item's icon and label. */
    fun r(): Color = Color.White

    /** Text on a coloured panel. */
    fun s(): Color = Color.White
}
