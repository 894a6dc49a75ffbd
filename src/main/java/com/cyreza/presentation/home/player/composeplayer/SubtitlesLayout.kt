/*
 * Renders the player's subtitle area from PlayerViewModel state: an optional flowing row of
 * per-word learning entries, each with an optional reading above the word, and the plain subtitle
 * line beneath it. Flags, entries, episode info and line text come from view-model flows collected
 * with lifecycle awareness, so any emission recomposes the layout. Two pieces of local state are
 * shared across recompositions: the selected word, cleared whenever playerGoingOutOfComposition
 * emits, and a map of word centres written during layout and read at click time. A word click
 * reports the entry and its centre x to the view model, marks the word selected, then calls
 * onSubtitleWordSelected.
 */
package com.cyreza.presentation.home.player.composeplayer

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cyreza.android.stg.R
import com.cyreza.presentation.home.player.PlayerViewModel
import com.microsoft.clarity.subtitles.SelectedSubtitle
import com.microsoft.clarity.subtitles.SubtitleCoordinate
import com.microsoft.clarity.theme.selectedWordTextColor
import com.microsoft.clarity.theme.subtitleTextColor
import com.microsoft.clarity.theme.subtitlesLandscapeBackgroundColor
import com.microsoft.clarity.theme.subtitlesPortraitBackgroundColor
import com.microsoft.clarity.theme.transliterationTextColor
import com.microsoft.clarity.theme.wordTextColor

import kotlinx.coroutines.launch

/**
 * The opt-in is needed for FlowRow. The default viewModel comes from hiltViewModel, so it is the
 * instance scoped to the nearest ViewModelStoreOwner and is shared with other callers in that
 * scope.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SubtitlesLayout(
    viewModel: PlayerViewModel = hiltViewModel()
) {
    val configuration = LocalConfiguration.current
    // Only ORIENTATION_PORTRAIT counts as portrait, and any other value takes the landscape
    // branches. In portrait one background fills the whole column. Otherwise each visible block
    // draws its own background.
    val isPortrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    // The collected value is trimmed and shown as the plain subtitle line when isTextVisible is
    // true.
    val subtitleText = viewModel.subtitleMovementContainerId.collectAsStateWithLifecycle()
    val isTextVisible = viewModel.subtitleActionState.isTextVisible
        .collectAsStateWithLifecycle()
    val isHiraganaShown = viewModel.subtitleActionState.isHiraganaShown
        .collectAsStateWithLifecycle()
    val isTranslationShown = viewModel.subtitleActionState.isTranslationShown
        .collectAsStateWithLifecycle()
    val isTransliterationShown = viewModel.subtitleActionState.isTransliterationShown
        .collectAsStateWithLifecycle()

    val selectedEpisodeInfo = viewModel.selectedEpisodeInfo.collectAsStateWithLifecycle()
    // A null episode info or episode gives false. That keeps both font sizes at 18sp and stops a
    // word from being replaced by its transliteration.
    val hasFuriganaTransliteration =
        selectedEpisodeInfo.value?.episode?.hasFuriganaTransliteration ?: false

    val subtitleEntries = viewModel.subtitleEntries.collectAsStateWithLifecycle()
    
    // Selection is kept as an entry index plus the exact text that was clicked. Because this uses
    // remember rather than rememberSaveable, the selection is lost when the composable leaves
    // composition or the activity is recreated.
    var selectedSubtitle by remember { mutableStateOf<SelectedSubtitle?>(null) }
    
    // Clear selected subtitle each time playerGoingOutOfComposition emits
    LaunchedEffect(Unit) {
        // The effect starts once each time this composable enters composition and is cancelled
        // when it leaves. collect suspends for as long as the flow stays active.
        launch {
            viewModel.playerGoingOutOfComposition.collect {
                selectedSubtitle = null
            }
        }
    }
    
    // Horizontal centre of each laid-out word, passed along when a word is clicked
    val subtitleCoordinates = remember { mutableMapOf<Int, SubtitleCoordinate>() }
    
    // The 50dp minimum height keeps the area from collapsing when both blocks are hidden or empty.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                if (isPortrait) Modifier.background(
                    subtitlesPortraitBackgroundColor
                )
                else Modifier
            )
            .defaultMinSize(minHeight = 50.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Learning words (furigana/transliteration/translation)
        if (
            isHiraganaShown.value || isTranslationShown.value || isTransliterationShown.value
        ) {
            // When the plain line is hidden, its 10dp bottom padding is gone too, so the word row
            // takes over that spacing.
            val bottomPadding = if (isTextVisible.value) 0.dp else 10.dp
            FlowRow(
                modifier = if (!isPortrait) {
                    Modifier
                        .padding(
                            start = 16.dp,
                            top = 10.dp,
                            end = 16.dp,
                            bottom = bottomPadding,
                        )
                        .background(
                            color = subtitlesLandscapeBackgroundColor,
                        )
                } else {
                    Modifier
                        .padding(
                            start = 16.dp,
                            top = 10.dp,
                            end = 16.dp,
                            bottom = bottomPadding,
                        )
                },
                verticalArrangement = Arrangement.Center,
                horizontalArrangement = Arrangement.Center
            ) {
                // Entries that are exactly "\n" draw nothing but still use up an index. Indices
                // therefore always match positions in subtitleEntries, and the coordinate map and
                // the selection are keyed by those positions.
                subtitleEntries.value.forEachIndexed { index, entry ->
                    if (entry.textEntry != "\n") {
                        // Each entry is a column with the optional reading above the word. The
                        // word is 18sp unless translation or transliteration is on in a furigana
                        // episode, then 24sp. Because && binds tighter than ||, the condition
                        // reads (!translation && !transliteration) || !furigana.
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The reading is picked in priority order. Hiragana plus translation
                            // shows transliterationHira. Hiragana plus transliteration shows
                            // transliteration, or transliterationHepburn when that is null. For
                            // example, with hiragana and transliteration on, a null
                            // transliteration and a Hepburn value of "taberu", "taberu" is shown.
                            // With hiragana off there is never a reading line.
                            val transliterationHira =
                                if (isHiraganaShown.value && isTranslationShown.value && entry.transliterationHira != null) {
                                    entry.transliterationHira
                                } else if (isHiraganaShown.value && isTransliterationShown.value && entry.transliteration != null) {
                                    entry.transliteration
                                } else if (isHiraganaShown.value && isTransliterationShown.value && entry.transliterationHepburn != null) {
                                    entry.transliterationHepburn
                                } else {
                                    null
                                }
                            if (transliterationHira != null) {
                                Text(
                                    text = transliterationHira,
                                    modifier = Modifier.padding(start = 3.dp, end = 3.dp),
                                    color = transliterationTextColor,
                                    fontSize = 14.sp,
                                    fontFamily = FontFamily(Font(R.font.manrope_medium)),
                                    textAlign = TextAlign.Center
                                )
                            }

                            // Only in a furigana episode, with transliteration on and hiragana
                            // off, does the transliteration replace the word, followed by a space.
                            // For example, a null transliteration with Hepburn "kore" shows "kore
                            // ", and if both are null only " " remains. In every other case the
                            // raw textEntry is shown.
                            val text = if (isTransliterationShown.value && hasFuriganaTransliteration && !isHiraganaShown.value) {
                                (entry.transliteration ?: entry.transliterationHepburn.orEmpty()) + " "
                            } else {
                                entry.textEntry
                            }

                            // Both the index and the text must match for the highlight. If a
                            // toggle later changes the displayed text of the selected entry, the
                            // highlight goes away even though the selection is still stored.
                            val textColor = if (selectedSubtitle?.selectedSequanceNumber == index) {
                                if (text == selectedSubtitle?.selectedSubtitleParts) selectedWordTextColor else wordTextColor
                            } else {
                                wordTextColor
                            }

                            // Each word records its centre x on every layout pass, e.g. left 100
                            // and width 40 give 120. Positions are kept by entry index across
                            // recompositions, and a click takes the latest position recorded for
                            // that index, so a repeated word resolves to its own position.
                            // Clickability is decided from the raw textEntry, so the
                            // listed punctuation stays inert even when a transliteration is shown
                            // instead. On click, the view model is notified before the local
                            // selection is set, and onSubtitleWordSelected is called last.
                            Text(
                                text = text,
                                modifier = Modifier
                                    .onGloballyPositioned { coordinates ->
                                        subtitleCoordinates[index] =
                                            SubtitleCoordinate(
                                                text,
                                                coordinates.positionInRoot().x + coordinates.boundsInRoot().width / 2
                                            )
                                    }
                                    .clickable(
                                        enabled = entry.textEntry != "." &&
                                            entry.textEntry != "?" &&
                                            entry.textEntry != "!" &&
                                            entry.textEntry != "," &&
                                            entry.textEntry != "-" &&
                                            entry.textEntry != "\u00bf",
                                        onClick = {
                                            viewModel.onSubtitleWordClicked(
                                                entry,
                                                subtitleCoordinates[index]?.xPosition
                                            )
                                            selectedSubtitle = SelectedSubtitle(
                                                selectedSequanceNumber = index,
                                                selectedSubtitleParts = text
                                            )
                                            viewModel.onSubtitleWordSelected()
                                        }
                                    ),
                                color = textColor,
                                fontSize = if (!isTranslationShown.value && !isTransliterationShown.value || !hasFuriganaTransliteration) 18.sp else 24.sp,
                                fontFamily = FontFamily(Font(R.font.manrope_regular)),
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }

        // Default subtitle text
        if (isTextVisible.value) {
            // This line is 18sp under the same condition as the words, and otherwise shrinks to
            // 16sp while the words grow to 24sp. Its top padding is 4dp against the 10dp bottom
            // padding, which keeps it close to the word row above.
            Text(
                text = subtitleText.value.trim(),
                modifier = if (!isPortrait) {
                    Modifier
                        .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 10.dp)
                        .background(subtitlesLandscapeBackgroundColor)
                } else {
                    Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 10.dp)
                },
                color = subtitleTextColor,
                fontSize = if (!isTranslationShown.value && !isTransliterationShown.value || !hasFuriganaTransliteration) 18.sp else 16.sp,
                fontFamily = FontFamily(Font(R.font.manrope_regular)),
                textAlign = TextAlign.Center
            )
        }
    }
}
