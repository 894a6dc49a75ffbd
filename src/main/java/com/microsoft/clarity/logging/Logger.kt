package com.microsoft.clarity.logging

import timber.log.Timber

/**
 * The app's logger: a thin wrapper over Timber.
 */
object Logger {
    /**
     * Logs a caught error; a null throwable is logged as such.
     */
    fun log(throwable: Throwable?) {
        // Nothing is output unless a Timber tree is planted.
        Timber.e(throwable)
    }

    /** Logs a caught error (the name the coroutine error handler calls). */
    fun error(throwable: Throwable) {
        log(throwable)
    }

    /** Logs a message. */
    fun log(message: String) {
        // Plain messages are logged at warning level.
        Timber.w(message)
    }

    /** Logs a caught error with what was being done. */
    fun logError(throwable: Throwable, message: String) {
        Timber.e(throwable, message)
    }

    /** Logs a caught error with what was being done (the player's name for logError). */
    fun error(throwable: Throwable, message: String) = logError(throwable, message)
}
