package com.microsoft.clarity.ce

/**
 * The list, or an empty list when it is null: h.f (List<T>?.f()) called as a plain function,
 * ce.f(list), by the Kotlin files that were decompiled from its Java calls.
 */
fun <T> f(list: List<T>?): List<T> = list.f()
