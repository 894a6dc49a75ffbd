/*
 * Catches exceptions from coroutines whose context holds this element and logs each through
 * Logger.error.
 */
package com.cyreza.presentation.home.show_details.item

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import com.microsoft.clarity.logging.Logger

/**
 * The key must be CoroutineExceptionHandler.Key so coroutines find this element as their handler.
 */
class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.error(exception)
    }
}
