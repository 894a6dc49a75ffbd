package com.microsoft.clarity.ce

/**
 * The null-default helpers of h.kt as members, for Kotlin callers that call them as h.e(x), h.h(x)
 * (Java callers reach the h.kt functions themselves).
 */
object NullDefaults {
    /**
     * Each member forwards to the h.kt extension of the same letter.
     */
    fun c(value: Int?): Int = value.c()

    fun d(value: Long?): Long = value.d()

    fun e(value: String?): String = value.e()

    fun h(value: Boolean?): Boolean = value.h()
}
