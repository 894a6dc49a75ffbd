/*
 * Compose pieces that draw a word's tags: WordTags lays out one TextCategoryIndicator per tag in a
 * wrapping row, and each indicator draws a rounded colored label or nothing.
 */
package com.microsoft.clarity.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyreza.presentation.WordTagModelUi

/** A word's tags, side by side. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun WordTags(modifier: Modifier = Modifier, tags: List<WordTagModelUi>) {
    // FlowRow wraps tags onto a new line when they don't fit; the 4 dp gap applies between tags on
    // the same line only.
    FlowRow(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        tags.forEach { TextCategoryIndicator(category = it.tag) }
    }
}

/** A small label with a word's category (part of speech, tag); nothing without one. */
@Composable
fun TextCategoryIndicator(category: String?) {
    // A null or blank tag emits nothing, so it adds no label and no gap to the row; past this
    // check text is smart-cast to non-null.
    if (category.isNullOrBlank()) return
    Text(
        text = category,
        modifier = Modifier
            .background(Color(0xFF3D5AFE), RoundedCornerShape(8.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = Color.White,
        fontSize = 11.sp,
    )
}
