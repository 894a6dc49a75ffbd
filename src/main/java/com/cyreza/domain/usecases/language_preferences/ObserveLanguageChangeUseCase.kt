/*
 * Exposes the shared language-change flow that ChangeLanguageUseCase emits timestamps into,
 * wrapping each timestamp in ResultWrapper.Success to fit the FlowUseCase result type.
 */
package com.cyreza.domain.usecases.language_preferences

import com.cyreza.data.repositories.GlobalObserverRepository
import com.cyreza.domain.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ta.ResultWrapper

class ObserveLanguageChangeUseCase(
    private val globalObserverRepository: GlobalObserverRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, Long>(dispatcher) {
    override fun execute(parameters: Unit): Flow<ResultWrapper<Long>> =
        globalObserverRepository.getLanguageChanges().map {
            ResultWrapper.Success(it)
        }
}
