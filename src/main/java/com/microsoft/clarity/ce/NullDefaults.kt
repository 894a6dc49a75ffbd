package com.microsoft.clarity.ce

/**
 * The null-default helpers of this package as Kotlin callers name them (h.c(x), h.e(x), h.h(x)).
 */
object NullDefaults {
    fun c(value: Int?): Int = value.c()
    fun e(value: String?): String = value.e()
    fun h(value: Boolean?): Boolean = value.h()
}
