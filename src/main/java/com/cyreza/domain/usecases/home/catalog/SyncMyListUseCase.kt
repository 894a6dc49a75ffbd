/*
 * Forwards the given string unchanged to the catalog repository's d method, with the injected
 * dispatcher handed to the UseCase base class.
 */
package com.cyreza.domain.usecases.home.catalog

import com.cyreza.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.jb.b as CatalogRepository
import javax.inject.Inject

class SyncMyListUseCase @Inject constructor(
    private val catalogRepository: CatalogRepository,
    private val dispatcher: CoroutineDispatcher
) : UseCase<String, Unit>(dispatcher) {

    override suspend fun execute(params: String) {
        catalogRepository.d(params)
    }
}
