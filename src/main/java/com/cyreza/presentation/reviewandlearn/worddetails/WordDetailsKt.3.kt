package com.cyreza.presentation.reviewandlearn.worddetails

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.cyreza.android.stg.R
import com.microsoft.clarity.y0.q0

@Composable
fun SpaceRepetitionLearned(
    spacedRepetitionButtonIconColor: Color = MiscellaneousPrimitiveGreen10000,
    spacedRepetitionButtonBorderColor: Color = TertiaryColor,
    spacedRepetitionStatus: Int = 5,
    onClick: () -> Unit = {},
) {
    // Any status at or above MASTERED gets the filled circle, not just MASTERED itself, so higher
    // values render the same way.
    val backgroundModifier = if (spacedRepetitionStatus >= SpaceRepetitionStatus.MASTERED.value) {
        Modifier.background(MiscellaneousIconColor, CircleShape)
    } else {
        Modifier
    }

    // The background is applied before the border so the fill sits under the 1 dp circular outline
    // within the 40 dp box.
    Box(
        modifier = Modifier
            .size(40.dp)
            .then(backgroundModifier)
            .border(
                width = 1.dp,
                color = spacedRepetitionButtonBorderColor,
                shape = CircleShape,
            )
            .clickable(onClick = onClick),
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_check_valhalla_15x10),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = spacedRepetitionButtonIconColor,
        )
    }
}

@Composable
fun SpaceRepetitionDelete(
    spacedRepetitionButtonIconColor: Color = MiscellaneousPrimitiveGreen10000,
    spacedRepetitionButtonBorderColor: Color = TertiaryColor,
    onClick: () -> Unit = {},
) {
    Box(
        modifier = Modifier
            .size(40.dp)
            .border(
                width = 1.dp,
                color = spacedRepetitionButtonBorderColor,
                shape = CircleShape,
            )
            .clickable(onClick = onClick),
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_flashcard_srs_remove),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = spacedRepetitionButtonIconColor,
        )
    }
}

@Composable
fun SpaceRepetitionAddButton(
    spacedRepetitionButtonBorderColor: Color = TertiaryColor,
    spacedRepetitionButtonIconColor: Color = MiscellaneousIconColor,
    isWordAdded: Boolean = false,
    onClick: () -> Unit = {},
) {
    Box(
        modifier = Modifier
            .size(40.dp)
            .border(
                width = 1.dp,
                color = spacedRepetitionButtonBorderColor,
                shape = CircleShape,
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(
                id = if (isWordAdded) {
                    R.drawable.ic_boo_up_matisse_12x12
                } else {
                    R.drawable.ic_flashcard_srs_add
                },
            ),
            contentDescription = null,
            tint = spacedRepetitionButtonIconColor,
        )
    }
}

/**
 * Shows either the spaced-repetition card or, when the card is hidden and the word is added, a
 * reset link.
 */
@Composable
fun UpdateSpacedRepetition(
    modifier: Modifier = Modifier,
    spacedRepetitionStatus: Int?,
    isSrsCardVisible: Boolean,
    isWordAdded: Boolean,
    hideCardOnButtonClick: () -> Unit,
    onSpacedRepetitionButtonClick: (Int) -> Unit = {},
) {
    // The card takes priority: when it is visible the reset link is not shown even if the word is
    // added, and when neither flag is set nothing is drawn.
    if (isSrsCardVisible) {
        Column(
            modifier = modifier
                .padding(
                    vertical = SPACE_8,
                    horizontal = SPACE_20,
                ),
            verticalArrangement = Arrangement.spacedBy(SPACE_10),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.spaced_repetition),
                style = MaterialTheme.typography.h3.copy(
                    color = MaterialTheme.colors.primaryLabelColor,
                ),
            )
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                border = BorderStroke(1.dp, color = TertiaryColor),
                shape = CircleShape,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(SPACE_15),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceAround,
                ) {
                    // Only WARM_UP and MASTERED get the neutral border; any other status,
                    // including null, is drawn with the error color.
                    val spacedRepetitionBorderColor = when (spacedRepetitionStatus) {
                        SpaceRepetitionStatus.WARM_UP.value,
                        SpaceRepetitionStatus.MASTERED.value,
                        -> TertiaryColor

                        else -> MiscellaneousPrimitiveError
                    }
                    // Both buttons receive the same status, color and click handler, so they
                    // render identically and either one hides the card.
                    SpaceRepetitionButton(
                        spacedRepetitionStatus = spacedRepetitionStatus,
                        spacedRepetitionButtonBorderColor = spacedRepetitionBorderColor,
                        onClick = hideCardOnButtonClick,
                    )
                    SpaceRepetitionButton(
                        spacedRepetitionStatus = spacedRepetitionStatus,
                        spacedRepetitionButtonBorderColor = spacedRepetitionBorderColor,
                        onClick = hideCardOnButtonClick,
                    )
                }
            }
        }
    } else if (isWordAdded) {
        Box(
            modifier = modifier.padding(
                vertical = SPACE_8,
                horizontal = SPACE_20,
            ),
            contentAlignment = Alignment.Center,
        ) {
            TextButton(
                onClick = {
                    onSpacedRepetitionButtonClick(spacedRepetitionStatus ?: SpaceRepetitionStatus.DUE.value)
                },
            ) {
                Text(
                    color = MiscellaneousIconColor,
                    text = stringResource(id = R.string.reset_memory),
                    textDecoration = TextDecoration.Underline,
                )
            }
        }
    }
}

@PreviewWithBackground
@Composable
private fun UpdateSTGSRSPreview(
    @PreviewParameter(BooleanProvider::class) isSrsCardVisible: Boolean,
) {
    CyrezaTheme {
        // The preview leaves isWordAdded false, so the hidden-card variant renders empty.
        UpdateSpacedRepetition(
            isSrsCardVisible = isSrsCardVisible,
            isWordAdded = false,
            hideCardOnButtonClick = {},
            spacedRepetitionStatus = SpaceRepetitionStatus.MASTERED.value,
        )
    }
}

@Composable
fun SpaceRepetitionButton(
    spacedRepetitionStatus: Int?,
    spacedRepetitionButtonBorderColor: Color,
    onClick: () -> Unit,
) {
    // The else branch repeats the MASTERED result, so every status other than WARM_UP, null
    // included, shows the "add again" label.
    val spacedRepetitionButtonText = when (spacedRepetitionStatus) {
        SpaceRepetitionStatus.WARM_UP.value -> R.string.remove_from_srs
        SpaceRepetitionStatus.MASTERED.value -> R.string.add_again
        else -> R.string.add_again
    }

    // This icon is computed but not passed to SpaceRepetitionAddButton, which picks its own
    // drawable from isWordAdded.
    val spacedRepetitionButtonIcon = when (spacedRepetitionStatus) {
        SpaceRepetitionStatus.WARM_UP.value -> R.drawable.ic_flashcard_srs_remove
        SpaceRepetitionStatus.MASTERED.value -> R.drawable.ic_flashcard_srs_add
        else -> R.drawable.ic_flashcard_srs_add
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(SPACE_5),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SpaceRepetitionAddButton(
            spacedRepetitionButtonBorderColor = spacedRepetitionButtonBorderColor,
            spacedRepetitionButtonIconColor = spacedRepetitionButtonBorderColor,
            onClick = onClick,
            isWordAdded = spacedRepetitionStatus == SpaceRepetitionStatus.WARM_UP.value,
        )
        Text(
            text = stringResource(id = spacedRepetitionButtonText),
            style = MaterialTheme.typography.h9.copy(
                color = MaterialTheme.colors.primaryLabelColor,
            ),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SpaceRepetitionButtonPreview() {
    CyrezaTheme {
        SpaceRepetitionButton(
            spacedRepetitionStatus = SpaceRepetitionStatus.MASTERED.value,
            spacedRepetitionButtonBorderColor = MiscellaneousPrimitiveError,
        ) {}
    }
}

@Composable
fun ContextText(
    modifier: Modifier = Modifier,
    contextText: String = "",
    wordToHighlight: String = "",
) {
    val annotatedString = buildAnnotatedString {
        append(contextText)
        // The contains check guarantees indexOf returns a real index, so startIndex is never -1
        // and the span stays inside the text. Only the first match is bolded; later occurrences
        // stay plain. An empty highlight is skipped because it would match at 0 and add a
        // zero-length span.
        if (wordToHighlight.isNotEmpty() && contextText.contains(wordToHighlight, ignoreCase = true)) {
            val startIndex = contextText.indexOf(wordToHighlight, ignoreCase = true)
            val endIndex = startIndex + wordToHighlight.length
            addStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold,
                ),
                start = startIndex,
                end = endIndex,
            )
        }
    }
    Text(
        modifier = modifier
            .padding(horizontal = 60.dp)
            .background(q0.b.f())
            .padding(horizontal = SPACE_12),
        text = annotatedString,
        textAlign = TextAlign.Center,
        softWrap = true,
        maxLines = Int.MAX_VALUE,
        style = MaterialTheme.typography.bodyMedium,
    )
}
