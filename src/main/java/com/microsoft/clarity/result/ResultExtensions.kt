package com.microsoft.clarity.result

import com.microsoft.clarity.kb.a

/** Runs block with the data of a success; the result is handed back unchanged. */
inline fun <T> a<T>.onSuccess(block: (T) -> Unit): a<T> {
    if (this is a.c) block(a())
    return this
}
