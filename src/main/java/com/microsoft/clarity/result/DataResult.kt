package com.microsoft.clarity.result

/**
 * Readable names of a use case's result, com.microsoft.clarity.kb.a: its success (kb.a.c) with
 * its data, and its failure (kb.a.a).
 */
interface DataResult {
    interface Success : DataResult {
        val data: Any?
    }

    interface Error : DataResult
}
