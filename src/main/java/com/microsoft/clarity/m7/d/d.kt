package com.microsoft.clarity.m7.d

/**
 * Progress listener of the player: told the position and the duration of the media (milliseconds;
 * a negative duration while it is not known).
 */
fun interface d {
    /**
     * With a single abstract method, a Kotlin lambda can implement this.
     */
    fun a(position: Long, duration: Long)
}
