/*
 * Fetches catalog structures from the network, stores what they describe in a local database per
 * catalog type (MAIN, KIDS or NETFLIX), and reads them back as flows. A full sync (f, then
 * syncCatalog) fetches one structure response and hands it to saveToDb, which runs nine passes in
 * a fixed order. Each pass fetches its own section, places it in a copy of an i value and calls
 * saveCatalog. saveCatalog gathers entities from every non-null section into one list, updates
 * checksums through checksumHelper, and then passes the list to the writer for the catalog type. b
 * and d refresh a single section the same way, e returns the combined DAO flows for a catalog
 * type, and syncJob is the only state shared between calls.
 */
package com.cyreza.data.repositories

import com.cyreza.data.db.CyreZaDatabase
import com.cyreza.data.network.models.extensions.CatalogDbMappersKt.toShowEntity
import com.cyreza.data.network.models.response.CategoryShowResponse
import com.cyreza.data.network.models.response.ContinueWatchedResponse
import com.cyreza.data.network.models.response.GetMyListResponse
import com.cyreza.data.network.models.response.PromotionBannerResponseKt.toPromotionBanner
import com.cyreza.data.network.models.response.catalog.CatalogStructureResponse
import com.cyreza.data.network.models.response.catalog.Structure
import com.cyreza.data.network.models.response.catalog.CatalogStructureResponseKt.toBannerEntity
import com.cyreza.data.util.CatalogChecksumHelper
import com.cyreza.domain.models.catalog.BaseDomainCategory
import com.cyreza.domain.models.catalog.CatalogCategoryChecksumKeys
import com.cyreza.domain.models.catalog.CatalogType
import com.cyreza.domain.models.catalog.InternalType
import com.cyreza.utils.isNotNull
import com.microsoft.clarity.ce.c
import com.microsoft.clarity.ce.h
import com.microsoft.clarity.hb.e
import com.microsoft.clarity.hb.f
import com.microsoft.clarity.jb.b
import com.microsoft.clarity.jb.i
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Implements b. Network reads are split between restApi and restApiV2, and every database write
 * goes through DAO calls chosen by CatalogType.
 */
class CatalogRepositoryImpl @Inject constructor(
    private val restApi: e,
    private val restApiV2: f,
    private val cyrezaDb: CyreZaDatabase,
    private val localStorageInterface: com.microsoft.clarity.tb.f,
    private val catalogPrimaryKeyGenerator: com.microsoft.clarity.Sa.a,
    private val checksumHelper: CatalogChecksumHelper,
    private val dbEntitiesCollector: com.microsoft.clarity.lb.a,
    private val dispatcher: CoroutineDispatcher,
) : b {

    /**
     * Set by f to the job that runs the current sync, and checked by f before it starts another.
     * It is null until the first sync.
     */
    private var syncJob: Job? = null

    /**
     * Appends the entities returned by dbEntitiesCollector.a to the shared list and updates one
     * checksum over exactly those entities. Nothing is written to the database here; saveCatalog
     * writes the whole list later.
     */
    private suspend fun saveCategory(
        catalogType: String,
        structures: List<CategoryShowResponse>,
        list: MutableList<Any>,
        response: CatalogStructureResponse?,
        internalType: InternalType = InternalType.CATEGORY,
        isTop10: Boolean = false,
        isPortrait: Boolean = false
    ) {
        val categories = dbEntitiesCollector.a(structures, response, isTop10, isPortrait)
        list.addAll(categories)
        // isPortrait takes precedence over isTop10, and isTop10 over internalType. Example:
        // saveCatalog passes isTop10 = true with the default CATEGORY type, so the key is TOP10,
        // not CATEGORY.
        val checksumKey = when {
            isPortrait -> CatalogCategoryChecksumKeys.PORTRAIT_CATEGORY
            isTop10 -> CatalogCategoryChecksumKeys.TOP10
            internalType == InternalType.SHOW_AS_CATEGORY -> CatalogCategoryChecksumKeys.SHOW_AS_CATEGORY
            internalType == InternalType.PLAYLIST_AS_CATEGORY -> CatalogCategoryChecksumKeys.PLAYLIST_AS_CATEGORY
            internalType == InternalType.PERSONALIZED_CATEGORY -> CatalogCategoryChecksumKeys.PERSONALIZED_CATEGORY
            else -> CatalogCategoryChecksumKeys.CATEGORY
        }
        checksumHelper.updateChecksum(checksumKey, CatalogType.fromValue(catalogType), categories)
    }

    /**
     * Follows the saveCategory pattern for a single continue-watching response: the result of
     * dbEntitiesCollector.b is appended and then checksummed under CONTINUE_WATCHING.
     */
    private suspend fun saveContinueWatchingItems(
        catalogType: String,
        response: ContinueWatchedResponse,
        list: MutableList<Any>
    ) {
        val data = dbEntitiesCollector.b(response)
        list.addAll(data)
        checksumHelper.updateChecksum(
            CatalogCategoryChecksumKeys.CONTINUE_WATCHING,
            CatalogType.fromValue(catalogType),
            data
        )
    }

    /**
     * Follows the same pattern for my list, using dbEntitiesCollector.d and the MY_LIST key.
     */
    private suspend fun saveMyListItems(
        catalogType: String,
        response: GetMyListResponse,
        list: MutableList<Any>
    ) {
        val data = dbEntitiesCollector.d(response)
        list.addAll(data)
        checksumHelper.updateChecksum(CatalogCategoryChecksumKeys.MY_LIST, CatalogType.fromValue(catalogType),data)
    }

    /**
     * Follows the same pattern for splash structures, using dbEntitiesCollector.e and the
     * SPLASH_CATEGORY key.
     */
    private suspend fun saveSplashItems(
        catalogType: String,
        structures: List<CategoryShowResponse>,
        list: MutableList<Any>
    ) {
        val splash = dbEntitiesCollector.e(structures)
        list.addAll(splash)
        checksumHelper.updateChecksum(CatalogCategoryChecksumKeys.SPLASH_CATEGORY, CatalogType.fromValue(catalogType),splash)
    }

    /**
     * Both localStorageInterface values are read on every call, so each fetch uses whatever is
     * stored at that moment.
     */
    private suspend fun fetchCatalogStructure(catalogType: String) = restApiV2.q(
        localStorageInterface.B(), localStorageInterface.e0(), catalogType
    )

    /**
     * Selects structures with the given predicate and requests all of their ids in one restApiV2.p
     * call. If data or structures is null, the result is an empty list and no request is made.
     */
    private suspend fun getCategories(
        response: CatalogStructureResponse,
        filter: (Structure?) -> Boolean
    ): List<CategoryShowResponse> {
        // Structures without an id are dropped. Example: passing structures with ids 4, null and 9
        // give [4, 9].
        val ids = response.data?.structures?.filter { filter(it) }?.mapNotNull { it.id } ?: return emptyList()

        // The request is skipped, and an empty list returned, whenever
        // com.microsoft.clarity.he.a.d(ids) is false.
        return if (com.microsoft.clarity.he.a.d(ids)) restApiV2.p(ids) else emptyList()
    }

    private suspend fun getContinueWatchingResponse(response: CatalogStructureResponse): ContinueWatchedResponse? {
        // Only the first CONTINUE_WATCHING structure is used. With no such structure, or a null
        // id, no request is made and the result is null.
        val id = response.data?.structures?.firstOrNull { it.type == InternalType.CONTINUE_WATCHING.value }?.id
        return id?.let { restApiV2.d(it) }
    }

    private suspend fun getExploreContent(response: CatalogStructureResponse): List<CategoryShowResponse> {
        // Collects every EXPLORE_CONTENT id rather than only the first, and fetches them in one
        // request.
        val ids = response.data?.structures?.filter { it.type == InternalType.EXPLORE_CONTENT.value }?.mapNotNull { it.id }
            ?: return emptyList()

        // Checks emptiness directly, so an empty id list returns before restApiV2.h is called.
        if (ids.isEmpty()) return emptyList()
        return restApiV2.h(ids)
    }

    private fun getKidsCatalog(): Flow<com.microsoft.clarity.kb.a<List<BaseDomainCategory>>> {
        val kids = catalogPrimaryKeyGenerator.d()
        // combine emits once both DAO flows have emitted, and again whenever either emits. Each
        // time, the latest values of both go to combineKidsCatalog.
        return combine(
            cyrezaDb.getCatalogDao().l(kids),
            cyrezaDb.getCatalogDao().h(kids)
        ) { items, categories ->
            combineKidsCatalog(items, categories)
        }
    }

    private fun getNetflixCatalog(): Flow<com.microsoft.clarity.kb.a<List<BaseDomainCategory>>> {
        val netflix = catalogPrimaryKeyGenerator.d()
        // Works like getMainCatalog, but over three catalog DAO flows: items, banners and
        // categories.
        return combine(
            cyrezaDb.getCatalogDao().b(netflix),
            cyrezaDb.getCatalogDao().g(netflix),
            cyrezaDb.getCatalogDao().u(netflix)
        ) { items, banners, categories ->
            // Banners that cannot be mapped are left out
            val list = items.map { com.microsoft.clarity.cb.k.a(it, localStorageInterface.g0()) } +
                categories.filter { com.microsoft.clarity.he.a.d(it.b()) }
                    .map { com.microsoft.clarity.cb.i.a(it, localStorageInterface.g0()) } +
                banners.mapNotNull { com.microsoft.clarity.db.d.a(it, localStorageInterface.g0()) }
            // sortedBy is stable, so entries with equal positions stay in the order items,
            // categories, banners.
            com.microsoft.clarity.kb.a.c(list.sortedBy { it.position })
        }
    }

    private suspend fun getMyListResponse(response: CatalogStructureResponse): GetMyListResponse? {
        // Only the first MY_LIST structure is used; a missing id yields null without a request.
        val id = response.data?.structures?.firstOrNull { it.type == InternalType.MY_LIST.value }?.id

        return id?.let { restApiV2.i(it) }
    }

    private suspend fun getTop10Response(response: CatalogStructureResponse): CategoryShowResponse? {
        // Takes the first CATEGORY structure whose meta.top10 passes h(). That row is fetched
        // alone through restApiV2.u instead of with the batched getCategories request.
        val id = response.data?.structures?.firstOrNull {
            it.type == InternalType.CATEGORY.value && it.meta?.top10.h()
        }?.id

        return id?.let { restApiV2.u(it) }
    }

    /**
     * Calls the matching save helper for each non-null section of internalResponse, then writes
     * the accumulated list with the writer for the catalog type. Null sections are skipped with no
     * checksum update here, because the callers handle the empty case. Every pass in saveToDb, as
     * well as b and d, ends here, so for NETFLIX the banner save inside saveNetflixCatalog runs on
     * each call.
     */
    private suspend fun saveCatalog(
        internalResponse: i,
        catalogType: String,
    ) {
        // Holds entities of several runtime types; the writers split it with filterIsInstance.
        val list = mutableListOf<Any>()
        internalResponse.e()?.let { saveContinueWatchingItems(catalogType, it, list) }
        // The single top-10 response is wrapped in a one-element list so it can go through
        // saveCategory, and flagged isTop10 to select the TOP10 key.
        internalResponse.n()?.let {
            saveCategory(
                catalogType,
                listOf(it),
                list,
                internalResponse.d(),
                isTop10 = true
            )
        }
        internalResponse.g()?.let { saveMyListItems(catalogType, it, list) }
        // The j() categories are flagged isPortrait, which selects PORTRAIT_CATEGORY even over the
        // internal type.
        internalResponse.j()?.let {
            saveCategory(
                catalogType,
                it,
                list,
                internalResponse.d(),
                isPortrait = true
            )
        }
        // k() goes through with the default CATEGORY type and no flags, so its key is CATEGORY.
        internalResponse.k()?.let { saveCategory(catalogType, it, list, internalResponse.d()) }
        internalResponse.l()
            ?.let { saveCategory(catalogType, it, list, internalResponse.d(), InternalType.SHOW_AS_CATEGORY) }
        internalResponse.m()?.let { saveSplashItems(catalogType, it, list) }
        internalResponse.i()
            ?.let { saveCategory(catalogType, it, list, internalResponse.d(), InternalType.PLAYLIST_AS_CATEGORY) }
        internalResponse.h()?.let {
            saveCategory(
                catalogType,
                it,
                list,
                internalResponse.d(),
                InternalType.PERSONALIZED_CATEGORY
            )
        }
        // e uses the same three branches as an expression with no else, so MAIN, KIDS and NETFLIX
        // cover every CatalogType. Only the NETFLIX writer also receives internalResponse, which
        // it needs for its banners.
        when (CatalogType.fromValue(catalogType)) {
            CatalogType.MAIN -> saveMainCatalog(list)
            CatalogType.KIDS -> saveKidsCatalog(list)
            CatalogType.NETFLIX -> saveNetflixCatalog(internalResponse, list)
        }
    }

    /**
     * Fetches continue watching and, when a response exists, updates the CONTINUE_WATCHING
     * checksum without entities. saveCatalog then updates the same key again with the built
     * entities. b handles this differently and makes the entity-less update only when the response
     * is null.
     */
    private suspend fun saveContinueWatch(
        response: CatalogStructureResponse,
        catalogType: String,
        internalResponse: i
    ) {
        val continueWatchResponse = getContinueWatchingResponse(response)
        if (continueWatchResponse.isNotNull()) {
            checksumHelper.updateChecksum(
                CatalogCategoryChecksumKeys.CONTINUE_WATCHING,
                CatalogType.fromValue(catalogType)
            )
        }

        // Only the first argument of copy is replaced.
        val modifyContinueWatching = internalResponse.copy(continueWatchResponse)
        return saveCatalog(modifyContinueWatching, catalogType)
    }

    /**
     * Fetches explore content and makes the entity-less EXPLORE_CONTENT update only when nothing
     * came back. Writing goes through saveExploreContentItems rather than saveCatalog.
     */
    private suspend fun saveExploreContent(
        response: CatalogStructureResponse,
        catalogType: String,
    ) {
        val exploreContent = getExploreContent(response)
        if (exploreContent.isEmpty()) {
            checksumHelper.updateChecksum(
                CatalogCategoryChecksumKeys.EXPLORE_CONTENT,
                CatalogType.fromValue(catalogType)
            )
        }
        // exploreContent is the eighth argument and response the tenth; saveExploreContentItems
        // reads them through f() and d().
        val modifyExploreContent = i(
            null, null, null, null, null, null, null,
            exploreContent,
            null,
            response
        )

        return saveExploreContentItems(modifyExploreContent)
    }

    /**
     * Splits what dbEntitiesCollector.c returns by runtime type and updates the explore-content
     * checksum before any write.
     */
    private suspend fun saveExploreContentItems(internalResponse: i) {
        val data = dbEntitiesCollector.c(
            internalResponse.f(),
            internalResponse.d()
        )
        val shows = data.filterIsInstance<com.microsoft.clarity.ab.b>()
        val episodes = data.filterIsInstance<com.microsoft.clarity.ab.e>()
        val categoriesCrossRef = data.filterIsInstance<com.microsoft.clarity.ab.a>()
        val categories = data.filterIsInstance<com.microsoft.clarity.Za.b>()
        checksumHelper.updateExploreContentChecksum(categoriesCrossRef, categories)
        // The Za.b entities go through LessonDao.h, the same call saveMainCatalog uses for its
        // Za.b list.
        cyrezaDb.getLessonDao().h(categories)
        cyrezaDb.getVocabularyDao().f(categoriesCrossRef)
        cyrezaDb.getVocabularyDao().b(episodes)
        cyrezaDb.getVocabularyDao().a(shows)
    }

    /**
     * Splits the list by the five Ya entity types and writes each group with its own DAO call, in
     * this order. Elements of any other type, such as Za or cb entities, are not written.
     */
    private suspend fun saveKidsCatalog(list: List<Any>) {

        val ownerShips = list.filterIsInstance<com.microsoft.clarity.Ya.g>()
        val episodes = list.filterIsInstance<com.microsoft.clarity.Ya.e>()
        val shows = list.filterIsInstance<com.microsoft.clarity.Ya.c>()
        val bannerOwnerShips = list.filterIsInstance<com.microsoft.clarity.Ya.a>()
        val categories = list.filterIsInstance<com.microsoft.clarity.Ya.f>()

        cyrezaDb.getUserDao().a(bannerOwnerShips)
        cyrezaDb.getLessonDao().f(shows)
        cyrezaDb.getCatalogDao().s(episodes)
        cyrezaDb.getCatalogDao().n(ownerShips)
        cyrezaDb.getCatalogDao().e(categories)
    }

    /**
     * Does the same five-way split for the Za types. Explore-content entities are not written
     * here; saveExploreContentItems writes them.
     */
    private suspend fun saveMainCatalog(list: List<Any>) {
        val ownerShips = list.filterIsInstance<com.microsoft.clarity.Za.g>()
        val episodes = list.filterIsInstance<com.microsoft.clarity.Za.e>()
        val shows = list.filterIsInstance<com.microsoft.clarity.Za.b>()
        val bannerOwnerShips = list.filterIsInstance<com.microsoft.clarity.Za.a>()
        val categories = list.filterIsInstance<com.microsoft.clarity.Za.f>()
        cyrezaDb.getUserDao().f(bannerOwnerShips)
        cyrezaDb.getLessonDao().h(shows)
        cyrezaDb.getCatalogDao().k(episodes)
        cyrezaDb.getCatalogDao().j(ownerShips)
        cyrezaDb.getCatalogDao().f(categories)
    }

    /**
     * Fetches my list and, when a response exists, updates the MY_LIST checksum without entities
     * before saveCatalog updates it again with entities.
     */
    private suspend fun saveMyList(
        response: CatalogStructureResponse,
        catalogType: String,
        internalResponse: i
    ) {
        val myListResponse = getMyListResponse(response)
        if (myListResponse.isNotNull()) {
            checksumHelper.updateChecksum(
                CatalogCategoryChecksumKeys.MY_LIST,
                CatalogType.fromValue(catalogType)
            )
        }

        // e() and n() are passed again, and the my-list response goes third.
        val modifyMyListResponse = internalResponse.copy(
            internalResponse.e(),
            internalResponse.n(),
            myListResponse
        )

        return saveCatalog(modifyMyListResponse, catalogType)
    }

    /**
     * Builds a banner entity for each entry of internalResponse.c(). It also builds a show entity
     * for each banner that has a show, keyed by catalogPrimaryKeyGenerator.b from the banner id
     * and show id and linked to the banner's generated id.
     */
    private suspend fun saveNetflixBanners(internalResponse: i) {
        val catalogBannersList = mutableListOf<com.microsoft.clarity.db.a>()
        val episodeEntityList = mutableListOf<com.microsoft.clarity.db.b>()
        // The list index is the third argument to toBannerEntity. Example: banners [A, B] where
        // only B has a show give banner entities with indices 0 and 1, plus one show entity. A
        // null c() still runs both writes and the checksum, with empty lists.
        internalResponse.c()?.forEachIndexed { index, banner ->
            val catalogBannerId =
                catalogPrimaryKeyGenerator.a(banner.id)

            val bannerEntity = toBannerEntity(banner, catalogBannerId, index)
            catalogBannersList.add(bannerEntity)
            val episode = banner.show?.let { toShowEntity(it,
                catalogPrimaryKeyGenerator.b(
                    banner.id.c(),
                    it.showId
                ),
                catalogBannerId
            ) }
            if (episode != null) episodeEntityList.add(episode)
        }
        // Show entities are written before the banner rows, and the banner checksum covers only
        // the show entities.
        cyrezaDb.getLessonDao().c(episodeEntityList)
        cyrezaDb.getCatalogDao().p(catalogBannersList)
        checksumHelper.updateBannersChecksum(episodeEntityList)
    }

    /**
     * Does the same five-way split over the cb types, then saves the banners, so the banners are
     * rewritten whenever this runs.
     */
    private suspend fun saveNetflixCatalog(internalResponse: i, list: List<Any>) {
        val ownerShips = list.filterIsInstance<com.microsoft.clarity.cb.g>()
        val episodes = list.filterIsInstance<com.microsoft.clarity.cb.e>()
        val shows = list.filterIsInstance<com.microsoft.clarity.cb.c>()
        val bannerOwnerShips = list.filterIsInstance<com.microsoft.clarity.cb.a>()
        val categories = list.filterIsInstance<com.microsoft.clarity.cb.f>()

        cyrezaDb.getUserDao().c(bannerOwnerShips)
        cyrezaDb.getLessonDao().e(shows)
        cyrezaDb.getCatalogDao().t(episodes)
        cyrezaDb.getCatalogDao().i(ownerShips)
        cyrezaDb.getCatalogDao().d(categories)
        saveNetflixBanners(internalResponse)
    }

    /**
     * Fetches personalized categories and makes the entity-less PERSONALIZED_CATEGORY update only
     * when none came back.
     */
    private suspend fun savePersonalizedCategories(
        response: CatalogStructureResponse,
        catalogType: String,
        internalResponse: i
    ) {
        val personalizedCategoriesIds =
            getCategories(response) { isPersonalizedCategory(it) }

        if (personalizedCategoriesIds.isEmpty()) {
            checksumHelper.updateChecksum(
                CatalogCategoryChecksumKeys.PERSONALIZED_CATEGORY,
                CatalogType.fromValue(catalogType)
            )
        }
        // Passes the eleven current getters again in the order e, n, g, j, k, m, l, f, c, d, i,
        // and puts the new list twelfth. saveCatalog sends h() through saveCategory as
        // PERSONALIZED_CATEGORY.
        val modifyPersonalizedResponse = internalResponse.copy(
            internalResponse.e(),
            internalResponse.n(),
            internalResponse.g(),
            internalResponse.j(),
            internalResponse.k(),
            internalResponse.m(),
            internalResponse.l(),
            internalResponse.f(),
            internalResponse.c(),
            internalResponse.d(),
            internalResponse.i(),
            personalizedCategoriesIds
        )
        return saveCatalog(modifyPersonalizedResponse, catalogType)
    }

    private fun isPersonalizedCategory(it: Structure?): Boolean {
        // True only for PERSONALIZED_CATEGORY structures where neither meta.top10 nor
        // meta.portraitThumbnail passes h(). A null structure gives false.
        return if (it?.type == InternalType.PERSONALIZED_CATEGORY.value) {
            !it?.meta?.top10.h() && !it?.meta?.portraitThumbnail.h()
        } else {
            false
        }
    }

    /**
     * Follows the same pattern for PLAYLIST_AS_CATEGORY: ten getters are passed again and the
     * playlist list goes eleventh.
     */
    private suspend fun savePlaylistAsCategory(
        response: CatalogStructureResponse,
        catalogType: String,
        internalResponse: i
    ) {
        val playlistIds =
            getCategories(response) { isPlaylistAsCategory(it) }

        if (playlistIds.isEmpty()) checksumHelper.updateChecksum(
            CatalogCategoryChecksumKeys.PLAYLIST_AS_CATEGORY,
            CatalogType.fromValue(catalogType)
        )

        val modifyPlaylistAsCategory = internalResponse.copy(
            internalResponse.e(),
            internalResponse.n(),
            internalResponse.g(),
            internalResponse.j(),
            internalResponse.k(),
            internalResponse.m(),
            internalResponse.l(),
            internalResponse.f(),
            internalResponse.c(),
            internalResponse.d(),
            playlistIds
        )

        return saveCatalog(modifyPlaylistAsCategory, catalogType)
    }

    private fun isPlaylistAsCategory(it: Structure?): Boolean {
        // Matches by type alone, with no meta checks.
        return it?.type == InternalType.PLAYLIST_AS_CATEGORY.value
    }

    /**
     * Follows the same pattern for portrait categories, which go fourth in copy after e, n and g.
     */
    private suspend fun savePortraitCategories(
        response: CatalogStructureResponse,
        catalogType: String,
        internalResponse: i
    ) {
        val portraitNotPersonalizedCategoriesIds =
            getCategories(response) { isPortraitStructure(it) }

        if (portraitNotPersonalizedCategoriesIds.isEmpty()) checksumHelper.updateChecksum(
            CatalogCategoryChecksumKeys.PORTRAIT_CATEGORY,
            CatalogType.fromValue(catalogType)
        )
        val modifyPortraitResponse = internalResponse.copy(
            internalResponse.e(),
            internalResponse.n(),
            internalResponse.g(),
            portraitNotPersonalizedCategoriesIds
        )
        return saveCatalog(modifyPortraitResponse, catalogType)
    }

    private fun isPortraitStructure(it: Structure?): Boolean {
        // This predicate does not check the type, so a structure of any type passes when
        // meta.portraitThumbnail passes h() and meta.top10 does not. Example: a
        // PERSONALIZED_CATEGORY structure with a portrait thumbnail is selected here, and
        // isPersonalizedCategory rejects it.
        return it?.meta?.portraitThumbnail.h() && !it?.meta?.top10.h()
    }

    /**
     * Follows the same pattern for regular categories, which go fifth in copy.
     */
    private suspend fun saveRegularCategories(
        response: CatalogStructureResponse,
        catalogType: String,
        internalResponse: i
    ) {
        val regularCategoriesIds =
            getCategories(response) { isCategoryStructure(it) }

        if (regularCategoriesIds.isEmpty()) checksumHelper.updateChecksum(
            CatalogCategoryChecksumKeys.CATEGORY,
            CatalogType.fromValue(catalogType)
        )
        val modifyRegularResponse = internalResponse.copy(
            internalResponse.e(),
            internalResponse.n(),
            internalResponse.g(),
            internalResponse.j(),
            regularCategoriesIds
        )
        return saveCatalog(modifyRegularResponse, catalogType)
    }

    private fun isCategoryStructure(it: Structure?): Boolean {
        // CATEGORY structures flagged top10 or portrait are left to getTop10Response and
        // savePortraitCategories.
        return if (it?.type == InternalType.CATEGORY.value) {
            !it?.meta?.top10.h() && !it?.meta?.portraitThumbnail.h()
        } else {
            false
        }
    }

    /**
     * Follows the same pattern for show-as-category structures, which go seventh in copy.
     */
    private suspend fun saveShowAsCategory(
        response: CatalogStructureResponse,
        catalogType: String,
        internalResponse: i
    ) {
        val showAsCategoryIds =
            getCategories(response) { isShowAsCategory(it) }

        if (showAsCategoryIds.isEmpty()) checksumHelper.updateChecksum(
            CatalogCategoryChecksumKeys.SHOW_AS_CATEGORY,
            CatalogType.fromValue(catalogType)
        )
        val modifyShowAsCategory = internalResponse.copy(
            internalResponse.e(),
            internalResponse.n(),
            internalResponse.g(),
            internalResponse.j(),
            internalResponse.k(),
            internalResponse.m(),
            showAsCategoryIds
        )
        return saveCatalog(modifyShowAsCategory, catalogType)
    }

    private fun isShowAsCategory(it: Structure?): Boolean {
        return it?.type == InternalType.SHOW_AS_CATEGORY.value
    }

    /**
     * Follows the same pattern for splash structures, which go sixth in copy.
     */
    private suspend fun saveSplashCategories(
        response: CatalogStructureResponse,
        catalogType: String,
        internalResponse: i
    ) {
        val splashIds =
            getCategories(response) { isSplashCategory(it) }

        if (splashIds.isEmpty()) checksumHelper.updateChecksum(
            CatalogCategoryChecksumKeys.SPLASH_CATEGORY,
            CatalogType.fromValue(catalogType)
        )
        val modifySplashStructureResponse = internalResponse.copy(
            internalResponse.e(),
            internalResponse.n(),
            internalResponse.g(),
            internalResponse.j(),
            internalResponse.k(),
            splashIds
        )
        return saveCatalog(modifySplashStructureResponse, catalogType)
    }

    private fun isSplashCategory(it: Structure?): Boolean {
        return it?.type == InternalType.SPLASH.value
    }


    /**
     * Starts from an i with eight null arguments, the banners ninth and the response tenth. Each
     * pass copies it, fills its own argument and calls saveCatalog, so the nine passes are
     * separate fetch-and-write rounds run in this order. Nothing here catches errors, so a failing
     * request stops the remaining passes.
     */
    private suspend fun saveToDb(response: CatalogStructureResponse, catalogType: String) {
        val catalogInternalResponse = i(
            null, null, null, null, null, null, null, null,
            response.data?.banners,
            response
        )
        saveRegularCategories(response, catalogType, catalogInternalResponse)
        saveContinueWatch(response, catalogType, catalogInternalResponse)
        saveTop10(response, catalogType, catalogInternalResponse)
        saveMyList(response, catalogType, catalogInternalResponse)
        savePortraitCategories(response, catalogType, catalogInternalResponse)
        saveSplashCategories(response, catalogType, catalogInternalResponse)
        saveShowAsCategory(response, catalogType, catalogInternalResponse)
        savePlaylistAsCategory(response, catalogType, catalogInternalResponse)
        savePersonalizedCategories(response, catalogType, catalogInternalResponse)

        // Explore content is only stored for the main catalog
        when (CatalogType.fromValue(catalogType)) {
            CatalogType.MAIN -> {}
            else -> return
        }
        saveExploreContent(response, catalogType)
    }

    /**
     * Follows the same pattern as saveMyList for top 10, whose response goes second in copy after
     * e().
     */
    private suspend fun saveTop10(
        response: CatalogStructureResponse,
        catalogType: String,
        internalResponse: i
    ) {
        val top10Response = getTop10Response(response)
        if (top10Response.isNotNull()) {
            checksumHelper.updateChecksum(
                CatalogCategoryChecksumKeys.TOP10,
                CatalogType.fromValue(catalogType)
            )
        }

        val modifyTop10Response = internalResponse.copy(internalResponse.e(), top10Response)

        return saveCatalog(modifyTop10Response, catalogType)
    }

    /**
     * The local DAO call runs only after restApi.s returns without throwing. It receives the
     * structure id and the MY_LIST type value.
     */
    override suspend fun a(catalogType: String, structureId: Int) {
        restApi.s(structureId)
        val catalogCategory = InternalType.MY_LIST.value
        val type = CatalogType.fromValue(catalogType)
        when (type) {
            CatalogType.MAIN -> cyrezaDb.getLessonDao().d(structureId, catalogCategory)
            CatalogType.KIDS -> cyrezaDb.getLessonDao().i(structureId, catalogCategory)
            CatalogType.NETFLIX -> cyrezaDb.getLessonDao().j(structureId, catalogCategory)
        }
    }

    /**
     * Refreshes only continue watching: a new i built from that single response goes to
     * saveCatalog. When the response is null, the CONTINUE_WATCHING checksum is updated without
     * entities; otherwise saveCatalog updates it with the built ones.
     */
    override suspend fun b(catalogType: String) {
        val response = fetchCatalogStructure(catalogType)
        val continueWatchResponse = getContinueWatchingResponse(response)
        val modifyContinueWatchResponse = i(continueWatchResponse)
        if (continueWatchResponse == null) checksumHelper.updateChecksum(
            CatalogCategoryChecksumKeys.CONTINUE_WATCHING,
            CatalogType.fromValue(catalogType)
        )
        saveCatalog(modifyContinueWatchResponse, catalogType)
    }

    /**
     * Maps each banner from restApi.c through toPromotionBanner, and null data gives an empty
     * list. Nothing is stored locally.
     */
    override suspend fun c() = restApi.c().data?.map {
        toPromotionBanner(it)
    } ?: emptyList()

    /**
     * Refreshes only my list, passed as the third constructor argument, and handles null as b does
     * but with the MY_LIST key.
     */
    override suspend fun d(catalogType: String) {
        val response = fetchCatalogStructure(catalogType)
        val myListResponse = getMyListResponse(response)
        if (myListResponse == null) checksumHelper.updateChecksum(
            CatalogCategoryChecksumKeys.MY_LIST,
            CatalogType.fromValue(catalogType)
        )
        val modifyMyListResponse = i(null, null, myListResponse)
        saveCatalog(modifyMyListResponse, catalogType)
    }

    override fun e(catalogType: String): Flow<com.microsoft.clarity.kb.a<List<BaseDomainCategory>>> {
        // combine starts its upstream DAO flows only when the returned flow is collected, so
        // choosing a flow here reads nothing yet.
        return when (CatalogType.fromValue(catalogType)) {
            CatalogType.MAIN -> getMainCatalog()
            CatalogType.KIDS -> getKidsCatalog()
            CatalogType.NETFLIX -> getNetflixCatalog()
        }
    }

    private fun getMainCatalog(): Flow<com.microsoft.clarity.kb.a<List<BaseDomainCategory>>> {
        val main = catalogPrimaryKeyGenerator.d()
        // Rebuilds the whole list each time any of the three flows emits. The mappers get
        // localStorageInterface.g0() as read at that moment.
        return combine(
            cyrezaDb.getCatalogDao().q(main),
            cyrezaDb.getVocabularyDao().c(main),
            cyrezaDb.getCatalogDao().r(main)
        ) { items, exploreContent, categories ->
            // Categories without shows are left out
            val list = items.map { com.microsoft.clarity.Za.k.a(it, localStorageInterface.g0()) } +
                categories.filter { !it.b().isEmpty() }
                    .map { com.microsoft.clarity.Za.i.a(it, localStorageInterface.g0()) } +
                exploreContent.map { com.microsoft.clarity.ab.g.a(it, localStorageInterface.g0()) }
            // sortedBy is stable, so equal positions keep the order items, categories, explore
            // content. Example: an item at 2 and categories at 0 and 2 give category 0, item 2,
            // category 2.
            com.microsoft.clarity.kb.a.c(list.sortedBy { it.position })
        }
    }

    // Starts a new sync only when no sync job is active
    override suspend fun f(catalogTypes: List<String>) {
        // withContext returns only after the launched child completes, so f suspends for the whole
        // sync. Catalog types are synced one after another in list order, and a failure stops the
        // rest and is rethrown here.
        if (!syncJob?.isActive.h()) {
            withContext(dispatcher) {
                syncJob = launch {
                    catalogTypes.forEach { syncCatalog(it) }
                }
            }
        }
    }

    /**
     * Fetches the structure once per catalog type and runs every save pass on that one response.
     */
    suspend fun syncCatalog(catalogType: String) {
        val response = fetchCatalogStructure(catalogType)
        saveToDb(response, catalogType)
    }

}
