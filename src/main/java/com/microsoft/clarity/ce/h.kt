package com.microsoft.clarity.ce

/**
 * Null-default helpers: a missing value reads as zero, empty or false.
 */
object h {

    @JvmStatic
    fun d(value: Long?): Long = value ?: 0L

    @JvmStatic
    fun e(value: String?): String = value ?: ""

    @JvmStatic
    fun h(value: Boolean?): Boolean = value ?: false
}
