/*
 * Lays out the video player screen and the overlays and landscape sheets drawn over it.
 * PlayerScreen collects visibility flags from the view model's player state and its casting state.
 * It also keeps three local toggles for the word list, playback speed and subtitle settings. Which
 * player layout is shown depends on whether a local ExoPlayer or a YouTube video is supplied and
 * on whether casting is active. Every player layout gets the same set of callbacks, which either
 * forward a PlayerAction to the view model or flip a local toggle. In landscape, any open sheet
 * puts a dismissing scrim over the player and hides the player controls.
 */
package com.cyreza.presentation.home.player.composeplayer

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.exoplayer.ExoPlayer
import com.cyreza.android.stg.R
import com.cyreza.presentation.home.player.PlayerAction
import com.cyreza.presentation.home.player.PlayerViewModel

/**
 * Draws a full-width bar of the given height, filled with the colour returned by zn.a.e(); the
 * caller chooses where it sits through the modifier.
 */
@Composable
fun BurnedSubtitleHidingLine(modifier: Modifier, height: Dp) {
    Box(
        modifier = modifier
            .background(com.microsoft.clarity.zn.a.e())
            .height(height)
            .fillMaxWidth()
    )
}

/**
 * exoPlayer, youtubeVideo and castMedia are optional, and each player layout below is shown only
 * when its required inputs are non-null. The view model comes from Hilt by default, so callers
 * usually pass only chromeCastHelper and the media.
 */
@Composable
fun PlayerScreen(
    model: PlayerViewModel = hiltViewModel(),
    chromeCastHelper: com.microsoft.clarity.tr.a,
    exoPlayer: ExoPlayer? = null,
    youtubeVideo: com.microsoft.clarity.pp.a? = null,
    castMedia: com.microsoft.clarity.ep.a? = null
) {
    val configuration = LocalConfiguration.current
    // Both flags are false when the orientation is undefined, so portrait-only and landscape-only
    // branches are then both skipped.
    val isPortrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    // Each flow is collected with lifecycle awareness, so reading a .value below recomposes the
    // screen when that flag changes.
    val isLoading = model.playerState().loadingVisible().collectAsStateWithLifecycle()

    val nextOrReplay = model.playerState().nextOrReplayVisible().collectAsStateWithLifecycle()

    val isScrimVisible = model.playerState().scrimVisible().collectAsStateWithLifecycle()

    val isNextEpisodeVisible = model.playerState().nextEpisodeVisible().collectAsStateWithLifecycle()

    // While this is true, both local player layouts are dropped and only the Chromecast layout is
    // composed.
    val isCasting = model.castingState().collectAsStateWithLifecycle()

    // True only when castMedia exists and the view model gives it a non-blank URL. The result goes
    // to the ExoPlayer and Chromecast layouts but not to the YouTube one.
    val isCastMedia = castMedia != null && !model.castMediaUrl(castMedia).isBlank()

    val isNoWordsAfterWatch = model.playerState().afterWatchNoWordsVisible().collectAsStateWithLifecycle()

    val isAfterWatch = model.playerState().afterWatchVisible().collectAsStateWithLifecycle()

    val isWordInfoVisible = model.playerState().wordInfoVisible().collectAsStateWithLifecycle()

    // The input is null when castMedia or its c() result is null. Whatever pr.b returns is used
    // below as a percentage of the video height.
    val subtitleOffsetPercent = com.microsoft.clarity.pr.b(castMedia?.c()?.subtitleOffset)
    // Assumes a 16:9 video fitted to the screen width, so a width of 800 dp gives a height of 450
    // dp.
    val videoHeight = configuration.screenWidthDp.toFloat() * 9 / 16
    // Portrait example: a width of 400 dp gives a video height of 225 dp, and an offset of 10
    // gives 22.5 dp. Landscape example: a width of 800 dp and a height of 400 dp give a video
    // height of 450 dp, and an offset of 10 is corrected to about 8.889, giving 450 / 100 * 8.889
    // = 40 dp.
    val subtitlePositionOffset = (videoHeight / 100.0f * (
            if (isLandscape) {
                subtitleOffsetPercent - landscapeOffsetCorrection(
                    videoHeight,
                    configuration.screenHeightDp,
                    subtitleOffsetPercent
                )
            } else {
                subtitleOffsetPercent
            })).dp

    // These three toggles live only in this composable, and remember keeps them across
    // recompositions only. The other three sheet flags come from the view model's player state.
    var isWordListVisible by remember {
        mutableStateOf(false)
    }

    var isPlaybackSpeedVisible by remember {
        mutableStateOf(false)
    }

    var isSubtitleSettingVisible by remember {
        mutableStateOf(false)
    }

    // Recomputed on every recomposition from all six sheet flags, so opening any single sheet
    // makes this true.
    var isLandscapeSheetOpen = isWordListVisible ||
            isPlaybackSpeedVisible
            || isSubtitleSettingVisible
            || isAfterWatch.value
            || isNoWordsAfterWatch.value
            || isWordInfoVisible.value

    // Pushed to the player state on every recomposition. Whenever a sheet is open, the controls
    // are also forced hidden, so they cannot show through the scrim.
    model.playerState().setLandscapeSheetOpen(isLandscapeSheetOpen)
    if (isLandscapeSheetOpen)
        model.playerState().setControlsVisible(false)

    Box {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
        ) {
            // The ExoPlayer layout appears only for a local player that is not being cast.
            if (
                exoPlayer != null &&
                !isCasting.value
            ) {
                Box(
                    modifier = Modifier
                        .wrapContentHeight()
                        .wrapContentWidth()
                ) {
                    // In portrait, the orientation button asks the view model to rotate. In
                    // landscape, the same button opens or closes the word list instead. The
                    // subtitle settings button does nothing in portrait, because that sheet exists
                    // only in the landscape branch.
                    ExoPlayerLayout(
                        exoPlayer = exoPlayer,
                        model = model,
                        onOrientationToggle = {
                            if (isPortrait)
                                model.onPlayerAction(PlayerAction.ToggleOrientation)
                            else
                                isWordListVisible = !isWordListVisible
                        },
                        onBack = {
                            model.onBackClick()
                        },
                        onWordsLeft = {
                            model.onPlayerAction(PlayerAction.WordsLeft)
                        },
                        onWordsRight = {
                            model.onPlayerAction(PlayerAction.WordsRight)
                        },
                        onReset = {
                            model.onResetClick()
                        },
                        onPlaybackSpeedClick = {
                            isPlaybackSpeedVisible = !isPlaybackSpeedVisible
                        },
                        onSubtitleClick = {
                            model.onPlayerAction(PlayerAction.NextSubtitle)
                        },
                        onSubtitleSettingsClick = {
                            if (isLandscape)
                                isSubtitleSettingVisible = !isSubtitleSettingVisible
                        },
                        isCastMedia = isCastMedia,
                        subtitlePositionOffset = subtitlePositionOffset
                    )

                    // The scrim is drawn after the player inside the same Box, so it covers the
                    // video.
                    if (isScrimVisible.value) {
                        Box(
                            modifier = Modifier
                                .background(com.microsoft.clarity.zn.a.d())
                                .fillMaxSize()
                        )
                    }
                }
            }

            // The YouTube layout needs castMedia as well as the video. If castMedia is null,
            // nothing is shown here even when a YouTube video is given.
            if (
                youtubeVideo != null &&
                castMedia != null &&
                !isCasting.value
            ) {
                Box(
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                ) {
                    // Uses the same callbacks as the ExoPlayer layout but takes no isCastMedia
                    // flag.
                    YoutubePlayerLayout(
                        model = model,
                        youtubeVideo = youtubeVideo,
                        castMedia = castMedia,
                        onOrientationToggle = {
                            if (isPortrait)
                                model.onPlayerAction(PlayerAction.ToggleOrientation)
                            else
                                isWordListVisible = !isWordListVisible
                        },
                        onBack = {
                            model.onBackClick()
                        },
                        onWordsLeft = {
                            model.onPlayerAction(PlayerAction.WordsLeft)
                        },
                        onWordsRight = {
                            model.onPlayerAction(PlayerAction.WordsRight)
                        },
                        onReset = {
                            model.onResetClick()
                        },
                        onPlaybackSpeedClick = {
                            isPlaybackSpeedVisible = !isPlaybackSpeedVisible
                        },
                        onSubtitleClick = {
                            model.onPlayerAction(PlayerAction.NextSubtitle)
                        },
                        onSubtitleSettingsClick = {
                            if (isLandscape)
                                isSubtitleSettingVisible = !isSubtitleSettingVisible
                        },
                        subtitlePositionOffset = subtitlePositionOffset
                    )

                    if (isScrimVisible.value) {
                        Box(
                            modifier = Modifier
                                .background(com.microsoft.clarity.zn.a.d())
                                .fillMaxSize()
                        )
                    }
                }
            }

            // Casting replaces the local players. It uses the same callbacks, minus the subtitle
            // position offset.
            if (isCasting.value) {
                Box {
                    ChromecastLayout(
                        chromecastHelper = chromeCastHelper,
                        model = model,
                        onOrientationToggle = {
                            if (isPortrait)
                                model.onPlayerAction(PlayerAction.ToggleOrientation)
                            else
                                isWordListVisible = !isWordListVisible
                        },
                        onBack = {
                            model.onBackClick()
                        },
                        onWordsLeft = {
                            model.onPlayerAction(PlayerAction.WordsLeft)
                        },
                        onWordsRight = {
                            model.onPlayerAction(PlayerAction.WordsRight)
                        },
                        onReset = {
                            model.onResetClick()
                        },
                        onPlaybackSpeedClick = {
                            isPlaybackSpeedVisible = !isPlaybackSpeedVisible
                        },
                        onSubtitleClick = {
                            model.onPlayerAction(PlayerAction.NextSubtitle)
                        },
                        onSubtitleSettingsClick = {
                            if (isLandscape)
                                isSubtitleSettingVisible = !isSubtitleSettingVisible
                        },
                        isCastMedia = isCastMedia
                    )
                }
            }
        }

        // In portrait, the overlays are limited to the player's fixed height from the dimension
        // resource, so they centre over the video and not over the whole screen. In landscape,
        // they fill the screen.
        val overlayModifier = if (isPortrait) {
            Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.portrait_video_player_height))
        } else {
            Modifier.fillMaxSize()
        }

        // The outer Box draws these overlays after the player column, so they stack on top of the
        // video.
        if (nextOrReplay.value) {
            Box(
                modifier = overlayModifier
            ) {
                NextOrReplayLayout(
                    modifier = Modifier.align(Alignment.Center),
                    viewModel = model
                )
            }
        }

        if (isNextEpisodeVisible.value) {
            Box(
                modifier = overlayModifier
            ) {
                // In portrait, the next-episode prompt is centred. In landscape, it sits in the
                // bottom-end corner, 30 dp from the edge and 60 dp from the bottom.
                showNextEpisodeLayout(
                    modifier = if (isPortrait) Modifier.align(Alignment.Center) else Modifier
                        .align(Alignment.BottomEnd)
                        .padding(
                            end = 30.dp,
                            bottom = 60.dp
                        ),
                    viewModel = model
                )
            }
        }

        // The loading animation is drawn after the other overlays, so it sits above them when
        // several are visible.
        if (isLoading.value) {
            Box(
                modifier = overlayModifier
            ) {
                showLoadingAnimation(modifier = Modifier.align(Alignment.Center))
            }
        }

        if (isLandscape) {
            // The full-screen scrim is drawn before the sheets, so the sheets sit above it. A tap
            // outside them lands on the scrim.
            if (isLandscapeSheetOpen) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .background(com.microsoft.clarity.zn.a.d())
                        .clickable {
                            // Closes all six sheets at once, both the local toggles and the
                            // view-model flags. This makes isLandscapeSheetOpen false on the next
                            // recomposition.
                            isWordListVisible = false
                            isPlaybackSpeedVisible = false
                            isSubtitleSettingVisible = false
                            model.playerState().setAfterWatchVisible(false)
                            model.playerState().setAfterWatchNoWordsVisible(false)
                            model.playerState().setWordInfoVisible(false)
                        }
                )
            }

            // All landscape sheets stay composed and get their visibility as a parameter, which
            // leaves any show or hide handling to each sheet.
            WordListLandscape(
                model = model,
                isWordListVisible = isWordListVisible,
                toggleSheet = { isWordListVisible = false }
            )

            WordInfoLandscape(
                viewModel = model,
                visible = isWordInfoVisible.value
            )

            showAfterWatchLandscape(
                model = model,
                isAfterWatch = isAfterWatch.value
            )

            showAfterWatchNoWordsLayout(
                model = model,
                isVisible = isNoWordsAfterWatch.value
            )

            // Choosing a speed closes the sheet through the local toggle.
            PlaybackSpeedLandscape(
                viewModel = model,
                visible = isPlaybackSpeedVisible,
                onSpeedSelected = { isPlaybackSpeedVisible = false }
            )

            subtitleSettingsLandscape(
                model = model,
                isVisible = isSubtitleSettingVisible
            )
        }
    }
}

// Share of the subtitle offset that falls outside the visible screen height in landscape.
private fun landscapeOffsetCorrection(videoHeight: Float, screenHeight: Int, offsetPercent: Float): Float {
    // Example: with a video height of 450, a screen height of 400 and an offset of 10, this
    // returns 10 / 100 * (50 / 450 * 100), which is about 1.111. When the screen is taller than
    // the video, the result is negative and the offset grows.
    return offsetPercent / 100.0f * ((videoHeight - screenHeight) / videoHeight * 100.0f)
}
