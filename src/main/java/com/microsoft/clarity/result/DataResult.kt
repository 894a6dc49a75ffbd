package com.microsoft.clarity.result

import com.microsoft.clarity.kb.a

/**
 * The player's use-case result: Success with its data or Error with the exception that stopped the
 * call. It is the app's result com.microsoft.clarity.kb.a (c success, a error) under the names the
 * player reads; [from] converts one.
 */
sealed class DataResult<out T> {
    data class Success<out T>(val data: T) : DataResult<T>()

    data class Error(val exception: Exception) : DataResult<Nothing>()

    companion object {
        /** kb.a's success or error as a DataResult; a call still loading counts as an error. */
        fun <T> from(result: a<T>): DataResult<T> = when (result) {
            is a.c -> Success(result.a())
            is a.a -> Error(result.a())
            else -> Error(IllegalStateException("The call has not finished"))
        }
    }
}

/** The data of a success, else the default. */
fun <T> DataResult<T>.dataOrDefault(default: T): T = if (this is DataResult.Success) data else default

/** The data of a success, else null. */
fun <T> DataResult<T>.dataOrNull(): T? = if (this is DataResult.Success) data else null
