package com.cyreza.presentation.reviewandlearn.reviewcarousel

import androidx.compose.ui.graphics.Color
import com.cyreza.presentation.reviewandlearn.worddetails.CyrezaColors
import com.cyreza.presentation.reviewandlearn.worddetails.NeutralText

/*
 * How the review carousel shows a card's expressions: in the language learned, or translated.
 */

enum class CardType { WORD }

enum class ExpressionDisplayMode { TARGET_ACTIVE, NATIVE_ACTIVE_TRANSLATION_EXISTS }

/** The expression as the mode shows it: the translation where one exists and is asked for. */
fun getTextForDisplay(target: String, translation: String?, cardType: CardType, mode: ExpressionDisplayMode): String =
    when (mode) {
        ExpressionDisplayMode.TARGET_ACTIVE -> target
        // A null translation falls back to the target text, while an empty translation is shown as
        // it is.
        ExpressionDisplayMode.NATIVE_ACTIVE_TRANSLATION_EXISTS -> translation ?: target
    }

/** The text colours of an expression, picked and not. */
class CarouselItemTextColors(colors: CyrezaColors) {
    val active: Color = colors.primaryLabelColor
    /**
     * The inactive colour is fixed and does not follow the colors passed in.
     */
    val inactive: Color = NeutralText
}
