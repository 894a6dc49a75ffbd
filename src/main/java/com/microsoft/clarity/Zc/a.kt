package com.microsoft.clarity.Zc

import androidx.lifecycle.Lifecycle
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

/**
 * The word details' YouTube clip player: drives the YouTubePlayer of the card's YouTubePlayerView
 * once that view has one.
 */
class a {
    /**
     * This is null until attach(); until then every call here does nothing.
     */
    private var youTubePlayer: YouTubePlayer? = null

    /** The view's player, once it is ready. */
    fun attach(player: YouTubePlayer?) {
        youTubePlayer = player
    }

    /** Loads and starts the video at startTime (seconds) while the lifecycle is at least started. */
    fun o(lifecycle: Lifecycle, videoId: String, startTime: Long) {
        // Below STARTED the video is only cued, so it waits at startTime instead of playing
        // unseen.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            youTubePlayer?.loadVideo(videoId, startTime.toFloat())
        } else {
            youTubePlayer?.cueVideo(videoId, startTime.toFloat())
        }
    }

    fun p() {
        youTubePlayer?.pause()
    }

    fun t(second: Long) {
        youTubePlayer?.seekTo(second.toFloat())
    }
}
