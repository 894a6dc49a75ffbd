package com.cyreza.presentation.reviewandlearn.worddetails

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Both values of a Boolean preview parameter (the SRS card shown and hidden).
 */
class BooleanProvider : PreviewParameterProvider<Boolean> {
    /**
     * The preview draws once per value, in this order: shown first, then hidden.
     */
    override val values: Sequence<Boolean> = sequenceOf(true, false)
}
