/*
 * Shows each tag's text as a light gray chip with rounded corners, in one horizontal row with 8 dp
 * between chips. An empty list draws an empty row.
 */
package com.microsoft.clarity.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.cyreza.presentation.WordTagModelUi

/**
 * A word's tags in a row, each on a rounded chip.
 */
@Composable
fun TagList(modifier: Modifier = Modifier, tags: List<WordTagModelUi>) {
    // The row neither wraps nor scrolls.
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        tags.forEach {
            // Background comes before padding in the modifier chain, so the gray also fills the
            // padding around the text.
            Text(
                it.tag,
                Modifier.background(Color.LightGray, RoundedCornerShape(8.dp)).padding(horizontal = 8.dp, vertical = 4.dp)
            )
        }
    }
}
