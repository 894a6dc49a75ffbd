/*
 * Because this is a data class with null defaults, a step can be built with named arguments for
 * just the slots it has, and copy() can fill more slots later.
 */
package com.microsoft.clarity.jb

import com.cyreza.data.network.models.response.CategoryShowResponse
import com.cyreza.data.network.models.response.ContinueWatchedResponse
import com.cyreza.data.network.models.response.GetMyListResponse
import com.cyreza.data.network.models.response.catalog.BannerResponse
import com.cyreza.data.network.models.response.catalog.CatalogStructureResponse

/**
 * The catalog responses of one sync step, each group in its own slot (null = not part of this
 * step), as CatalogRepositoryImpl hands them from fetching to saving.
 */
data class i(
    val continueWatching: ContinueWatchedResponse? = null,
    val top10: CategoryShowResponse? = null,
    val myList: GetMyListResponse? = null,
    val portraitCategories: List<CategoryShowResponse>? = null,
    val regularCategories: List<CategoryShowResponse>? = null,
    val splashCategories: List<CategoryShowResponse>? = null,
    val showAsCategories: List<CategoryShowResponse>? = null,
    val exploreContent: List<CategoryShowResponse>? = null,
    val banners: List<BannerResponse>? = null,
    val response: CatalogStructureResponse? = null,
    val playlistCategories: List<CategoryShowResponse>? = null,
    val personalizedCategories: List<CategoryShowResponse>? = null,
) {
    /**
     * Each accessor returns one slot unchanged. The letters do not follow the constructor order,
     * e.g. d() is response and c() is banners, so check the pairing before renaming anything.
     */
    fun e() = continueWatching
    fun n() = top10
    fun g() = myList
    fun j() = portraitCategories
    fun k() = regularCategories
    fun m() = splashCategories
    fun l() = showAsCategories
    fun f() = exploreContent
    fun c() = banners
    fun d() = response
    fun i() = playlistCategories
    fun h() = personalizedCategories
}
