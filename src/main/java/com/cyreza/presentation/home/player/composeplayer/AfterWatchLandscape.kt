/*
 * Draws a side panel that slides in over 45% of the parent's width and shows a looping animation,
 * the number of collected words, a next-episode button and, when allowed, a back-to-browsing link.
 * Two view-model streams drive it: the collected-word count and whether browsing can be resumed.
 * Both are collected only while the lifecycle is at least started. Taps never change state here;
 * they are passed back to the view model as effects through handleEffect.
 */
package com.cyreza.presentation.home.player.composeplayer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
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
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.cyreza.android.stg.R
import com.cyreza.presentation.home.player.PlayerViewEffect
import com.cyreza.presentation.home.player.PlayerViewModel
import com.microsoft.clarity.theme.AppColor

@Composable
fun AfterWatchLandscape(viewModel: PlayerViewModel, isVisible: Boolean) {

    // The count comes as LiveData, so it is turned into a Flow to get lifecycle-aware collection;
    // until the first value arrives the text is formatted as if zero words were collected.
    val collectedWordCount = viewModel.collectedWordsCount().asFlow().collectAsStateWithLifecycle(initialValue = 0)

    // Collected without an initial value, which the library allows only for a StateFlow, so the
    // current value is available at once; it decides whether the back-to-browsing link is drawn.
    val trackWatchState = viewModel.playerState().canGoBackToBrowsing().collectAsStateWithLifecycle()

    // Slides the panel in and out horizontally instead of adding or removing it abruptly;
    // fillMaxWidth(0.45f) makes an 800dp-wide parent give a 360dp panel.
    AnimatedVisibility(
        visible = isVisible,
        modifier = Modifier.fillMaxHeight().fillMaxWidth(0.45f),
        enter = slideInHorizontally(),
        exit = slideOutHorizontally(),
    ) {
        Column(
            modifier = Modifier
                .background(AppColor.TealishGreen)
                .padding(top = 60.dp, bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // The composition loads asynchronously and is remembered across recompositions; until
            // it is ready it is null and the 110x80dp box stays empty.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(
                    R.raw.lottie_video_interrupted
                )
            )
            LottieAnimation(
                composition = composition,
                modifier = Modifier.width(110.dp).height(80.dp),
                iterations = LottieConstants.IterateForever
            )

            // The count is the single format argument of the string resource, so a count of 5
            // fills its placeholder with 5; the surrounding wording comes from the resource.
            Text(
                text = collectedWordCount.value.let {
                    stringResource(id = R.string.after_watch_collected_words, it)
                },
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

            Text(
                text = stringResource(id = R.string.after_watch_subtitle),
                color = AppColor.DarkSlateBlue,
                fontSize = 15.sp,
                fontFamily = FontFamily(
                    Font(resId = R.font.manrope_medium)
                ),
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(start = 40.dp, top = 10.dp, end = 40.dp, bottom = 10.dp)
            )

            // Takes all leftover height in the column, pushing the button and the optional link
            // down to the bottom padding.
            Spacer(modifier = Modifier.weight(1f))

            // The button does not touch playback directly; it only sends a PlayNextScene effect to
            // the view model.
            Button(
                onClick = { viewModel.handleEffect(PlayerViewEffect.PlayNextScene) },
                shape = RoundedCornerShape(24.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp)
                    .defaultMinSize(minHeight = 50.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppColor.Accent
                )
            ) {
                Text(
                    text = stringResource(id = R.string.text_next_episode).uppercase(),
                    color = AppColor.TealishGreen,
                    fontSize = 20.sp,
                    fontFamily = FontFamily(
                        Font(
                            R.font.manrope_extrabold
                        )
                    )
                )
            }

            // Comparing with true hides the link for false and also for null, should the state
            // ever carry null.
            if (trackWatchState.value == true) {
                Text(
                    text = stringResource(id = R.string.text_back_to_browsing),
                    color = AppColor.Accent,
                    fontSize = 15.sp,
                    fontFamily = FontFamily(
                        Font(
                            resId = R.font.manrope_extrabold
                        )
                    ),
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .clickable {
                            // Tapping only sends a ShowBrowsing effect; any navigation happens
                            // wherever that effect is handled.
                            viewModel.handleEffect(PlayerViewEffect.ShowBrowsing)
                        }
                )
            }
        }
    }
}
