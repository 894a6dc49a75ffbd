package com.microsoft.clarity.ce

/**
 * Time helpers of the flashcard mappers.
 */
object c {
    /** A time in seconds as player milliseconds; a null time is 0. */
    @JvmStatic
    fun i(seconds: Number?): Long = ((seconds?.toDouble() ?: 0.0) * 1000).toLong()
}
