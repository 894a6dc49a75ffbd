/*
 * Shows an empty-state panel: when visible it slides in from the side over 45% of the parent's
 * width and stacks an empty-box animation above a title and an explanation, all centred. Nothing
 * in it reacts to taps, so what appears depends only on the visibility flag and the string
 * resources.
 */
package com.cyreza.presentation.home.player.composeplayer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.cyreza.android.stg.R
import com.cyreza.presentation.home.player.PlayerViewModel
import com.microsoft.clarity.theme.AppColor

@Composable
fun AfterWatchNoWordsLayout(
    viewModel: PlayerViewModel,
    showForPortrait: Boolean
) {
    // Uses the same horizontal slide and 45% width as the after-watch landscape panel; an
    // 800dp-wide parent gives a 360dp panel.
    AnimatedVisibility(
        visible = showForPortrait,
        modifier = Modifier.fillMaxHeight().fillMaxWidth(0.45f),
        enter = slideInHorizontally(),
        exit = slideOutHorizontally(),
    ) {
        // Arrangement.Center centres the three children as a group vertically, leaving equal space
        // above the animation and below the explanation.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColor.TealishGreen),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With no iterations given, the animation plays once and then holds its last frame;
            // until the composition loads, the 180dp box stays empty.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.empty_box))
            LottieAnimation(
                composition = composition,
                modifier = Modifier.size(180.dp)
            )

            Text(
                text = stringResource(id = R.string.text_empty),
                color = AppColor.DarkSlateBlue,
                fontSize = 21.sp,
                fontFamily = FontFamily(
                    Font(
                        resId = R.font.manrope_semibold
                    )
                ),
                modifier = Modifier
                    .padding(top = 20.dp)
            )

            // A 20sp line height keeps wrapped lines of the 15sp text evenly spaced, and the 40dp
            // side padding narrows the text so it wraps and stays centred.
            Text(
                text = stringResource(id = R.string.text_empty_defination),
                color = AppColor.DarkSlateBlue,
                fontSize = 15.sp,
                lineHeight = 20.sp,
                fontFamily = FontFamily(
                    Font(resId = R.font.manrope_medium)
                ),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(start = 40.dp, top = 10.dp, end = 40.dp, bottom = 20.dp)
            )
        }
    }
}
