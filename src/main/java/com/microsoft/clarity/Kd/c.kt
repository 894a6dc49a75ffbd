package com.microsoft.clarity.Kd

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyreza.android.stg.R

/**
 * A vocabulary word's spaced-repetition tag: its review level and interval. Shown only when
 * visible is true.
 */
@Composable
fun c(stage: Int, interval: Int, visible: Boolean) {
    // Emits nothing when hidden, so the tag takes no space.
    if (!visible) return
    // For example, stage 3 and interval 7 show as the label followed by "3 · 7".
    Text(
        text = "${stringResource(R.string.spaced_repetition_label)} $stage · $interval",
        color = Color.White,
        modifier = Modifier.background(Color.DarkGray).padding(horizontal = 8.dp, vertical = 4.dp),
    )
}
