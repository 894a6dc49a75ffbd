package com.microsoft.clarity.pr

/** Null defaults the Compose player screen calls. */
object m {
    /**
     * A missing flag reads as false, and a missing text as an empty string.
     */
    fun h(value: Boolean?): Boolean = value ?: false

    fun e(value: String?): String = value ?: ""
}

/** The subtitles' offset (percent of the video's height), 0 when the episode gives none. */
fun b(offset: Float?): Float = offset ?: 0f
