package com.microsoft.clarity.lists

/** The element after the first one that matches, or null (no match, or it is the last). */
fun <T> List<T>.nextAfter(predicate: (T) -> Boolean): T? {
    val index = indexOfFirst(predicate)
    // getOrNull gives null past the end. For example, in [a, b, c] a match on c gives null.
    return if (index < 0) null else getOrNull(index + 1)
}

/** The element before the first one that matches, or null (no match, or it is the first). */
fun <T> List<T>.previousBefore(predicate: (T) -> Boolean): T? {
    val index = indexOfFirst(predicate)
    // "<= 0" covers both no match (-1) and a match on the first element.
    return if (index <= 0) null else getOrNull(index - 1)
}
