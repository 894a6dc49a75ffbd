package com.microsoft.clarity.utils

/**
 * Number conversions of the word requests.
 */
object NumberUtils {
    /** Milliseconds as whole seconds. */
    fun convertMillis(millis: Long): Long = millis / 1000
}
