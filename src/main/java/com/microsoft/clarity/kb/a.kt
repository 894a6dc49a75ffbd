package com.microsoft.clarity.kb

/**
 * Result of a use case or repository call: c holds the data, a the exception that stopped it, b
 * stands for a call still loading (readable names: com.microsoft.clarity.result.DataResult).
 */
sealed class a<out R> {

    /** The call succeeded; a() (data) is its data. */
    data class c<out T>(val data: T) : com.microsoft.clarity.kb.a<T>() {
        /**
         * Same as data; the helpers in kb.b and the extension functions read it this way.
         */
        fun a(): T = data
    }

    /** The call failed; a() is the exception. */
    data class a(val exception: Exception) : com.microsoft.clarity.kb.a<Nothing>() {
        /**
         * Same as exception. The loading state b carries neither data nor an exception.
         */
        fun a(): Exception = exception
    }

    /** The call is still running. */
    object b : com.microsoft.clarity.kb.a<Nothing>()
}
