/*
 * Runs execute on the dispatcher and wraps the outcome: a.c on success, a.a after logging an
 * exception.
 */
package com.cyreza.domain

import com.microsoft.clarity.kb.a
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class UseCase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) {

    suspend operator fun invoke(parameters: P): a<R> = try {
        withContext(coroutineDispatcher) {
            a.c(execute(parameters))
        }
    } catch (e: Exception) {
        timber.log.Timber.e(e)
        a.a(e)
    }

    abstract suspend fun execute(parameters: P): R
}
