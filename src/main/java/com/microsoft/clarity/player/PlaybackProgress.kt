package com.microsoft.clarity.player

/** Where playback is, and how long the media is, in milliseconds. */
data class PlaybackProgress(val position: Long, val duration: Long)
