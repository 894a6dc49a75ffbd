/*
 * Listens to playback state changes from a media3 Player and updates the view model's
 * seekPendingState. It sets the state to true when the player becomes ready and to false when
 * playback ends, and leaves it unchanged for any other state.
 */
package com.cyreza.presentation.home.player

import androidx.media3.common.Player

class PlayerViewModelPlaybackListener internal constructor(private val model: PlayerViewModel) :
    Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        if (playbackState == Player.STATE_ENDED) {
            model.seekPendingState.value = false
        }
        if (playbackState == Player.STATE_READY) {
            model.seekPendingState.value = true
        }
    }
}
