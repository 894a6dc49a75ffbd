package com.microsoft.clarity.ce

/**
 * Time helpers of the flashcard mappers and the freemium pop-up.
 */
object c {
    /** A time in seconds as player milliseconds; a null time is 0. */
    @JvmStatic
    fun i(seconds: Number?): Long = ((seconds?.toDouble() ?: 0.0) * 1000).toLong()

    /** A time in seconds as minutes and seconds, "m:ss". */
    @JvmStatic
    fun m(seconds: Number): String {
        val total = seconds.toLong()
        return "%d:%02d".format(total / 60, total % 60)
    }
}
