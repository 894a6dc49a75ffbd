package com.cyreza.presentation.reviewandlearn.worddetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@Composable
private fun Content(
    details: List<WordItem>,
    viewModel: WordDetailsViewModel,
    product: Int?,
    goBack: () -> Unit,
    showBackButton: Boolean,
    onWordSelected: (WordItem) -> Unit,
    onWordRemoved: () -> Unit
) {
    var detailsState by remember {
        mutableStateOf<List<WordItem>>(listOf())
    }
    // Reassigned on every recomposition, so each new list passed in replaces the local copy,
    // including words dropped by removeWordAt.
    detailsState = details

    val scope = rememberCoroutineScope()
    var player by remember { mutableStateOf<com.microsoft.clarity.Vc.a?>(null) }
    var wordState by remember { mutableStateOf<com.microsoft.clarity.Zc.a?>(null) }

    val pagerState = rememberPagerState(initialPage = 0) {
        // The page count reads the state, so removing a word shrinks the pager without rebuilding
        // its state.
        detailsState.size
    }

    // Keyed on the pager state, so collection lasts as long as that state; distinctUntilChanged
    // passes each page index once per change, not per frame.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect(IndexCollector(viewModel, product))
    }
    Column {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
            contentPadding = WindowInsets.navigationBars.asPaddingValues()
        ) { page ->
            val isCurrentPage = pagerState.currentPage == page
            val item = detailsState.getOrNull(page)
            // Keyed on the current page, so the clip and player are cleared each time the user
            // lands on a page with an item.
            LaunchedEffect(pagerState.currentPage) {
                // Reset the clip and player state when this page becomes the current one
                if (isCurrentPage && item != null) {
                    wordState = null
                    player = null
                }
            }

            // Removes the word at the given index, then moves to a neighbouring page or leaves when none is left
            suspend fun removeWordAt(index: Int) {
                // Out-of-range or empty-list calls do nothing, so a delayed removal after the list
                // has changed cannot throw.
                if (detailsState.isNotEmpty() && index >= 0 && index < detailsState.size) {
                    // wasLast is read before removal: removing index 4 of five words scrolls to
                    // page 3, while removing index 1 stays on page 1, which now shows the word
                    // that followed.
                    val wasLast = index == detailsState.lastIndex
                    val words = detailsState.toMutableList()
                    words.removeAt(index)
                    detailsState = words
                    if (detailsState.isNotEmpty()) {
                        pagerState.animateScrollToPage(if (wasLast) index - 1 else index)
                        return
                    }
                    // Reached only when the last remaining word was removed.
                    goBack()
                }
            }

            // Only the visible page builds the details view; neighbouring pages stay empty.
            if (isCurrentPage) {
                WordDetails(
                    viewModel,
                    showBackButton,
                    item,
                    wordState,
                    player,
                    {
                        viewModel.trackSixthAction(product)
                        goBack()
                    },
                    { word ->
                        viewModel.trackFourthAction(product)
                        onWordSelected(word)
                    },
                    { _, delayMillis ->
                        viewModel.trackSeventhAction(product)
                        // Removal waits for the delay in the composition scope, so it still runs
                        // after this page leaves composition.
                        scope.launch {
                            delay(delayMillis)
                            removeWordAt(page)
                        }
                    },
                    onWordRemoved,
                    { viewModel.trackFifthAction(product) },
                    { viewModel.trackFirstAction(product) },
                    { viewModel.trackThirdAction(product) }
                )
            }
        }
        // The indicator counts the incoming list, not the locally edited one.
        circularPagerIndicator(pagerState, details.size, Modifier.align(Alignment.CenterHorizontally).padding(16.dp), if (showBackButton) com.microsoft.clarity.fc.a.A() else Color.Black)
    }
}
