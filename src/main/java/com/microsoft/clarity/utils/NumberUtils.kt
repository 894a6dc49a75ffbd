package com.microsoft.clarity.utils

import com.microsoft.clarity.ce.NullDefaults

/**
 * Number conversions of the word requests and for display.
 */
object NumberUtils {
    /** The number, or 0 when it is null (ce.h's Int?.c()). */
    fun orZero(value: Int?): Int = NullDefaults.c(value)

    /** Milliseconds as whole seconds. */
    fun convertMillis(millis: Long): Long = millis / 1000

    /** The number as text; empty when it is null. */
    fun toDisplayString(value: Long?): String = value?.toString().orEmpty()

    /** An audio address as it can be requested: spaces in the file name are escaped. */
    fun formatAudioUrl(url: String): String = url.replace(" ", "%20")
}
