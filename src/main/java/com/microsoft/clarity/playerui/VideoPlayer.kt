package com.microsoft.clarity.playerui

import androidx.compose.runtime.Composable
import androidx.media3.exoplayer.ExoPlayer
import com.cyreza.presentation.home.player.composeplayer.PlayerScreen
import com.microsoft.clarity.cast.ChromeCastHelper
import com.microsoft.clarity.playerdata.PlayerEpisodeData
import com.microsoft.clarity.webplayer.EmbeddedPlayerState

/**
 * The player's video surface: the Compose player screen with the local player, or the embedded
 * web player, and the episode (the media it can cast).
 */
@Composable
fun VideoPlayer(
    chromeCastHelper: ChromeCastHelper,
    exoPlayer: ExoPlayer?,
    embeddedPlayerState: EmbeddedPlayerState? = null,
    playerData: PlayerEpisodeData?,
) {
    // Everything is passed through unchanged: the embedded player state as youtubeVideo, and the
    // episode as castMedia, the media that can be cast.
    PlayerScreen(
        chromeCastHelper = chromeCastHelper,
        exoPlayer = exoPlayer,
        youtubeVideo = embeddedPlayerState,
        castMedia = playerData,
    )
}
