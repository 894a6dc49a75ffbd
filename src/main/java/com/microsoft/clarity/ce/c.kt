package com.microsoft.clarity.ce

import com.microsoft.clarity.utils.toMinutes

/**
 * Time and date helpers of the flashcard mappers, the freemium pop-up and the subscription screen.
 */
object c {
    /** A time in seconds as player milliseconds; a null time is 0. */
    @JvmStatic
    fun i(seconds: Number?): Long = ((seconds?.toDouble() ?: 0.0) * 1000).toLong()

    /** A WebVTT timestamp "hh:mm:ss.mmm" (or "mm:ss.mmm") in milliseconds. */
    @JvmStatic
    fun f(time: String): Long {
        val (hours, minutes, seconds, millis) = Regex("(?:(\\d+):)?(\\d+):(\\d+).(\\d+)").find(time)!!.destructured
        return (((hours.toLongOrNull() ?: 0) * 60 + minutes.toLong()) * 60 + seconds.toLong()) * 1000 + millis.toLong()
    }

    /** A clip's start or end time in milliseconds; a null time is 0. */
    @JvmStatic
    fun e(millis: Long?): Long = millis ?: 0L

    /** A time in milliseconds as seconds (the inverse of i). */
    @JvmStatic
    fun q(millis: Long): Float = millis / 1000f

    /** A server date as the settings screens show it (date.DateFormatter). */
    @JvmStatic
    fun d(date: String): String = com.microsoft.clarity.date.DateFormatter.format(date)

    /** A time in seconds as whole minutes (utils toMinutes). */
    @JvmStatic
    fun m(seconds: Long): Long = seconds.toMinutes()
}
