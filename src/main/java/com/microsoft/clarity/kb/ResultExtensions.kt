package com.microsoft.clarity.kb

/** The data of a success, or null. */
fun <T> a<T>.a(): T? = if (this is a.c) a() else null

/** The data of a success, or default. */
fun <T> a<T>.b(default: T): T = if (this is a.c) a() else default
