package com.microsoft.clarity.exceptions

/** A playback failure to report: what went wrong and the episode it happened on. */
data class PlayerExceptionParams(val details: String = "", val videoId: Int)
