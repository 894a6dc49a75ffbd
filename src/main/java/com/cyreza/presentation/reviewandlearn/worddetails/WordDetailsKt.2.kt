package com.cyreza.presentation.reviewandlearn.worddetails

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cyreza.android.stg.R
import com.cyreza.utils.extensions.isNotNullOrEmpty

@Composable
private fun ShowNameClickable(
    wordDetails: WordDetailsModelUi? = null,
    onWordClick: (WordDetailsModelUi) -> Unit = {},
) {

    // When wordDetails is null, appName is null and that null is passed on to build the label
    // text.
    val appName = if (wordDetails != null) wordDetails.showName else null
    Row(
        modifier =
            Modifier
                .padding(start = 16.dp, top = 10.dp)
                .clickable {
                    // A click does nothing when there are no word details, so the default callback
                    // is never reached with null.
                    wordDetails?.let {
                        onWordClick(it)
                    }
                },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_flashcard_play_pause),
            contentDescription = null,
        )
        Text(
            modifier =
                Modifier
                    .padding(start = com.microsoft.clarity.fc.d.g()),
            text = com.microsoft.clarity.ce.h.e(appName),
            style =
                MaterialTheme.typography.labelLarge.copy(
                    color = com.microsoft.clarity.fc.a.m(),
                    fontWeight = FontWeight.W400
                )
        )

    }

}


@Composable
fun YoutubeFlashcardPlayerLayout(
    player: com.microsoft.clarity.Zc.a?,
    youtubeVideoId: String,
    isPlaying: Boolean,
    titleOriginal: String? = null,
    startTime: Long,
    endTime: Long,
    onDismiss: () -> Unit = {},
    contextText: String = "",
    contextTranslated: String = "",
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Starts true, so the controller overlay is visible before playback begins. It is set to false
    // once the user starts the video from the controller.
    val isYoutubePlayerReady = remember { mutableStateOf(true) }
    // Keeps the first player instance across recompositions
    val rememberedPlayer = remember { player }

    Box(
        modifier = com.microsoft.clarity.v0.d.b(
            Modifier
                .height(dimensionResource(R.dimen.portrait_video_player_height))
        ),
        contentAlignment = Alignment.Center
    ) {
        // Keyed on endTime, the player and startTime, so a new factory is built only when one of
        // them changes. AndroidView calls its factory once per view, so a new factory alone does
        // not rebuild an existing view.
        val youtubePlayerView = remember(endTime, rememberedPlayer, startTime) {
            { ctx: Context ->
                createYoutubePlayerView(rememberedPlayer, endTime, startTime, isYoutubePlayerReady, ctx)
            }
        }
        AndroidView(
            factory = youtubePlayerView,
            modifier =
                Modifier
                    .wrapContentWidth(unbounded = true)
                    .height(dimensionResource(id = R.dimen.portrait_video_youtube_player_height)),
            onRelease = { view ->
                disposeYouTubePlayer(rememberedPlayer, view)
            },
            update = { view ->
                onYoutubePlayerReady(view)
            }
        )

        AnimatedVisibility(
            visible = isYoutubePlayerReady.value,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The controller is shown as visible only while playing and when a video id is
            // present. An empty id hides it even if isPlaying is true.
            val isYoutubePlayerVisible = isPlaying && youtubeVideoId.isNotNullOrEmpty()
            YouTubeController(isPlaying, isYoutubePlayerVisible, titleOriginal) {
                onDismiss()
                // The call is skipped when no player was supplied, but onDismiss still runs and
                // the overlay still hides.
                rememberedPlayer?.o(lifecycle, youtubeVideoId, startTime)
                // Hiding the overlay after starting playback fades the controller out and leaves
                // the player view uncovered.
                isYoutubePlayerReady.value = false
            }
        }

        //Text should be below video player
        HighlightedContextText(
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = com.microsoft.clarity.fc.d.d()),
            original = contextText,
            translation = contextTranslated,
        )
    }
}
