package com.cyreza.domain.usecases.globalupdates

import com.cyreza.data.repositories.GlobalObserverRepository
import com.cyreza.domain.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ta.ResultWrapper

class ObserveWordsToLearnUseCase(
    private val globalObserverRepository: GlobalObserverRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, Long>(dispatcher) {

    /**
     * Each emitted count is wrapped as Success; this mapping produces no failure results, and
     * upstream errors are left as they are rather than being converted here.
     */
    override fun execute(parameters: Unit): Flow<ResultWrapper.Success<Long>> {
        return globalObserverRepository.observeWordsToLearn()
            .map { ResultWrapper.Success(it) }
    }
}
