package com.microsoft.clarity.common

import com.microsoft.clarity.ce.c
import com.microsoft.clarity.ce.e
import com.microsoft.clarity.ce.f
import com.microsoft.clarity.ce.h

/*
 * The null-default helpers of com.microsoft.clarity.ce (file h) under the names the Word Master
 * screen calls.
 */

/** The Int, or 0 when it is null. */
fun Int?.orZero(): Int = this.c()

/** The Boolean, or false when it is null. */
fun Boolean?.orFalse(): Boolean = this.h()

/** The String, or "" when it is null. */
fun String?.orEmpty(): String = this.e()

/** The List, or an empty list when it is null. */
fun <T> List<T>?.orEmpty(): List<T> = this.f()

/** A word's time in seconds as a player position in milliseconds (ce.c.i). */
fun Long.toPlaybackPosition(): Long = com.microsoft.clarity.ce.c.i(this)
