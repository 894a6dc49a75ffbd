/*
 * Feeds the flow returned by internetDetector into a PlaybackFlagCollector for the player.
 */
package com.cyreza.presentation.home.player

import com.cyreza.utils.internetdetector.internetDetector

suspend fun observeInternetBlock(player: PlayerFragment) {
    // With no context, the function returns without observing anything.
    val context = player.context ?: return
    // If internetDetector returns null, nothing is collected.
    internetDetector(context)?.collect(PlaybackFlagCollector(player))
}
