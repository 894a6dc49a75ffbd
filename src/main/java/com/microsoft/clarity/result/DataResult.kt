package com.microsoft.clarity.result

/**
 * Readable names of a use case's result, com.microsoft.clarity.kb.a: its success (kb.a.c) with
 * its data, and its failure (kb.a.a) with the exception that stopped the call.
 */
interface DataResult<out T> {
    interface Success<out T> : DataResult<T> {
        val data: T
    }

    interface Error : DataResult<Nothing> {
        val exception: Exception
    }
}

/** The data of a success, else the default. */
fun <T> DataResult<T>.dataOrDefault(default: T): T = if (this is DataResult.Success) data else default

/** The data of a success, else null. */
fun <T> DataResult<T>.dataOrNull(): T? = if (this is DataResult.Success) data else null
