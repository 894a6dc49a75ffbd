/*
 * Listens to player events for a word details clip and reacts only to seeks. When a reported
 * second reaches threshold, it calls p and then t(startTime) on the player and sets state to true
 * through updateState. Every other callback does nothing.
 */
package com.cyreza.presentation.reviewandlearn.worddetails

import com.cyreza.presentation.home.player.PlayerListener
import androidx.compose.runtime.MutableState

class WordDetailsVideoListener internal constructor(
    private val threshold: Long,
    private val player: com.microsoft.clarity.Zc.a,
    private val startTime: Long,
    private val state: MutableState<Boolean>
) : PlayerListener {
    override fun onPlay() {
    }

    override fun onPause() {
    }

    override fun onSeek(
        currentSecond: Long
    ) {
        // Once the clip end is reached, stop and rewind to its start
        if (currentSecond >= threshold) {
            // With a threshold of 30, a seek to 30 or 31 lands here while 29 is ignored, so the
            // threshold itself counts.
            player.p()
            player.t(startTime)
            updateState(state, true)
        }
    }

    override fun onVolumeChanged(
        volume: Float
    ) {
    }

    override fun onCurrentSecond(
        second: Float,
        youTubePlayer: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
    ) {
    }

    override fun onEnded() {
    }

    override fun onFullscreenChanged(
        isFullscreen: Boolean
    ) {
    }

    override fun onStop() {
    }
}
