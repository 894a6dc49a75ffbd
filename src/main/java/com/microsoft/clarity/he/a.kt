package com.microsoft.clarity.he

/**
 * Collection checks.
 */
object a {
    /** True when the collection is there and holds at least one element. */
    fun d(collection: Collection<*>?): Boolean = !collection.isNullOrEmpty()
}
