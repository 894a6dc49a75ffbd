/*
 * Shows a word's tags as plain text side by side, in list order, each 4 dp from the next.
 */
package com.microsoft.clarity.Qd

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cyreza.presentation.WordTagModelUi

/**
 * A word's tags in a row.
 */
@Composable
fun d(modifier: Modifier, tags: List<WordTagModelUi>) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        // An empty tag list still places the Row, just with nothing in it.
        tags.forEach { Text(text = it.tag) }
    }
}
