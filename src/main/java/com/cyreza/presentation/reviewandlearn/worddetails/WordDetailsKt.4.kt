package com.cyreza.presentation.reviewandlearn.worddetails

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.Center
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyreza.android.stg.R

// <editor-fold desc="WordDetailsContent">
@Composable
private fun Details(
    details: List<WordDetailsModelUi.WordDetailsInfo>,
    hideDetails: Boolean = false,
    onClickGoToDetails: () -> Unit = {},
) {
    // Starts collapsed. remember keeps the flag only while this call stays in composition, so it
    // resets when the list item leaves and comes back.
    val expanded = remember { mutableStateOf(false) }

    Column(
        Modifier
            .padding(end = com.microsoft.clarity.fc.d.d())
    ) {

        // Colour of the title, the chevron and the details text; depends only on the flag
        val backgroundColor =
            if (hideDetails) com.microsoft.clarity.fc.a.n() else com.microsoft.clarity.fc.a.p()

        Row(
            Modifier
                .fillMaxWidth()
                .clickable {
                    toggleExpanded(
                        onClickGoToDetails,
                        expanded
                    )
                }
                .padding(vertical = com.microsoft.clarity.fc.d.e()),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weighted spacer takes up the free width and pushes the label and chevron to the
            // right edge, so the whole full-width row stays tappable.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                stringResource(R.string.text_show_details),
                modifier = Modifier.padding(start = com.microsoft.clarity.fc.d.e()),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = backgroundColor,
                    fontWeight = FontWeight.Bold
                )
            )
            // The chevron is turned 180 degrees while expanded, so one drawable serves both
            // states.
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_bottom_white_13x8),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = com.microsoft.clarity.fc.d.e())
                    .rotate(if (detailsExpanded(expanded)) 180f else 0f),
                tint = backgroundColor
            )
        }
        // The detail items are composed only while visible. Collapsing animates them out, then
        // removes them.
        AnimatedVisibility(visible = detailsExpanded(expanded)) {
            Column(
                Modifier
                    .padding(start = com.microsoft.clarity.fc.d.d())
            ) {
                com.microsoft.clarity.ce.h.f(details).forEach { detailsInfo ->
                    flashcardExpressionInfoItem(
                        detailsInfo.wordExplanation,
                        detailsInfo.explanationTranslation,
                        backgroundColor,
                        detailsInfo.example,
                        detailsInfo.exampleTranslation,
                        translations = detailsInfo.translations
                    )
                    // The 16dp gap follows every item, including the last, so the expanded block
                    // always ends with trailing space.
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }
}

@Composable
fun SpaceRepetitionLevel(
    modifier: Modifier = Modifier,
    circleBorderColor: Color = com.microsoft.clarity.fc.a.k(),
    textColor: Color = com.microsoft.clarity.fc.a.p(),
    level: Int = 1,
    limitOfLevel: Int = 1,
    onClick: () -> Unit = {}
) {
    Box(
        modifier
            .size(40.dp)
            .run {
                // The current level is highlighted with a filled circle
                if (level == limitOfLevel) {
                    // The fill is drawn before the border, so the 1dp ring stays on top of it.
                    // With the defaults (1 and 1), the circle is filled.
                    background(com.microsoft.clarity.fc.a.h(), CircleShape)
                } else run {
                    // The modifier chain is passed on unchanged, so non-matching levels get only
                    // the border.
                    this
                }
            }
            .border(1.dp, circleBorderColor, CircleShape)
            .clickable(onClick = onClick)
    ) {
        // The level is printed as given, with no clamping. Zero, negative or multi-digit values
        // are shown as they are inside the fixed 40dp circle.
        Text(
            modifier = Modifier.align(Center),
            text = level.toString(),
            style = TextStyle(
                color = textColor, fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.manrope_regular))
            )
        )
    }
}
// </editor-fold>

private fun toggleExpanded(onExpanded: () -> Unit, expanded: MutableState<Boolean>) {
    onExpanded()
    // The callback runs before the flag flips and runs on every tap, so onClickGoToDetails fires
    // on both expand and collapse. It cannot tell which one happened.
    expanded.value = !expanded.value
}

/**
 * Reading .value here inside composition is what makes both the chevron and AnimatedVisibility
 * recompose when the flag changes.
 */
private fun detailsExpanded(expanded: MutableState<Boolean>) = expanded.value
