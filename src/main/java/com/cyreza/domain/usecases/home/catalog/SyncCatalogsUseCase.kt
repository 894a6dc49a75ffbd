/*
 * Drops NETFLIX and KIDS from the requested catalog types when the matching preference check
 * returns false. It then hands the values of the remaining types to the catalog repository in a
 * single call.
 */
package com.cyreza.domain.usecases.home.catalog

import com.cyreza.domain.UseCase
import com.cyreza.domain.models.catalog.CatalogType
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.jb.b as CatalogRepository
import com.microsoft.clarity.tb.f as AppSharedPreferences
import javax.inject.Inject

class SyncCatalogsUseCase @Inject constructor(
    private val catalogRepository: CatalogRepository,
    private val sharedPreferences: AppSharedPreferences,
    private val dispatcher: CoroutineDispatcher
) : UseCase<List<CatalogType>, Unit>(dispatcher) {

    override suspend fun execute(params: List<CatalogType>) {

        // A copy, so removeIf never alters the caller's list, and order and duplicates are kept.
        val updatedCatalogs = params.toMutableList()

        // Catalogs that are switched off in the preferences are not synced
        if (!sharedPreferences.c()) {
            // Removes every NETFLIX entry, so [NETFLIX, KIDS, NETFLIX] becomes [KIDS].
            updatedCatalogs.removeIf { isNetflix(it) }
        }

        if (!sharedPreferences.i0()) {
            updatedCatalogs.removeIf { isKids(it) }
        }

        // The call still runs when every entry was removed, passing an empty list.
        catalogRepository.f(updatedCatalogs.map { it.value })
    }

    private fun isNetflix(type: CatalogType): Boolean {
        return type == CatalogType.NETFLIX
    }

    private fun isKids(type: CatalogType): Boolean {
        return type == CatalogType.KIDS
    }
}
