/*
 * Shows an ExoPlayer through an embedded PlayerView and draws a custom control overlay on top. A
 * coroutine polls the player every 100 ms and copies its position, duration, buffered position and
 * playing flag into saved Compose state, which drives the overlay's progress bar and play button.
 * The overlay shows when either a local toggle, flipped by tapping the video, or the view model's
 * controls flag is on. A job in playerTimerJob turns the local toggle off after five seconds, and
 * tapping the video, rewind or forward cancels it. Playback speed, loop state, subtitle and word
 * count come from view model flows.
 */
package com.cyreza.presentation.home.player.composeplayer

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.cyreza.android.stg.R
import com.cyreza.presentation.home.player.PlayerViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * Callers pass the player, which may be null. With a null player the overlay still draws, and the
 * poll reports zeros and not playing.
 */
@Composable
fun ExoPlayerLayout(
    player: ExoPlayer?,
    playerViewModel: PlayerViewModel,
    onWordCounterClick: () -> Unit,
    onPlayerHeaderClick: () -> Unit,
    onHelpClick: () -> Unit,
    onFullScreenClick: () -> Unit,
    onLoopOptionClick: () -> Unit,
    onPlaybackSpeedClick: () -> Unit,
    onExitFullScreenClick: () -> Unit,
    onSubtitleSettingsClick: () -> Unit,
    isFullScreen: Boolean = false,
    subtitleBottomPadding: Dp = 0.dp,
) {
    val configuration = LocalConfiguration.current
    // This scope belongs to the composition, so pending hide timers are cancelled when the layout
    // leaves the screen.
    val coroutineScope = rememberCoroutineScope()

    // Player overlay states
    var playerTimerJob by remember { mutableStateOf<Job>(Job()) }
    // rememberSaveable keeps these values across configuration changes such as rotation, so the
    // overlay and progress keep their state when the orientation flips.
    var showPlayerOverlayIcons by rememberSaveable { mutableStateOf(false) }
    // This starts as true until the first poll, about 100 ms in, replaces it with the player's
    // real state.
    var isPlaying by rememberSaveable { mutableStateOf(true) }
    var position by rememberSaveable { mutableLongStateOf(0L) }
    var originalDuration by rememberSaveable { mutableLongStateOf(0L) }
    var bufferedPosition by rememberSaveable { mutableLongStateOf(0L) }

    val playbackSpeed by playerViewModel.playbackSpeedFlow.collectAsStateWithLifecycle()
    val isLoopEnabled by playerViewModel.loopEnabledFlow.collectAsStateWithLifecycle()
    val currentSubtitle by playerViewModel.currentSubtitleFlow.collectAsStateWithLifecycle()
    // The LiveData is turned into a flow and shows 0 until it first emits. Because it is not
    // delegated, it is read through .value below.
    val wordCount = playerViewModel.wordCountLiveData.asFlow().collectAsStateWithLifecycle(initialValue = 0)
    val controlsVisible by playerViewModel.controlsState.visibleFlow.collectAsStateWithLifecycle()


    // Poll the player state every 100 ms
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) starts this loop once per composition entry. The loop only ends
        // when the effect is cancelled at a delay.
        delay(100.milliseconds)
        while (true) {
            position = player?.currentPosition ?: 0L
            // ExoPlayer reports C.TIME_UNSET while the duration is unknown, and that value is
            // passed straight to the controls.
            originalDuration = player?.duration ?: 0L
            bufferedPosition = player?.bufferedPosition ?: 0L
            isPlaying = player?.isPlaying ?: false
            delay(100.milliseconds)
        }
    }


    // In portrait the player height comes from a dimension resource. In landscape it fills the
    // screen.
    Box(
        modifier = (if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) Modifier.height(
            dimensionResource(
                id = R.dimen.portrait_video_player_height
            )
        ) else Modifier.fillMaxSize())
    ) {
        // The factory runs when the view is created, and that is when the player is attached.
        AndroidView(
            factory = { context ->
                PlayerView(context).apply {
                    // FILL stretches the video to the box and does not keep its aspect ratio.
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                    // The built-in controller is turned off, so PlayerControlsLayout draws the
                    // only controls.
                    useController = false
                    this.player = player
                }
            },
            modifier = Modifier
                .clickable(
                    onClick = {
                        if (!isPlaying) player?.play()

                        playerViewModel.controlsState.setVisible(false)
                        showPlayerOverlayIcons = !showPlayerOverlayIcons
                        playerTimerJob.cancel()
                        if (showPlayerOverlayIcons) {
                            // The old timer was cancelled just above, so only one hide timer runs
                            // at a time.
                            playerTimerJob = coroutineScope.launch {
                                delay(5.seconds)
                                // The overlay hides only if the view model is not holding the
                                // controls open.
                                if (!controlsVisible) showPlayerOverlayIcons = false
                            }
                        }
                    }
                )
                .fillMaxHeight()
        )

        // The bottom bar is added only when the caller asks for subtitle padding above zero.
        if (subtitleBottomPadding > 0.dp) {
            PlayerBottomBar(
                bottomPadding = subtitleBottomPadding,
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }

        // Single overlay for all controls
        PlayerControlsLayout(
            isVisible = showPlayerOverlayIcons || controlsVisible,
            onLoopModeChange = { player?.repeatMode = it },
            onPlayPauseChange = {
                isPlaying = it
                if (it) {
                    // A true argument pauses the player, even though isPlaying was just set to
                    // true. The next poll replaces isPlaying with the player's real state within
                    // 100 ms.
                    player?.pause()
                } else {
                    // On resume, a new five-second hide timer starts only when the previous one
                    // was cancelled, so a running timer is not replaced.
                    if (playerTimerJob.isCancelled) {
                        playerTimerJob = coroutineScope.launch {
                            delay(5.seconds)
                            showPlayerOverlayIcons = false
                        }
                    }
                    // Setting playWhenReady resumes playback once the player is ready.
                    player?.playWhenReady = true
                }
            },
            onRewindClick = {
                playerTimerJob.cancel()
                playerViewModel.seekBackward()
            },
            onForwardClick = {
                playerTimerJob.cancel()
                playerViewModel.seekForward()
            },
            onWordCounterClick = onWordCounterClick,
            onPlayerHeaderClick = onPlayerHeaderClick,
            onHelpClick = onHelpClick,
            onFullScreenClick = onFullScreenClick,
            onLoopOptionClick = onLoopOptionClick,
            onPlaybackSpeedClick = onPlaybackSpeedClick,
            onExitFullScreenClick = onExitFullScreenClick,
            onSubtitleSettingsClick = onSubtitleSettingsClick,
            playbackProgress = position,
            videoDuration = originalDuration,
            bufferedProgress = bufferedPosition,
            isFullScreen = isFullScreen,
            wordCount = wordCount.value,
            isPlaying = isPlaying,
            isLoopActive = isLoopEnabled,
            currentSubtitle = currentSubtitle,
            playbackSpeed = playbackSpeed.toFloat(),
            modifier = Modifier
                .background(playerBackgroundColor())
                .fillMaxWidth()
                .fillMaxHeight()
                .align(Alignment.Center)
        )
    }
}
