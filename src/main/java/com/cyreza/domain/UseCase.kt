package com.cyreza.domain

import com.microsoft.clarity.kb.a
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class UseCase(private val coroutineDispatcher: CoroutineDispatcher) {

    /**
     * A thrown Exception is logged and returned as a value instead of propagating to the caller.
     */
    suspend operator fun invoke(parameters: Any?): a = try {
        withContext(coroutineDispatcher) {
            a.c(buildUseCase(parameters))
        }
    } catch (e: Exception) {
        com.microsoft.clarity.Bg.a.b(e)
        a.a(e)
    }

    protected abstract suspend fun buildUseCase(parameters: Any?): Any?
}
