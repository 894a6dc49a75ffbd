/*
 * Flattens catalog responses into one mixed list of records to store. Each row or category adds
 * its own record, then each show in order adds a show record followed by a record linking the row
 * key to the show key. Row keys come from keyGenerator.c and are extended with a colon and the
 * show id. Only a() picks mappers by the response's catalog type; e passes a null response, which
 * resolves to MAIN.
 */
package com.microsoft.clarity.lb

import com.cyreza.data.network.models.extensions.CatalogDbMappersKt
import com.cyreza.data.network.models.response.CategoriesResponseKt
import com.cyreza.data.network.models.response.CategoryShowResponse
import com.cyreza.data.network.models.response.ContinueWatchedResponse
import com.cyreza.data.network.models.response.GetMyListResponse
import com.cyreza.data.network.models.response.ShowResponse
import com.cyreza.data.network.models.response.catalog.CatalogStructureResponse
import com.cyreza.domain.models.catalog.CatalogType
import com.cyreza.domain.models.catalog.InternalType
import javax.inject.Inject

/**
 * DbEntitiesCollector: turns the catalog responses into the Room rows to store (categories, their
 * shows or episodes, and the cross references between them), keyed by the catalog primary-key
 * generator. Categories go to the tables of the response's catalog type (main, kids or Netflix);
 * the rows built without a structure response (continue watching, my list, splash) are main
 * catalog rows.
 */
class a @Inject constructor(
    private val keyGenerator: com.microsoft.clarity.Sa.a,
) {

    /** The categories with their shows; a category without content gives no rows. */
    fun a(
        structures: List<CategoryShowResponse>,
        response: CatalogStructureResponse?,
        isTop10: Boolean,
        isPortrait: Boolean,
    ): List<Any> {
        // As CatalogType.Companion.fromValue (not reachable from Kotlin): no or an unknown type is MAIN.
        val catalogType = CatalogType.values().firstOrNull { it.value.equals(response?.data?.catalogType, true) } ?: CatalogType.MAIN
        val list = mutableListOf<Any>()
        structures.forEach { category ->
            val structure = response?.data?.structures?.firstOrNull { it.id == category.id }
            // Null when there is no structure response or no structure with this category's id;
            // the mapper then gets a null slug.
            val slug = structure?.meta?.slug
            // A category sent without an internal type is keyed and stored as a plain CATEGORY.
            val internalType = category.internalType ?: InternalType.CATEGORY.value
            val key = keyGenerator.c(internalType, category.id)
            // A null mapper result skips the category and all its shows. A non-null one is added
            // even when content is null, which gives a category with no shows.
            val entity: Any = when (catalogType) {
                CatalogType.MAIN -> CategoriesResponseKt.toCategoryEntity(category, key, isTop10, isPortrait, slug)
                CatalogType.KIDS -> CategoriesResponseKt.toCategoryRecord(category, key, isTop10, isPortrait, slug)
                CatalogType.NETFLIX -> CategoriesResponseKt.toCategoryListing(category, key, isTop10, isPortrait, slug)
            } ?: return@forEach
            list.add(entity)
            // index is the show's position in the category as sent; with category key K, the show
            // with showId 42 gets key "K:42".
            category.content?.forEachIndexed { index, show ->
                val showKey = showKey(key, show)
                list.add(
                    when (catalogType) {
                        CatalogType.MAIN -> CatalogDbMappersKt.toCategoryShowEntity(show, showKey, key, index, internalType, false, false, false)
                        CatalogType.KIDS -> CatalogDbMappersKt.toCategoryShowModel(show, showKey, key, index, internalType, false, false, false)
                        CatalogType.NETFLIX -> CatalogDbMappersKt.toCategoryShowCache(show, showKey, key, index, internalType, false, false, false)
                    }
                )
                // Each show is followed by its link record, so the rows come out as category,
                // show, link, show, link.
                list.add(
                    when (catalogType) {
                        CatalogType.MAIN -> com.microsoft.clarity.Za.g(key, showKey)
                        CatalogType.KIDS -> com.microsoft.clarity.Ya.g(key, showKey)
                        CatalogType.NETFLIX -> com.microsoft.clarity.cb.g(key, showKey)
                    }
                )
            }
        }
        return list
    }

    /** The continue-watching row: the episode each started show resumes on. */
    fun b(response: ContinueWatchedResponse): List<Any> {
        val shows = response.data
        // No shows gives no rows at all, not even the row record.
        if (shows.isNullOrEmpty()) return emptyList()
        val key = rowKey(InternalType.CONTINUE_WATCHING)
        val list = mutableListOf<Any>(rowEntity(key, InternalType.CONTINUE_WATCHING))
        shows.forEachIndexed { index, show ->
            val showKey = showKey(key, show)
            // With show key S and episode id 7 the key is "S:7"; a show without an episode gets
            // "S:null".
            val episodeKey = "$showKey:${show.episode?.id}"
            // A show the mapper rejects is skipped, but index still advances, so stored positions
            // can have gaps (0, 2 when the second show fails).
            val episode = CatalogDbMappersKt.toShowEpisodeEntity(show, episodeKey, showKey, key, index) ?: return@forEachIndexed
            list.add(episode)
            // Episodes are linked through Za.f, not the Za.g used for shows in a() and d().
            list.add(com.microsoft.clarity.Za.f(key, episodeKey))
        }
        return list
    }

    /** The explore-content entries, each with its category and the category's shows. */
    fun c(exploreContent: List<CategoryShowResponse>?, response: CatalogStructureResponse?): List<Any> {
        val list = mutableListOf<Any>()
        exploreContent?.forEach { content ->
            val meta = response?.data?.structures?.firstOrNull { it.id == content.id }?.meta
            val internalType = content.internalType ?: InternalType.EXPLORE_CONTENT.value
            val key = keyGenerator.c(internalType, content.id)
            // This is checked before anything of the entry is added, so a null here also drops the
            // explore record and its shows. The category is keyed "<key>:category" under the
            // entry's key.
            val category = CategoriesResponseKt.toParentedCategory(content, "$key:category", key) ?: return@forEach
            // Name and icon come from the matching structure's meta and are null when no structure
            // matches.
            list.add(CatalogDbMappersKt.toExploreEntity(content, key, meta?.name, meta?.icon, content.languageId))
            list.add(category)
            content.content?.forEachIndexed { index, show ->
                val showKey = showKey(category.key, show)
                list.add(CatalogDbMappersKt.toCategoryShowEntity(show, showKey, category.key, index, internalType, false, false, false))
                list.add(com.microsoft.clarity.ab.b(category.key, showKey))
            }
        }
        return list
    }

    /** The my-list row with its shows. */
    fun d(response: GetMyListResponse): List<Any> {
        val shows = response.data
        if (shows.isNullOrEmpty()) return emptyList()
        val key = rowKey(InternalType.MY_LIST)
        val list = mutableListOf<Any>(rowEntity(key, InternalType.MY_LIST))
        shows.forEachIndexed { index, show ->
            val showKey = showKey(key, show)
            // Every my-list show is stored with the MY_LIST internal type.
            list.add(CatalogDbMappersKt.toCategoryShowEntity(show, showKey, key, index, InternalType.MY_LIST.value, false, false, false))
            list.add(com.microsoft.clarity.Za.g(key, showKey))
        }
        return list
    }

    /** The splash categories with their shows. */
    fun e(structures: List<CategoryShowResponse>): List<Any> = a(structures, null, false, false)

    /**
     * Rows with no server id are keyed with id 0 under their internal type.
     */
    private fun rowKey(type: InternalType) = keyGenerator.c(type.value, 0)

    private fun rowEntity(key: String, type: InternalType) =
        com.microsoft.clarity.Za.e(key, com.microsoft.clarity.Xa.a(0, "", 0, type.value, false, false, null))

    private fun showKey(categoryKey: String, show: ShowResponse) = "$categoryKey:${show.showId}"
}
