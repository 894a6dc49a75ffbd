/*
 * Holds three fixed composable lambdas as vals of nested objects, so each lambda is built once
 * when its object is first used and then reused by every caller. Two are text labels that must run
 * inside a RowScope, for the test-yourself and take-quiz prompts in the extra-bold Manrope font.
 * The third is AnimatedVisibilityScope content for the case with no words after watching: a
 * looping animation above a well-done title and a centred subtitle. None of them keeps state of
 * its own.
 */
package com.cyreza.presentation.home.player.composeplayer

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.cyreza.android.stg.R
import com.microsoft.clarity.zn.a

internal object ComposableSingletons {

    /**
     * Label for a RowScope caller; it sets color and font through a TextStyle instead of Text's
     * own color and font parameters.
     */
    internal object AfterWatchLandscapeKt {
        @Suppress("FunctionName")
        val composable: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.after_watch_test_yourself),
                style = TextStyle(
                    color = a.q(),
                    fontFamily = FontFamily(Font(R.font.manrope_extrabold))
                )
            )
        }
    }

    internal object AfterWatchNoWordsLayoutKt {
        @Suppress("FunctionName")
        val composable: @Composable AnimatedVisibilityScope.() -> Unit = {
            Box(
                modifier = Modifier.background(a.g())
            ) {
                // Fills the width and is centred in the Box, which has no size of its own, so the
                // background covers just this column plus its 50 dp top and 40 dp bottom padding.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .padding(top = 50.dp, bottom = 40.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The composition loads asynchronously, so the delegated value is null until
                    // the raw resource is parsed and LottieAnimation draws nothing until then.
                    val lottieComposition by rememberLottieComposition(
                        LottieCompositionSpec.RawRes(R.raw.lottie_video_finished)
                    )
                    // IterateForever keeps the animation looping for as long as this content stays
                    // composed.
                    LottieAnimation(
                        composition = lottieComposition,
                        modifier = Modifier
                            .width(154.dp)
                            .height(145.dp),
                        iterations = LottieConstants.IterateForever,
                    )
                    Text(
                        text = stringResource(R.string.after_watched_well_done),
                        modifier = Modifier.padding(top = 20.dp),
                        color = a.s(),
                        fontSize = 21.sp,
                        fontFamily = FontFamily(Font(R.font.manrope_semibold)),
                    )
                    // The 16 dp side insets keep the centred subtitle off the edges when it wraps
                    // onto several lines.
                    Text(
                        text = stringResource(R.string.after_watched_no_words_subtitle),
                        modifier = Modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp),
                        color = a.s(),
                        fontSize = 15.sp,
                        fontFamily = FontFamily(Font(R.font.manrope_medium)),
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }

    /**
     * Same extra-bold label as the first object, but it passes color and font straight to Text
     * rather than through a TextStyle.
     */
    internal object WordListLandscapeKt {
        @Suppress("FunctionName")
        val composable: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.text_take_quiz),
                color = a.q(),
                fontFamily = FontFamily(Font(R.font.manrope_extrabold)),
            )
        }
    }
}
