/*
 * Draws the player area while casting: it fills the screen in landscape and takes a fixed
 * dimension height in portrait. It collects several view-model flows into Compose state and layers
 * the episode thumbnail, a full-size tinted box and a controls composable inside one clickable
 * Box. Two remembered values, the controls-visible flag and a single auto-hide Job, are shared by
 * the Box's click handler and the callbacks passed to the controls. Each path that shows the
 * controls starts a five-second timer that hides them again, and each rewind or fast-forward press
 * cancels that timer.
 */
package com.cyreza.presentation.home.player.composeplayer

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.cyreza.android.stg.R
import com.cyreza.presentation.home.player.PlayerViewModel
import com.microsoft.clarity.Jc.Q0 as ChromecastControls
import com.microsoft.clarity.ge.a as PlayerControls
import com.microsoft.clarity.fc.a as AppColors
import com.microsoft.clarity.ce.d
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

@Composable
fun ChromecastLayout(
    playerController: PlayerControls,
    viewModel: PlayerViewModel,
    onWordCounterClick: () -> Unit,
    onPlayerHeaderClick: () -> Unit,
    onHelpClick: () -> Unit,
    onFullScreenClick: () -> Unit,
    onLoopOptionClick: () -> Unit,
    onPlaybackSpeedClick: () -> Unit,
    onExitFullScreenClick: () -> Unit,
    onSubtitleSettingsClick: () -> Unit,
    isCastActive: Boolean,
) {
    val configuration = LocalConfiguration.current
    val isPortrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    val castDevice by viewModel.castDeviceFlow.collectAsStateWithLifecycle()
    // The index flow is adapted with asFlow, so it needs an explicit initial value; it reads 0
    // until the first emission arrives.
    val currentIndex by viewModel.currentIndexFlow.asFlow().collectAsStateWithLifecycle(initialValue = 0)
    val progress by viewModel.progressFlow.collectAsStateWithLifecycle()
    val currentEpisodeState by viewModel.currentEpisodeFlow.collectAsStateWithLifecycle()
    val currentWord by viewModel.statusMessageFlow.collectAsStateWithLifecycle()
    val isSelectionMode by viewModel.playerController.lockedFlow.collectAsStateWithLifecycle()
    val isFullScreen by viewModel.fullScreenFlow.collectAsStateWithLifecycle()
    // Buffering is taken from the player controller, not the view model, and is treated as false
    // until its first value arrives.
    val isBuffering by playerController.j().asFlow().collectAsStateWithLifecycle(initialValue = false)
    var isPlayerControllersVisible by remember { mutableStateOf(false) }
    var scope = rememberCoroutineScope()
    // Starts as an active placeholder Job, so the first cancel() has something to act on; only one
    // auto-hide timer is held at a time.
    var isPlayerControllersVisibleJob: Job by remember { mutableStateOf<Job>(Job()) }

    val context = LocalContext.current
    Box(
        modifier = (if (!isPortrait) Modifier.fillMaxSize() else Modifier.height(
            dimensionResource(
                id = R.dimen.portrait_video_player_height
            )
        )).clickable {
            // The player call is skipped while buffering, but visibility still toggles below.
            if (!isBuffering) {
                playerController.o()
            }
            // Any tap on the player area clears the view model's locked state, which is collected
            // above as isSelectionMode.
            viewModel.playerController.setLocked(false)
            isPlayerControllersVisible = !isPlayerControllersVisible
            // Cancels the previous timer so it cannot hide controls that this tap has just shown
            // again.
            isPlayerControllersVisibleJob.cancel()
            if (isPlayerControllersVisible) {
                // Hide the controls again after five seconds unless selection mode is on
                isPlayerControllersVisibleJob = scope.launch {
                    delay(5.seconds)
                    // isSelectionMode is read when the delay ends, so locking the controls during
                    // those five seconds keeps them visible.
                    if (!isSelectionMode) {
                        isPlayerControllersVisible = false
                    }
                }
            }
        }
    ) {
        val thumbnailUrl = currentEpisodeState?.c()?.thumbnail
        // Size.ORIGINAL loads the thumbnail at full resolution; when there is no episode, the URL
        // is null.
        val imageRequest = ImageRequest.Builder(context).data(thumbnailUrl).size(Size.ORIGINAL).build()
        val painter = rememberAsyncImagePainter(model = imageRequest)
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
        // Later Box children draw on top, so this tinted layer covers the thumbnail and sits under
        // the controls.
        Box(
            modifier = Modifier
                .background(AppColors.d())
                .fillMaxSize()
        )
        // Controls stay shown while either the tap toggle or selection mode is on.
        ChromecastControls(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .align(Alignment.Center),
            isPlayerControllersVisible || isSelectionMode,
            isBuffering,
            castDevice?.b().d(),
            castDevice?.a().d(),
            0L,
            currentIndex,
            progress,
            {
                playerController.s(it)
            },
            {
                if (isBuffering) {
                    playerController.n()
                } else {
                    playerController.o()
                    // The timer restarts only if it was cancelled. For example, after a rewind
                    // cancels it, this press starts a new five-second hide. A timer that already
                    // finished is completed rather than cancelled, so no new one starts.
                    if (isPlayerControllersVisibleJob.isCancelled) {
                        isPlayerControllersVisibleJob = scope.launch {
                            delay(5.seconds)
                            isPlayerControllersVisible = false
                        }
                    }
                }
            },
            {
                // Seeking cancels the hide timer, so the controls stay visible until the next tap
                // or play press.
                isPlayerControllersVisibleJob.cancel()
                viewModel.rewind()
            },
            {
                isPlayerControllersVisibleJob.cancel()
                viewModel.fastForward()
            },
            onWordCounterClick,
            onPlayerHeaderClick,
            onHelpClick,
            onFullScreenClick,
            onLoopOptionClick,
            onPlaybackSpeedClick,
            onExitFullScreenClick,
            onSubtitleSettingsClick,
            isCastActive,
            isFullScreen,
            currentWord
        )

    }
}
