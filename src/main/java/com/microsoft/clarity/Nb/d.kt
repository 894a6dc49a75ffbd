package com.microsoft.clarity.Nb

import com.cyreza.data.network.models.response.AddShowToMyListResponse
import com.cyreza.data.network.models.response.DeleteShowFromMyListResponse
import com.cyreza.data.network.models.response.GetShowModelResponse
import com.cyreza.data.network.models.response.ShowEpisodesWithUserInfoResponse
import com.cyreza.domain.models.catalog.CatalogCategoryShow
import com.cyreza.domain.models.filter.FilterCategoryDomainModel
import com.microsoft.clarity.kb.a
import kotlinx.coroutines.flow.Flow

/**
 * ShowGateway (obfuscated name Nb.d; `show.ShowGateway` in other files): a show, its episodes with
 * the user's data, search, filters and my list, from the server. Implemented by
 * com.cyreza.data.network.gateways.show.ShowRemoteGateway.
 */
interface d {
    /** The show [showId] as the user [userId] sees it. */
    suspend fun g(showId: Int, userId: Long): GetShowModelResponse?

    /** Shows matching [query]: loading first, then the shows or the error. */
    fun i(query: String): Flow<a<List<CatalogCategoryShow>>>

    /** Shows whose [type] field matches [filter]. */
    suspend fun j(type: String, filter: String): List<CatalogCategoryShow>

    /** The episodes of [showId] with the user's data on each. */
    suspend fun l(showId: Int, userId: Long): ShowEpisodesWithUserInfoResponse

    /**
     * Takes only the show id, unlike g() and l(), which also take the user id.
     */
    suspend fun addShowToMyList(showId: Int): AddShowToMyListResponse

    /**
     * Same shape as addShowToMyList: the show id alone, with a response of its own type.
     */
    suspend fun deleteShowFromMyList(showId: Int): DeleteShowFromMyListResponse

    /** Stores one user setting. */
    suspend fun changeUserSettings(settingName: String, settingValue: String)

    /** The filter categories shows can be filtered by. */
    suspend fun getFilterList(): List<FilterCategoryDomainModel>

    /** Stores how far into the episode the user has watched (seconds); true when the server took it. */
    suspend fun updateEpisodeWatchTime(episodeId: Int, watchTime: Int, mode: String): Boolean
}
