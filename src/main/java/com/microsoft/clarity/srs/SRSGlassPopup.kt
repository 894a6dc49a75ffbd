/*
 * Shows the spaced-repetition label, a space and the level in black on a white card at 85%
 * opacity; for example, level 3 ends in " 3".
 */
package com.microsoft.clarity.srs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyreza.android.stg.R

/**
 * A translucent card over the game that tells the review level of the word (vocabularyId) on
 * screen.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SRSGlassPopup(level: Int, vocabularyId: Int) {
    // Modifier order matters here: the first 16dp padding lies outside the rounded background, and
    // the second insets the text within it.
    Text(
        text = "${stringResource(R.string.spaced_repetition_label)} $level",
        color = Color.Black,
        modifier = Modifier
            .padding(16.dp)
            .background(Color.White.copy(alpha = 0.85f), RoundedCornerShape(16.dp))
            .padding(16.dp),
    )
}
