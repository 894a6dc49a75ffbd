package com.microsoft.clarity.playercontrol

import com.cyreza.domain.PlaybackSpeed

/**
 * What the player's view model asks of the playing player (local video or embedded player).
 */
interface PlayerController {
    fun currentPosition(): Long

    fun isPlaying(): Boolean

    fun play()

    fun pause()

    fun stop()

    fun seekTo(position: Long)

    /**
     * Seeks to a position within the media item at index.
     */
    fun seekTo(index: Int, position: Long)

    /**
     * Returns the current playback rate, where 1 is normal speed.
     */
    fun speed(): Float

    fun setSpeed(speed: PlaybackSpeed)

    /** Plays the episode again from its start. */
    fun replay()
}
