package com.cyreza.utils

/**
 * A value sent once through LiveData: the first observer that asks for it gets it, later reads
 * (after a rotation, say) get null.
 */
class Event<out T>(private val content: T) {

    private var handled = false

    /** The content on the first call, null on every later one. */
    fun getContentIfNotHandled(): T? =
        if (handled) {
            null
        } else {
            // Set before the content is returned, so a consumer that fails still leaves it
            // handled.
            handled = true
            content
        }
}
