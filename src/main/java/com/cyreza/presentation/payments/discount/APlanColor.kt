package com.cyreza.presentation.payments.discount

import androidx.compose.ui.graphics.Color

/**
 * The colours of the discount screen.
 */
object APlanColor {
    /**
     * All three are fully opaque: the top byte of each ARGB value is FF.
     */
    val WHITE = Color(0xFFFFFFFF)
    val Purple2 = Color(0xFF8E6CEF)
    val Orange1 = Color(0xFFFF9F43)
}
