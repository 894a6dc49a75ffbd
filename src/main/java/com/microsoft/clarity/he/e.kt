package com.microsoft.clarity.he

/**
 * The list with its first element that matches moved to position index (the others keep their
 * order); the list as it is when none matches.
 */
fun <T> List<T>.e(index: Int, predicate: (T) -> Boolean): List<T> {
    val found = indexOfFirst(predicate)
    if (found < 0) return this
    // The index is clamped to the list, so index 9 on 4 items moves the match last. The original
    // list stays untouched.
    return toMutableList().apply { add(index.coerceIn(0, size - 1), removeAt(found)) }
}

/** The time, or 0 when it is null. */
fun Long?.e(): Long = this ?: 0L
