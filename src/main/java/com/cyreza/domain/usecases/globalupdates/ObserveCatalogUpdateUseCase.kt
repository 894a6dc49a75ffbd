/*
 * Turns each Long that the repository's c() flow emits into a ResultWrapper.c value, giving a
 * parameterless flow use case. The dispatcher is passed straight to FlowUseCase.
 */
package com.cyreza.domain.usecases.globalupdates

import com.microsoft.clarity.jb.j as GlobalObserverRepository
import com.cyreza.domain.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.microsoft.clarity.kb.a as ResultWrapper
import javax.inject.Inject

class ObserveCatalogUpdateUseCase @Inject constructor(
    private val globalObserverRepository: GlobalObserverRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, Long>(dispatcher) {

    /**
     * The Unit parameter is ignored, and map is a lazy step, so values are wrapped one by one only
     * while the returned flow is collected.
     */
    override fun execute(parameters: Unit): Flow<ResultWrapper<Long>> {
        return globalObserverRepository.c()
            .map { ResultWrapper.c(it) }
    }
}
