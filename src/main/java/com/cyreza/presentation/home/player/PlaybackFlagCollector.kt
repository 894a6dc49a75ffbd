/*
 * Passes each Boolean it collects unchanged to fragment.onVideoStateChanged and keeps no state of
 * its own.
 */
package com.cyreza.presentation.home.player

import kotlinx.coroutines.flow.FlowCollector

class PlaybackFlagCollector(private val fragment: PlayerFragment) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        applyPlaybackFlag(value)
    }

    private fun applyPlaybackFlag(value: Boolean) {
        fragment.onVideoStateChanged(value)
    }
}
