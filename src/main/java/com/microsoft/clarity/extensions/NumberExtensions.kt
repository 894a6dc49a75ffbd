package com.microsoft.clarity.extensions

/** This number, or 0 when it is null (ce.h's Int?.c()). */
fun Int?.orZero(): Int = this ?: 0
