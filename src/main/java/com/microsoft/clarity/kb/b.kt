package com.microsoft.clarity.kb

/**
 * Helpers on results (kb.a): the data of a success, or a default otherwise.
 */
object b {
    /** The data when result is a success, else default. */
    @JvmStatic
    fun <T> b(result: a<T>, default: T): T = if (result is a.c) result.a() else default

    /** b(result, default) called on the object itself, as the subtitle settings do. */
    operator fun <T> invoke(result: a<T>, default: T): T = b(result, default)

    /** The data when result is a success, else null. */
    @JvmStatic
    fun <T> a(result: a<T>): T? = if (result is a.c) result.a() else null
}
