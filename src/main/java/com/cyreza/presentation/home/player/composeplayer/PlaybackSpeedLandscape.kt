/*
 * Shows a sliding landscape panel with five playback speed choices: 0.5, 0.7, 0.8, 0.9 and 1.0.
 * The current speed comes from the view model's flow, and the entry equal to it is drawn in a.m().
 * A tap first runs the caller's onSpeedSelected and then passes the matching PlaybackSpeed to the
 * view model. The highlight moves only when the flow emits a value equal to another entry.
 */
package com.cyreza.presentation.home.player.composeplayer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cyreza.android.stg.R
import com.cyreza.domain.PlaybackSpeed
import com.cyreza.presentation.home.player.PlayerViewModel

@Composable
fun PlaybackSpeedLandscape(
    viewModel: PlayerViewModel,
    visible: Boolean,
    onSpeedSelected: () -> Unit,
) {
    // Collected with lifecycle awareness, so collection stops while the owner is below STARTED,
    // and each emission recomposes the panel.
    val speed: Float by viewModel.playbackSpeedFlow().collectAsStateWithLifecycle()

    // The background and the title use these; PlaybackSpeedItem reads a.q() again by itself.
    val surfaceColor = com.microsoft.clarity.zn.a.h()
    val onSurfaceColor = com.microsoft.clarity.zn.a.q()

    // Shown only while visible is true. The panel fills the width but only 45 percent of the
    // height, e.g. 180 dp of 400 dp.
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(fraction = 0.45f),
        enter = slideInHorizontally(),
        exit = slideOutHorizontally(),
    ) {
        // The 80 dp start padding moves the centred column right: with 600 dp of width, items
        // centre at 80 + 520/2 = 340 dp.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(surfaceColor)
                .padding(start = 80.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                modifier = Modifier.padding(bottom = 24.dp),
                text = stringResource(id = R.string.label_playback_speed),
                fontFamily = FontFamily(Font(R.font.manrope_bold)),
                fontSize = 15.sp,
                color = onSurfaceColor,
            )

            // Highlighted only when the speed equals this literal exactly. A speed such as 0.75
            // matches no entry, so none is highlighted.
            PlaybackSpeedItem(
                text = stringResource(id = R.string.player_playback_speed_beginner),
                isSelected = speed == 0.5f,
                onClick = {
                    onSpeedSelected()
                    viewModel.setPlaybackSpeed(
                        PlaybackSpeed.fromValue(0.5f)
                    )
                }
            )

            // Same order as every entry: the caller's onSpeedSelected runs before setPlaybackSpeed
            // is called.
            PlaybackSpeedItem(
                text = stringResource(id = R.string.player_playback_speed_novice),
                isSelected = speed == 0.7f,
                onClick = {
                    onSpeedSelected()
                    viewModel.setPlaybackSpeed(
                        PlaybackSpeed.fromValue(0.7f)
                    )
                }
            )

            PlaybackSpeedItem(
                text = stringResource(id = R.string.player_playback_speed_intermediate),
                isSelected = speed == 0.8f,
                onClick = {
                    onSpeedSelected()
                    viewModel.setPlaybackSpeed(
                        PlaybackSpeed.fromValue(0.8f)
                    )
                }
            )

            PlaybackSpeedItem(
                text = stringResource(id = R.string.player_playback_speed_advanced),
                isSelected = speed == 0.9f,
                onClick = {
                    onSpeedSelected()
                    viewModel.setPlaybackSpeed(
                        PlaybackSpeed.fromValue(0.9f)
                    )
                }
            )

            // Each label comes from its own string resource, so label and value are linked only by
            // their place in this column.
            PlaybackSpeedItem(
                text = stringResource(id = R.string.player_playback_speed_full),
                isSelected = speed == 1.0f,
                onClick = {
                    onSpeedSelected()
                    viewModel.setPlaybackSpeed(
                        PlaybackSpeed.fromValue(1.0f)
                    )
                }
            )
        }
    }
}

/**
 * padding comes before clickable, so the 16 dp bottom gap is outside the tap area. Selected items
 * use a.m(), others a.q().
 */
@Composable
private fun PlaybackSpeedItem(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    val onSurfaceColor = com.microsoft.clarity.zn.a.q()

    Text(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .clickable { onClick() },
        text = text,
        fontFamily = FontFamily(Font(R.font.manrope_medium)),
        fontSize = 14.sp,
        color = if (isSelected) com.microsoft.clarity.zn.a.m() else onSurfaceColor,
    )
}
