/*
 * Passes the item's contentId and contentType to the catalog repository's removeContinueWatch.
 * Unlike the other use cases here, its constructor has no @Inject annotation.
 */
package com.cyreza.domain.usecases.home.catalog.regular

import com.cyreza.domain.UseCase
import com.microsoft.clarity.coroutines.CoroutineDispatcher
import com.microsoft.clarity.params.ContinueWatchItem
import com.microsoft.clarity.repositories.CatalogRepository

class RemoveContinueWatchUseCase(
    private val catalogRepository: CatalogRepository,
    dispatcher: CoroutineDispatcher
): UseCase<ContinueWatchItem, Unit>(dispatcher) {
    override suspend fun execute(params: ContinueWatchItem) {
        catalogRepository.removeContinueWatch(contentId = params.contentId, contentType = params.contentType)
    }
}
