package com.cyreza.domain

/**
 * The playback speeds the player offers, each with its rate.
 */
enum class PlaybackSpeed(val rate: Float) {
    RATE_0_5(0.5f),
    RATE_0_75(0.75f),
    RATE_0_8(0.8f),
    RATE_0_9(0.9f),
    RATE_1(1f);

    /** The player screen's name for the rate. */
    val value: Float get() = rate

    /**
     * fromRate uses exact float equality: 0.8f matches RATE_0_8 only if written as the same
     * literal, otherwise RATE_1.
     */
    companion object {
        /** The speed with this rate; normal speed for a rate the player does not offer. */
        fun fromRate(rate: Float): PlaybackSpeed = entries.firstOrNull { it.rate == rate } ?: RATE_1

        /** The player screen's name for fromRate. */
        fun fromValue(value: Float): PlaybackSpeed = fromRate(value)
    }
}
