package com.microsoft.clarity.Rb

/**
 * SaveNumberOfAppSessionsUseCase params: a() true resets the session counter, false counts one
 * more session.
 */
class b(private val reset: Boolean = false) {
    /**
     * This defaults to false, so params built without an argument count one more session.
     */
    fun a(): Boolean = reset
}
