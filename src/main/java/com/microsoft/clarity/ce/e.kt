package com.microsoft.clarity.ce

/**
 * One-shot wrapper for a value sent through LiveData (readable name: com.cyreza.utils.Event): the
 * content is handed out once, so an observer that subscribes again (e.g. after a configuration
 * change) does not handle the same event twice.
 */
class e<out T>(private val content: T) {

    private var hasBeenHandled = false

    /**
     * The content the first time it is asked for, null on every later call.
     */
    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
