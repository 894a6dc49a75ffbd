package com.microsoft.clarity.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The white surface of a bottom sheet drawn in Compose. */
@Composable
fun BottomSheetSurface(content: @Composable () -> Unit) {
    // MaterialTheme supplies the colours that Surface uses for its background.
    MaterialTheme {
        Surface(modifier = Modifier.fillMaxWidth(), content = content)
    }
}
