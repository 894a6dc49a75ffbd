package com.microsoft.clarity.fc

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The app's Compose theme around a screen's content.
 */
@Composable
fun b(content: @Composable () -> Unit) {
    // Plain MaterialTheme with its defaults; no colour scheme or typography is passed.
    MaterialTheme(content = content)
}
