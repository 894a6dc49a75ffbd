/*
 * Syncs each catalog type in list order, one at a time.
 */
package com.cyreza.data.repositories

internal suspend fun syncCatalogEntries(
    catalogTypes: List<String>,
    repository: CatalogRepositoryImpl,
) {
    catalogTypes.forEach { repository.syncCatalog(it) }
}
