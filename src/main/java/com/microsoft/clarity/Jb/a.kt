package com.microsoft.clarity.Jb

import com.cyreza.domain.UseCase
import com.microsoft.clarity.jb.j
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * UpdateCatalogUseCase: tells the catalog screens to rebuild their lists (after a setting that
 * filters them, such as the adult-content switch, changed).
 */
class a @Inject constructor(
    private val globalObserverRepository: j,
    dispatcher: CoroutineDispatcher
) : UseCase<Unit, Unit>(dispatcher) {

    override suspend fun execute(parameters: Unit) {
        // The current time makes each signal differ from the last. tryEmit never suspends, and its
        // result is ignored.
        globalObserverRepository.c().tryEmit(System.currentTimeMillis())
    }
}
