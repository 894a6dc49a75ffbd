package com.cyreza.presentation.home.player.composeplayer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cyreza.android.stg.R
import com.cyreza.presentation.home.player.PlayerViewModel
import com.microsoft.clarity.extensions.orFalse
import com.microsoft.clarity.player.TranscriptSentence
import com.microsoft.clarity.theme.AppColors

import kotlinx.coroutines.launch

/**
 * Displays the transcript list of sentences, with support for toggling transliteration display.
 *
 * @param viewModel The PlayerViewModel containing data for the transcript.
 * @param onSeek A callback function to handle seeking based on selected sentence timing.
 */
@Composable
fun TranscriptList(viewModel: PlayerViewModel = hiltViewModel(), onSeek: (Long) -> Unit = {}) {
    // Collects state values from the view model flows
    val transcript by viewModel.transcript.collectAsStateWithLifecycle()

    // Observes the list state for LazyColumn scrolling behavior
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    val activeSentenceIndex by viewModel.activeSentenceIndex.collectAsStateWithLifecycle() // Current active subtitle index

    val showTransliteration by viewModel.transcriptSettings.showTransliteration.collectAsStateWithLifecycle()

    val showOriginalOnly by viewModel.transcriptSettings.showOriginalOnly.collectAsStateWithLifecycle()

    val playerData by viewModel.playerData.collectAsStateWithLifecycle()

    // Checks if transliteration is available
    val transliterationAvailable: Boolean = playerData?.episode?.hasTransliteration.orFalse()

    // The start-only padding leaves no end or bottom inset, so the last sentence can sit at the
    // bottom edge.
    LazyColumn(
        modifier = Modifier
            .background(AppColors.background),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(30.dp),
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 16.dp
        )
    ) {
        // Populates the LazyColumn with transcript items from either the transliterated or the original transcript
        val sentences = if (showTransliteration && transliterationAvailable && !showOriginalOnly) {
            // Displays the transliterated transcript when it is available and enabled
            transcript.transliteratedSentences
        } else {
            // Otherwise, displays the original transcript
            transcript.sentences
        }
        items(
            items = sentences
        ) { element ->
            // Creates a composable row for each transcript item
            TranscriptItem(
                sentences = sentences,
                sentence = element,
                selectedItemIndex = activeSentenceIndex, // Marks the item as active
                onClick = onSeek
            )
        }
    }
    // Keeps the list scrolled just above the active sentence unless the user is scrolling
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect starts once per composition entry and keeps collecting until
        // the composable leaves; the launched job lives in the composable's remembered scope, not
        // the effect's.
        coroutineScope.launch {
            // This collects the flow directly rather than the collected state, so every emitted
            // index triggers a scroll, even one the UI state would coalesce.
            viewModel.activeSentenceIndex.collect { value ->
                val index = value.toInt()
                // Index 0 is skipped, and scrolling targets the item before the active one so the
                // previous sentence stays visible above it. For example, an active index of 5
                // scrolls item 4 to the top.
                if (index > 0) {

                    // A user drag is never overridden; an index change that arrives mid-scroll is
                    // dropped rather than queued, so the list catches up only on the next change.
                    if (!listState.isScrollInProgress) {
                        listState.animateScrollToItem(index = index - 1)
                    }

                }
            }
        }
    }
}

/**
 * Represents a single row in the transcript, with clickable text and highlighting based on whether it is active.
 *
 * @param sentences The sentences currently shown in the transcript.
 * @param sentence The sentence to be displayed.
 * @param selectedItemIndex The index of the currently selected transcript item.
 * @param onClick A callback function triggered with the sentence start time when the sentence row is clicked.
 */
@Composable
private fun TranscriptItem(
    sentences: List<TranscriptSentence>,
    sentence: TranscriptSentence,
    selectedItemIndex: Int,
    onClick: (Long) -> Unit
) {

    // Active state is found by position in the list actually shown, so it follows whichever of the
    // original or transliterated lists is displayed. indexOf returns the first equal match, so a
    // repeated sentence highlights only when its first occurrence is the active one; a sentence
    // not in the list gets -1 and stays inactive.
    sentence.isActive = sentences.indexOf(sentence) == selectedItemIndex

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Seeking passes the sentence start time; the active highlight then follows from
                // the view model's index update.
                onClick(sentence.startTime)
            }
    ) {
        // Displays the text content of the sentence with styled formatting for active or inactive states
        Text(
            text = sentence.text,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    start = dimensionResource(R.dimen.padding_70),
                    end = dimensionResource(R.dimen.padding_70)
                ),
            // Text color changes based on active state
            color = if (sentence.isActive) AppColors.textActive else AppColors.textInactive,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
    }
}
