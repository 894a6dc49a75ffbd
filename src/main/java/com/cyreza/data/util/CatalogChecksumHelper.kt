/*
 * Keeps a checksum for each catalog section in the database and drops cached catalog rows whose
 * checksum changed since the last fetch. updateChecksum picks the Main, Kids or Netflix routine by
 * catalog type. Each routine splits a mixed response list by element type, sums ids into checksums
 * and passes them to the refresh methods. Those compare each sum with the stored value, delete
 * stale rows through the matching DAO, then store the new value. updateExploreContentChecksum and
 * updateBannersChecksum do the same for explore content and banners on their own keys.
 */
package com.cyreza.data.util

import com.cyreza.domain.models.catalog.CatalogCategoryChecksumKeys
import com.cyreza.domain.models.catalog.CatalogType
import com.cyreza.domain.models.catalog.InternalType
import com.microsoft.clarity.Sa.a as CatalogPrimaryKeyGenerator
import com.microsoft.clarity.Ua.x as CatalogChecksumDao
import com.microsoft.clarity.Ua.z as CategoryDao
import com.microsoft.clarity.Ua.o as EpisodeDao
import com.microsoft.clarity.Ua.a as ExploreContentDao
import com.microsoft.clarity.Ua.c as ShowDao
import com.cyreza.data.db.entities.catalog.CatalogChecksumEntity as CatalogCategoryChecksum
import com.cyreza.data.db.entities.catalog.CatalogEpisodeChecksumEntity as CatalogEpisodeChecksum
import com.cyreza.data.db.entities.catalog.CatalogShowChecksumEntity as CatalogShowChecksum
import com.microsoft.clarity.Ya.e as KidsCategory
import com.microsoft.clarity.Ya.a as KidsEpisodeSummary
import com.microsoft.clarity.Ya.c as KidsShow
import com.microsoft.clarity.Za.e as MainCategory
import com.microsoft.clarity.Za.a as MainEpisodeSummary
import com.microsoft.clarity.Za.b as MainShow
import com.microsoft.clarity.ab.a as ExploreContent
import com.microsoft.clarity.cb.e as NetflixCategory
import com.microsoft.clarity.cb.a as NetflixEpisodeSummary
import com.microsoft.clarity.cb.c as NetflixShow
import com.microsoft.clarity.db.b as NetflixBanner
import javax.inject.Inject

/**
 * Holds no state beyond the injected DAOs; all checksum state lives in rows that
 * catalogChecksumDao reads and writes, keyed by category key or by a checksum key string.
 */
class CatalogChecksumHelper @Inject constructor(
    private val categoryDao: CategoryDao,
    private val catalogChecksumDao: CatalogChecksumDao,
    private val exploreContentDao: ExploreContentDao,
    private val showDao: ShowDao,
    private val episodeDao: EpisodeDao,
    private val catalogPrimaryKeyGenerator: CatalogPrimaryKeyGenerator
) {

    /**
     * Entry point for one fetched response. A null response counts as empty, so every sum is 0 and
     * only the category checksum is written; that write deletes stored categories when the stored
     * checksum is non-null and non-zero.
     */
    suspend fun updateChecksum(
        categoryChecksumKey: CatalogCategoryChecksumKeys, catalogType: CatalogType,
        response: List<Any>? = null
    ) {
        // Each catalog type goes to its own routine. The three routines differ only in the model
        // classes they filter for and the catalog type they pass on.
        when (catalogType) {
            CatalogType.MAIN -> { checkupMainCatalogChecksum(categoryChecksumKey, response) }
            CatalogType.KIDS -> { checkupKidsCatalogChecksum(categoryChecksumKey, response) }
            CatalogType.NETFLIX -> { checkupNetflixCatalogChecksum(categoryChecksumKey, response) }
        }
    }

    private suspend fun checkupKidsCatalogChecksum(
        categoryChecksumKey: CatalogCategoryChecksumKeys,
        response: List<Any>?
    ) {
        // The response may mix categories, shows and episode summaries. filterIsInstance keeps
        // each kind apart and ignores elements of any other type.
        val categories = response?.filterIsInstance<KidsCategory>() ?: emptyList()
        val shows = response?.filterIsInstance<KidsShow>() ?: emptyList()
        val episodes = response?.filterIsInstance<KidsEpisodeSummary>() ?: emptyList()

        // The category checksum is the sum of info.id over all categories. Ids 5, 3 and 4
        // give 12.
        var categoryChecksumCount = 0
        categories.forEach { category ->
            categoryChecksumCount += category.info.id
        }

        // Episode checksums are refreshed only when the response has episodes. With none, the
        // stored episode checksums and cached episodes of every category stay as they were.
        if (episodes.isNotEmpty()) {
            categories.forEach { category ->
                val episodeCount = episodes.filter { it.categoryKey == category.key }
                    .sumOf { episode -> episode.details.id }
                refreshCatalogEpisodeChecksum(CatalogType.KIDS, category.key, episodeCount)
            }
        }

        // The same per-category pass for shows sums showId and skips shows whose showId is null.
        // Shows 7, null and 2 under one key give 9.
        if (shows.isNotEmpty()) {
            categories.forEach { category ->
                val showCount = shows.filter { it.categoryKey == category.key }
                    .mapNotNull { show -> show.details.showId }.sum()
                refreshCatalogShowChecksum(CatalogType.KIDS, category.key, showCount)
            }
        }

        // The category checksum is written last, after the per-category episode and show
        // checksums. It is written even when the response held no categories.
        refreshCategoryChecksum(
            CatalogType.KIDS, categoryChecksumKey, categoryChecksumCount
        )
    }

    /**
     * Main routine, step for step the same as the Kids one but with the Main model classes and
     * CatalogType.MAIN.
     */
    private suspend fun checkupMainCatalogChecksum(
        categoryChecksumKey: CatalogCategoryChecksumKeys,
        response: List<Any>?
    ) {
        val categories = response?.filterIsInstance<MainCategory>() ?: emptyList()
        val shows = response?.filterIsInstance<MainShow>() ?: emptyList()
        val episodes = response?.filterIsInstance<MainEpisodeSummary>() ?: emptyList()

        // The sums are Int, so id totals beyond Int range wrap around without raising an error.
        var categoryChecksumCount = 0
        categories.forEach { category ->
            categoryChecksumCount += category.info.id
        }

        if (episodes.isNotEmpty()) {
            categories.forEach { category ->
                val episodeCount = episodes.filter { it.categoryKey == category.key }
                    .sumOf { episode -> episode.details.id }
                refreshCatalogEpisodeChecksum(CatalogType.MAIN, category.key, episodeCount)
            }
        }

        if (shows.isNotEmpty()) {
            categories.forEach { category ->
                val showCount = shows.filter { it.categoryKey == category.key }
                    .mapNotNull { show -> show.details.showId }.sum()
                refreshCatalogShowChecksum(CatalogType.MAIN, category.key, showCount)
            }
        }

        refreshCategoryChecksum(
            CatalogType.MAIN, categoryChecksumKey, categoryChecksumCount
        )
    }

    /**
     * Netflix routine, step for step the same as the Kids one but with the Netflix model classes
     * and CatalogType.NETFLIX.
     */
    private suspend fun checkupNetflixCatalogChecksum(
        categoryChecksumKey: CatalogCategoryChecksumKeys,
        response: List<Any>?
    ) {
        val categories = response?.filterIsInstance<NetflixCategory>() ?: emptyList()
        val shows = response?.filterIsInstance<NetflixShow>() ?: emptyList()
        val episodes = response?.filterIsInstance<NetflixEpisodeSummary>() ?: emptyList()

        var categoryChecksumCount = 0
        categories.forEach { category ->
            categoryChecksumCount += category.info.id
        }

        if (episodes.isNotEmpty()) {
            categories.forEach { category ->
                val episodeCount = episodes.filter { it.categoryKey == category.key }
                    .sumOf { episode -> episode.details.id }
                refreshCatalogEpisodeChecksum(CatalogType.NETFLIX, category.key, episodeCount)
            }
        }

        if (shows.isNotEmpty()) {
            categories.forEach { category ->
                val showCount = shows.filter { it.categoryKey == category.key }
                    .mapNotNull { show -> show.details.showId }.sum()
                refreshCatalogShowChecksum(CatalogType.NETFLIX, category.key, showCount)
            }
        }

        refreshCategoryChecksum(
            CatalogType.NETFLIX, categoryChecksumKey, categoryChecksumCount
        )
    }

    // Drops cached episodes of the category when the stored checksum differs, then stores the new one.
    private suspend fun refreshCatalogEpisodeChecksum(
        catalogType: CatalogType, categoryKey: String, checksumCount: Int
    ) {
        // With no stored row, nothing is deleted, and a stored null value is also left alone. Only
        // a stored number that differs from the new sum triggers the delete. Stored 25 and new 30
        // delete that category's episodes; stored 25 and new 25 keep them.
        catalogChecksumDao.getEpisodeChecksum(categoryKey)?.let {
            if (it.value != null && it.value != checksumCount) {
                when (catalogType) {
                    CatalogType.MAIN -> {
                        episodeDao.deleteMainEpisodes(categoryKey)
                    }
                    CatalogType.KIDS -> {
                        episodeDao.deleteKidsEpisodes(categoryKey)
                    }
                    CatalogType.NETFLIX -> {
                        episodeDao.deleteNetflixEpisodes(categoryKey)
                    }
                }
            }
        }
        // The new checksum is written whether or not anything was deleted, so the next call
        // compares against this response.
        val catalogEpisodeChecksum = CatalogEpisodeChecksum(categoryKey, checksumCount)
        catalogChecksumDao.insertEpisodeChecksum(catalogEpisodeChecksum)
    }

    // Drops cached shows of the category when the stored checksum differs, then stores the new one.
    private suspend fun refreshCatalogShowChecksum(
        catalogType: CatalogType, categoryKey: String, checksumCount: Int
    ) {
        // Same rule as for episodes: only a stored, non-null value that differs from the new show
        // sum drops the category's cached shows for the given catalog.
        catalogChecksumDao.getShowChecksum(categoryKey)?.let {
            if (it.value != null && it.value != checksumCount) {
                when (catalogType) {
                    CatalogType.MAIN -> {
                        showDao.deleteMainShows(categoryKey)
                    }
                    CatalogType.KIDS -> {
                        showDao.deleteKidsShows(categoryKey)
                    }
                    CatalogType.NETFLIX -> {
                        showDao.deleteNetflixShows(categoryKey)
                    }
                }
            }
        }
        val catalogShowChecksum = CatalogShowChecksum(categoryKey, checksumCount)
        catalogChecksumDao.insertShowChecksum(catalogShowChecksum)
    }

    /**
     * Builds the stored key from the checksum key and a catalog suffix. It then maps the key to an
     * InternalType value and two optional flags that narrow the category delete, and applies the
     * same compare, delete and store steps as the other refresh methods.
     */
    private suspend fun refreshCategoryChecksum(
        catalogType: CatalogType, categoryChecksumKey: CatalogCategoryChecksumKeys,
        categoryChecksumCount: Int
    ) {
        val catalogKey = when (catalogType) {
            CatalogType.MAIN -> "_main"
            CatalogType.KIDS -> "_kids"
            CatalogType.NETFLIX -> "_netflix"
        }
        // Keys listed here map to their InternalType value. Any other key, including
        // PORTRAIT_CATEGORY and TOP10, passes an empty string.
        val internalType = when (categoryChecksumKey) {
            CatalogCategoryChecksumKeys.CATEGORY -> InternalType.CATEGORY.value
            CatalogCategoryChecksumKeys.CONTINUE_WATCHING -> InternalType.CONTINUE_WATCHING.value
            CatalogCategoryChecksumKeys.MY_LIST -> InternalType.MY_LIST.value
            CatalogCategoryChecksumKeys.SPLASH_CATEGORY -> InternalType.SPLASH.value
            CatalogCategoryChecksumKeys.EXPLORE_CONTENT -> InternalType.EXPLORE_CONTENT.value
            CatalogCategoryChecksumKeys.SHOW_AS_CATEGORY -> InternalType.SHOW_AS_CATEGORY.value
            CatalogCategoryChecksumKeys.PLAYLIST_AS_CATEGORY ->
                InternalType.PLAYLIST_AS_CATEGORY.value

            CatalogCategoryChecksumKeys.PERSONALIZED_CATEGORY ->
                InternalType.PERSONALIZED_CATEGORY.value

            else -> ""
        }
        // Each flag is true only for its own key and null otherwise, never false, so at most one
        // of isPortrait and isTop10 is set on any call.
        val isPortrait = if (categoryChecksumKey == CatalogCategoryChecksumKeys.PORTRAIT_CATEGORY) {
            true
        } else {
            null
        }
        val isTop10 = if (categoryChecksumKey == CatalogCategoryChecksumKeys.TOP10) {
            true
        } else {
            null
        }
        // The suffix keeps the three catalogs apart under one checksum key. A key whose
        // stringValue is X on the Kids catalog reads and writes the row X_kids.
        val checksumKey = "${categoryChecksumKey.stringValue}$catalogKey"
        // The delete passes d(), the internal type and both flags, so these values decide which
        // stored categories the category DAO removes.
        catalogChecksumDao.getCategoryChecksum(checksumKey)?.let {
            if (it.value != null && it.value != categoryChecksumCount) {
                when (catalogType) {
                    CatalogType.MAIN -> {
                        categoryDao.deleteMainCategory(
                            catalogPrimaryKeyGenerator.d(), internalType,
                            isPortrait, isTop10
                        )
                    }
                    CatalogType.KIDS -> {
                        categoryDao.deleteKidsCategory(
                            catalogPrimaryKeyGenerator.d(), internalType,
                            isPortrait, isTop10
                        )
                    }
                    CatalogType.NETFLIX -> {
                        categoryDao.deleteNetflixCategory(
                            catalogPrimaryKeyGenerator.d(), internalType,
                            isPortrait, isTop10
                        )
                    }
                }
            }
        }
        val checksum = CatalogCategoryChecksum(checksumKey, categoryChecksumCount)
        catalogChecksumDao.insertCategoryChecksum(checksum)
    }

    /**
     * The explore content checksum is kept as a show checksum under the bare EXPLORE_CONTENT key,
     * with no catalog suffix. It is computed from the random shows, not from the explore content
     * items.
     */
    suspend fun updateExploreContentChecksum(
        exploreContentResponse: List<ExploreContent>,
        randomShowsResponse: List<MainShow>,
    ) {
        val catalogTableKey = CatalogCategoryChecksumKeys.EXPLORE_CONTENT.stringValue
        val dbCategoryChecksum = catalogChecksumDao.getShowChecksum(catalogTableKey)

        // The checksum is the sum of showId over the random shows; shows with no showId add
        // nothing. Shows numbered 3, null and 4 give 7.
        val isCategoryEligible = randomShowsResponse.mapNotNull { it.details.showId }.sum()
        // Unlike the per-category refreshes, a missing stored row also counts as a change, because
        // null never equals the sum, so the first call always deletes. On a change it deletes by
        // d() and then by the id of each explore item in the new response.
        if (dbCategoryChecksum?.value != isCategoryEligible) {
            exploreContentDao.deleteExploreContentByKey(catalogPrimaryKeyGenerator.d())
            exploreContentResponse.forEach {
                exploreContentDao.deleteExploreContentById(it.info.id)
            }
        }
        // The new sum is stored whether or not it changed, so the next call compares against it.
        val catalogShowChecksum = CatalogShowChecksum(catalogTableKey, isCategoryEligible)
        catalogChecksumDao.insertShowChecksum(catalogShowChecksum)
    }

    /**
     * Banners follow the explore content pattern on the NETFLIX_BANNER key. A missing or differing
     * stored show checksum drops the Netflix banner category by d() before the new sum is stored.
     */
    suspend fun updateBannersChecksum(
        categoryResponse: List<NetflixBanner>
    ) {
        val catalogTableKey = CatalogCategoryChecksumKeys.NETFLIX_BANNER.stringValue
        val dbCategoryChecksum = catalogChecksumDao.getShowChecksum(catalogTableKey)

        // Banner checksum is the sum of showId; banners without showId add nothing, and an empty
        // list gives 0.
        val isCategoryEligible = categoryResponse.mapNotNull { it.details.showId }.sum()
        // Example: a stored 12 and banners with showIds 5 and 7 give 12, so nothing is deleted.
        // With no stored row the delete runs, even for an empty list that sums to 0.
        if (dbCategoryChecksum?.value != isCategoryEligible) {
            categoryDao.deleteNetflixBannerCategory(catalogPrimaryKeyGenerator.d())
        }
        val catalogShowChecksum = CatalogShowChecksum(catalogTableKey, isCategoryEligible)
        catalogChecksumDao.insertShowChecksum(catalogShowChecksum)
    }
}
