package com.microsoft.clarity.Vb

/**
 * PostStreakUseCase's parameters: b() the streak reached, a() the daily challenge type.
 */
class d(private val streak: Int, private val challengeType: String) {
    /**
     * The getter letters do not follow constructor order: a() is the type and b() the streak.
     */
    fun a(): String = challengeType
    fun b(): Int = streak
}
