package com.microsoft.clarity.ke

/**
 * List helpers.
 */
object d {
    /** Moves item to index in list (it is left alone when the list does not hold it). */
    @JvmStatic
    fun <T> a(list: MutableList<T>, item: T, index: Int) {
        // Only the first equal item moves. index counts in the shortened list, so it can be at
        // most its size.
        if (list.remove(item)) list.add(index, item)
    }
}
