/*
 * Shows a landscape side panel that lists the words held by the player view model, with a quiz
 * button pinned to the bottom. WordListLandscape asks the view model to load the list while
 * visible and collects its flow into a snapshot list. It renders each entry through WordItem,
 * which uses WordLevel for the level badge. The quiz button's height is measured after layout and
 * fed back into the list's bottom padding, so the last word can scroll clear of the button. The
 * button is enabled only when the list holds at least four words; a press runs the caller's
 * callback and then sends a navigation event to the view model.
 */
package com.cyreza.presentation.home.player.composeplayer

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyreza.android.stg.R
import com.cyreza.presentation.home.player.PlayerUiEvent
import com.cyreza.presentation.home.player.PlayerViewModel
import com.cyreza.presentation.reviewandlearn.worddetails.SpaceRepetitionStatus
import com.microsoft.clarity.components.TextCategoryIndicator
import com.microsoft.clarity.theme.colorElevene
import com.microsoft.clarity.theme.colorFifteenth
import com.microsoft.clarity.theme.colorScreenBg
import com.microsoft.clarity.theme.colorTextFourteenth
import com.microsoft.clarity.theme.colorTextThirteenth
import com.microsoft.clarity.theme.colorThirteenth
import com.microsoft.clarity.theme.colorTwelve
import com.microsoft.clarity.theme.horizontalPadding
import com.microsoft.clarity.words.WordModel

/**
 * Panel that fills the full height and 45% of the available width, sliding in and out vertically;
 * onWordClick defaults to doing nothing, and onTakeQuizClicked runs before the view model's
 * navigation event.
 */
@SuppressLint("RememberInComposition")
@Composable
fun WordListLandscape(
    viewModel: PlayerViewModel,
    visible: Boolean,
    onTakeQuizClicked: () -> Unit,
    onWordClick: (WordModel) -> Unit = {}
) {
    val density = LocalDensity.current
    // This call sits in the composition body, so it runs on every recomposition while visible, not
    // just once when the panel opens; anything put into loadCreatedWordList must tolerate repeated
    // calls.
    if (visible) {
        viewModel.loadCreatedWordList()
    }

    // With an empty initial value, the first frame shows no rows, the hint text and a disabled
    // button until the flow emits.
    val wordList by viewModel.createdWordList.collectAsStateWithLifecycle(initialValue = emptyList())
    // The remembered state list is cleared and refilled on each recomposition, so it always
    // mirrors the latest collected wordList and the LazyColumn reads it as observable state.
    val wordListToRender = remember { mutableStateListOf<WordModel>() }
    wordListToRender.clear()
    wordListToRender.addAll(wordList)

    // Remembered so the scroll position survives recompositions, including the ones caused by the
    // refill above.
    val lisState = rememberLazyListState()
    // Only the height part is used; the width stays 0.dp. It starts at zero, so the first layout
    // pads the list bottom by just 32dp until the button reports its size.
    var measuredHeight by remember { mutableStateOf(DpSize.Zero) }

    AnimatedVisibility(
        modifier = Modifier.fillMaxHeight().fillMaxWidth(0.45f),
        visible = visible,
        enter = slideInVertically(),
        exit = slideOutVertically()
    ) {
        Box(
            modifier = Modifier
                .background(color = colorScreenBg)
        ) {
            // Example: with a 50dp button the bottom padding becomes 50 + 32 = 82dp, which covers
            // the button plus its 24dp bottom margin and leaves an 8dp gap. Height added by the
            // hint text above the button is not included.
            LazyColumn(
                state = lisState,
                // Leaves room below the last item for the quiz button
                contentPadding = PaddingValues(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = measuredHeight.height + 32.dp
                ),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Items are identified by position because no key is given; each row forwards its
                // click to onWordClick unchanged.
                items(wordListToRender) {
                    WordItem(wordModel = it, onWordClick = { model ->
                        onWordClick(model)
                    })
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The same threshold of four drives both the hint and the button's enabled flag.
                // With three words the hint shows and the button is disabled; with four the hint
                // disappears and the button becomes enabled.
                if (wordList.size < 4) {
                    Text(
                        text = stringResource(R.string.text_no_quizzes),
                        modifier = Modifier.padding(bottom = 4.dp),
                        color = colorTextThirteenth,
                        fontSize = 12.sp,
                        fontFamily = FontFamily(
                            Font(
                                resId = R.font.manrope_medium
                            )
                        )
                    )
                }

                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp, end = 24.dp, bottom = 24.dp)
                        .defaultMinSize(minHeight = 50.dp)
                        .onSizeChanged {
                            // onSizeChanged reports pixels, so density converts them, for example
                            // 150px at density 3.0 gives 50dp. The modifier sits after the
                            // padding, so the padding is excluded. Writing the state recomposes
                            // the panel with new content padding; an unchanged size does not
                            // trigger the callback again.
                            measuredHeight = DpSize(0.dp, with(density) { it.height.toDp() })
                        },
                    enabled = wordList.size >= 4,
                    shape = RoundedCornerShape(24.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorElevene
                    ),
                    onClick = {
                        onTakeQuizClicked()
                        viewModel.setPlayerUiEvent(PlayerUiEvent.MoveToReviewAndLearnDetails)
                    }
                ) {
                    Text(
                        text = stringResource(R.string.text_take_quiz),
                        color = colorThirteenth,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(
                            Font(
                                resId = R.font.manrope_bold,
                                weight = FontWeight.W700
                            )
                        )
                    )
                }
            }
        }
    }
}

@Composable
fun WordItem(
    wordModel: WordModel,
    onWordClick: (WordModel) -> Unit = {}
) {
    // Card at least 104dp tall; the background is drawn before the padding, so its colour also
    // fills the horizontal padding strip. The clickable comes after the padding and therefore
    // covers only the inner area.
    Box(
        modifier = Modifier
            .background(
                color = colorFifteenth,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(horizontal = horizontalPadding)
            .defaultMinSize(minHeight = 104.dp)
            .clickable { onWordClick(wordModel) }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Word, translation and category indicator are stacked with 4dp gaps on the start side
            // of the row.
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = wordModel.word,
                    style = TextStyle(
                        color = colorTextThirteenth,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(
                            Font(
                                resId = R.font.manrope_bold
                            )
                        )
                    )
                )

                Text(
                    text = wordModel.translation,
                    style = TextStyle(
                        color = colorTextFourteenth,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(
                            Font(
                                resId = R.font.manrope_regular
                            )
                        )
                    )
                )

                TextCategoryIndicator(
                    category = wordModel.category
                )
            }

            // The weighted spacer takes the remaining row width, pushing the level badge to the
            // end edge whatever the text lengths.
            Spacer(modifier = Modifier.weight(1f))

            WordLevel(
                level = wordModel.level
            )
        }
    }
}

/**
 * Any level at or above SpaceRepetitionStatus.MASTERED.value shows the mastered icon. Lower
 * values, including zero or negatives, show the raw number in a 24dp circle.
 */
@Composable
fun WordLevel(level: Int) {
    if (level >= SpaceRepetitionStatus.MASTERED.value) {
        Image(
            painter = painterResource(id = R.drawable.ic_srs_mastered),
            contentDescription = null
        )
    } else {
        // Fill and border use the same colour, so the circle shows as one solid disc with the
        // number centred in black.
        Box(
            modifier = Modifier
                .size(24.dp)
                .background(
                    color = colorTwelve,
                    shape = CircleShape
                )
                .border(
                    width = 1.dp,
                    color = colorTwelve,
                    shape = CircleShape
                )
        ) {
            Text(
                text = "$level",
                modifier = Modifier.align(Alignment.Center),
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(
                        Font(
                            resId = R.font.manrope_bold
                        )
                    )
                )
            )
        }
    }
}
