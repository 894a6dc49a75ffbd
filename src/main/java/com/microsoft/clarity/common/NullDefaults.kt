package com.microsoft.clarity.common

/** Defaults for missing (null) values, under the names the player screen calls them. */
fun Boolean?.orFalse(): Boolean = this ?: false

fun Int?.orZero(): Int = this ?: 0
