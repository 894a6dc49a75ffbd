/*
 * Base for use cases that return a Flow; callers invoke it like a function and subclasses supply
 * execute.
 */
package com.cyreza.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

abstract class FlowUseCase<in P, R>(
    private val coroutineDispatcher: CoroutineDispatcher,
) {
    /**
     * flowOn also moves catch onto the dispatcher, and upstream errors become a.a emissions
     * instead of being thrown.
     */
    operator fun invoke(parameters: P): Flow<com.microsoft.clarity.kb.a<R>> = execute(parameters)
        .catch { emit(com.microsoft.clarity.kb.a.a(Exception(it))) }
        .flowOn(coroutineDispatcher)

    protected abstract fun execute(parameters: P): Flow<com.microsoft.clarity.kb.a<R>>
}
