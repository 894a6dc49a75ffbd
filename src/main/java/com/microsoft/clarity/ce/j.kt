package com.microsoft.clarity.ce

import com.google.gson.Gson

/**
 * Reads a server's error body (JSON) as the given model.
 */
object j {
    /**
     * A new Gson is made on each call. Malformed JSON throws, and T's own type arguments are
     * erased.
     */
    inline fun <reified T> a(error: String): T = Gson().fromJson(error, T::class.java)
}
