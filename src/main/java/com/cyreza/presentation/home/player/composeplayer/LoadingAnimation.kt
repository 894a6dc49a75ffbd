/*
 * Shows the progress loader as a square Lottie animation that loops endlessly, with
 * progress_bar_size used for both width and height.
 */
package com.cyreza.presentation.home.player.composeplayer

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.cyreza.android.stg.R

@Composable
fun showLoadingAnimation(modifier: Modifier) {
    // The composition loads asynchronously, so the animation stays blank until the raw resource
    // has been parsed.
    val lottieComposition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.progress_loader)
    )
    // The size modifiers come after the caller's modifier, so any size that modifier already sets
    // takes precedence over progress_bar_size.
    LottieAnimation(
        composition = lottieComposition,
        modifier = modifier
            .width(dimensionResource(id = R.dimen.progress_bar_size))
            .height(dimensionResource(id = R.dimen.progress_bar_size)),
        iterations = LottieConstants.IterateForever,
    )
}
