package com.cyreza.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

abstract class FlowUseCase(
    private val coroutineDispatcher: CoroutineDispatcher,
) {
    /**
     * Any upstream throwable is wrapped in an Exception and emitted as a value, so collectors
     * never see the flow throw.
     */
    operator fun invoke(parameters: Any?): Flow<Any?> = buildFlow(parameters)
        .catch { emit(com.microsoft.clarity.kb.a.a(Exception(it))) }
        .flowOn(coroutineDispatcher)

    protected abstract fun buildFlow(parameters: Any?): Flow<Any?>
}
