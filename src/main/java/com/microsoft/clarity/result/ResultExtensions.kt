package com.microsoft.clarity.result

import com.microsoft.clarity.kb.a

/** The data of a success, else null (kb.b.a). */
fun <T> a<T>.getOrNull(): T? = com.microsoft.clarity.kb.b.a(this)

/** The data of a success, else null (kb.b.a), under the name the subscription screen uses. */
fun <T> a<T>.toData(): T? = com.microsoft.clarity.kb.b.a(this)

/** The data of a success, else the default (kb.b.b). */
fun <T> a<T>.getOrDefault(default: T): T = com.microsoft.clarity.kb.b.b(this, default)

/** Runs the block with the exception of a failure; returns the result itself. */
fun <T> a<T>.onError(block: (Exception) -> Unit): a<T> {
    // Here a() is the failure's exception, and the block is skipped on success.
    if (this is a.a) block(a())
    return this
}

/** Runs the block with the data of a success; returns the result itself. */
fun <T> a<T>.onSuccess(block: (T) -> Unit): a<T> {
    // Here a() is the success's data. Both calls return the result itself, so they chain.
    if (this is a.c) block(a())
    return this
}
