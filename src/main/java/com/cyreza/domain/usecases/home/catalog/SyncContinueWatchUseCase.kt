package com.cyreza.domain.usecases.home.catalog

import com.cyreza.domain.UseCase
import com.microsoft.clarity.coroutines.CoroutineDispatcher
import com.microsoft.clarity.repositories.CatalogRepository

/**
 * Passes the string parameter straight to syncContinueWatch on the dispatcher given to UseCase.
 */
class SyncContinueWatchUseCase(
    private val catalogRepository: CatalogRepository,
    private val dispatcher: CoroutineDispatcher
) : UseCase<String, Unit>(dispatcher) {

    override suspend fun execute(params: String) {
        catalogRepository.syncContinueWatch(params)
    }
}
