package com.microsoft.clarity.result

import com.microsoft.clarity.kb.a

/**
 * Readable names of a use case's result, com.microsoft.clarity.kb.a: its success (kb.a.c) with
 * its data, and its failure (kb.a.a) with the exception that stopped the call.
 */
object DataResult {
    /**
     * These are aliases, not new types: a Success is a kb.a.c and an Error is a kb.a.a.
     */
    typealias Success<T> = a.c<T>

    typealias Error = a.a
}

/** The data of a success, else the default. */
fun <T> a<T>.dataOrDefault(default: T): T = if (this is a.c) data else default

/** The data of a success, else null. */
fun <T> a<T>.dataOrNull(): T? = if (this is a.c) data else null
