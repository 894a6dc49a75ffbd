package com.cyreza.presentation.reviewandlearn.worddetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Screen for one word: a lazy list of detail items with a bottom popup drawn over it. Every
 * callback defaults to a no-op, so callers pass only the ones they need.
 */
@Composable
fun WordDetails(
    viewModel: WordDetailsViewModel,
    enabled: Boolean = false,
    word: WordDetailsModelUi? = null,
    controller: com.microsoft.clarity.Zc.a? = null,
    player: com.microsoft.clarity.Vc.a? = null,
    onBackPress: () -> Unit = {},
    onWordClick: (WordDetailsModelUi) -> Unit = {},
    onPositionChange: (Int, Long) -> Unit = { _, _ -> },
    onSpeakerClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    onNextWord: () -> Unit = {},
    onWordCompleted: () -> Unit = {}
) {
    // Only this composable holds the popup's visibility: the list opens it and the popup closes
    // it.
    var isDialogVisible by remember { mutableStateOf(false) }
    // The list and the popup read this one collected value, so they always show the same toggle.
    val toggleState by viewModel.toggleState.collectAsStateWithLifecycle()

    // Hands the shown word's value to the view model once, falling back when there is no word
    LaunchedEffect(Unit) {
        viewModel.updateStartTime(com.microsoft.clarity.ce.h.d(word?.startTime))
    }

    // The popup comes after the list so it is drawn on top of it, pinned to the bottom.
    Box {
        // The navigation bar insets go in as content padding, so the last items can scroll clear
        // of the bar instead of being clipped.
        LazyColumn(
            modifier = Modifier.padding(top = com.microsoft.clarity.fc.d.d()).fillMaxSize(),
            contentPadding = WindowInsets.navigationBars.asPaddingValues()
        ) {
            wordDetailsItems(
                word,
                onBackPress,
                enabled,
                { isDialogVisible = true },
                viewModel,
                onWordCompleted,
                onNextWord,
                controller,
                player,
                onCloseClick,
                toggleState,
                onWordClick,
                onSpeakerClick,
                onPositionChange
            )
        }

        // A toggle change goes only to the view model, and the popup sees it through toggleState.
        WordDetailsBottomPopup(
            Modifier.align(Alignment.BottomCenter),
            isDialogVisible,
            toggleState,
            { viewModel.onToggleChanged(it) },
            word?.title,
            com.microsoft.clarity.ce.h.e(word?.subtitle),
            { isDialogVisible = false },
            enabled
        )
    }
}
