/*
 * Shows a next-episode countdown as a Lottie animation that plays once and then asks the
 * PlayerViewModel for the next episode unless Cancel was tapped. Tapping the animation requests it
 * at once, while tapping Cancel sets a remembered flag and sends CancelNextEpisode.
 */
package com.cyreza.presentation.home.player.composeplayer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.cyreza.android.stg.R
import com.cyreza.presentation.home.player.PlayerEvent
import com.cyreza.presentation.home.player.PlayerViewModel
import com.microsoft.clarity.zn.a

@Composable
fun showNextEpisodeLayout(modifier: Modifier, viewModel: PlayerViewModel) {
    val lottieComposition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.next_episode)
    )
    // Progress runs from 0 to 1 over a single play-through, because iterations defaults to one,
    // and stays at 1 after it ends.
    val progress by animateLottieCompositionAsState(lottieComposition)
    // This flag lives only in remembered state, so it resets to false if this composable leaves
    // composition and comes back.
    var isNextAnimClicked by remember { mutableStateOf(false) }

    // If the progress of the animation is equal to 1(i.e. on end of animation)
    // The next episode will be shown.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (progress == 1F) {
            // A Cancel tap before the end sets this flag, which blocks the automatic request once
            // progress reaches 1.
            if (!isNextAnimClicked) {
                viewModel.onEvent(PlayerEvent.PlayNextEpisode)
            }
        }

        LottieAnimation(
            composition = lottieComposition,
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .clickable {
                    // Tapping skips the wait and requests the next episode immediately, whatever
                    // the cancel flag holds.
                    viewModel.onEvent(PlayerEvent.PlayNextEpisode)
                },
        )

        Text(
            text = stringResource(id = R.string.text_cancel),
            modifier = Modifier
                .padding(top = 8.dp)
                .clickable {
                    // The flag is set before the event is sent, so later recompositions at full
                    // progress skip the automatic PlayNextEpisode.
                    isNextAnimClicked = true
                    viewModel.onEvent(PlayerEvent.CancelNextEpisode)
                },
            color = a.q(),
            fontSize = 15.sp,
            fontFamily = FontFamily(Font(R.font.manrope_bold)),
        )
    }
}
