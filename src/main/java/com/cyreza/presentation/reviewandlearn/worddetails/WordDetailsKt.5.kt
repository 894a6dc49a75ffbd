package com.cyreza.presentation.reviewandlearn.worddetails

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.cyreza.android.stg.R
import com.cyreza.utils.extensions.isValid
import com.microsoft.clarity.Vc.a

/**
 * Video area of a flashcard: shows the shared player's surface, a play overlay that
 * prepares the clip between [startTime] and [endTime], and the sentence details at the bottom.
 */
@Composable
fun ExoPlayerFlashcardLayout(
    player: a?,
    videoUrl: String,
    startTime: Long,
    endTime: Long,
    showVideo: Boolean,
    onClick: () -> Unit = {},
    title: String? = null,
    targetContextWord: String = "",
    contextSentenceTranslated: String = ""
) {
    val visibility = remember { mutableStateOf(true) }
    var visibleState by visibility

    // The first player passed in is kept for the life of this composable; a different player
    // passed on recomposition is ignored.
    val currentPlayer = remember { player }

    // Keyed on Unit, so this runs once; later changes to startTime do not reach the listener.
    DisposableEffect(Unit) {
        // The listener gets the MutableState itself, not the delegated value, so it can change the
        // overlay's visibility from outside composition.
        val listener = VideoPlayerListener(currentPlayer, startTime, visibility)
        currentPlayer?.g(listener)
        // Returned as the dispose result, so it runs when this layout leaves composition.
        PlayerDisposable(currentPlayer)
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.portrait_video_player_height)),
        contentAlignment = Alignment.BottomCenter
    ) {
        AndroidView(
            factory = { ctx ->
                PlayerView(ctx).apply {
                    // FILL stretches the video to the box, ignoring the clip's aspect ratio.
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                    // Built-in controls are off; playback starts only through the overlay below.
                    useController = false
                    setShowBuffering(2)
                    setPlayer(currentPlayer?.h())
                }
            },
            onRelease = { playerView ->
                playerView.player = null
            },
            update = { playerView ->
                playerView.player = currentPlayer?.h()
            }
        )

        AnimatedVisibility(
            visible = visibleState,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The second flag is true only when video is shown and the URL passes isValid.
            VolumeButton(
                showVideo,
                showVideo && videoUrl.isValid(),
                title
            ) {
                onClick()
                currentPlayer?.k(
                    com.microsoft.clarity.ce.h.e(videoUrl),
                    com.microsoft.clarity.ce.c.e(startTime),
                    com.microsoft.clarity.ce.c.e(endTime)
                )
                // Hides the overlay after starting the clip; it reappears only if the listener
                // sets visibility back.
                visibleState = false
            }
        }

        SentenceDetailsView(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(
                    bottom = com.microsoft.clarity.fc.d.d()
                ),
            targetContextWord = targetContextWord,
            contextSentenceTranslated = contextSentenceTranslated
        )
    }
}
