/*
 * Forwards each call to ShowApi or to e and reshapes the reply. Search and filter results become
 * CatalogCategoryShow lists, filter categories become domain models, and the watch-time reply
 * becomes a Boolean. Search alone is a cold Flow, so its request runs each time the flow is
 * collected, not when i is called. The other calls are suspend functions that let API exceptions
 * reach the caller.
 */
package com.cyreza.data.network.gateways.show

import com.cyreza.data.network.models.response.AddShowToMyListResponse
import com.cyreza.data.network.models.response.DeleteShowFromMyListResponse
import com.cyreza.data.network.models.response.GetShowModelResponse
import com.cyreza.data.network.models.response.SearchShowResponseKt
import com.cyreza.data.network.models.response.ShowEpisodesWithUserInfoResponse
import com.cyreza.data.network.models.response.toDomainModel
import com.cyreza.domain.models.catalog.CatalogCategoryShow
import com.microsoft.clarity.Nb.d
import com.cyreza.data.network.models.request.UpdateEpisodeTimeBody
import com.microsoft.clarity.api.ShowApi
import com.microsoft.clarity.hb.e
import com.microsoft.clarity.kb.a
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * The show gateway on the REST API: a show and its episodes with the user's data, search, filters
 * and my list, and the user's settings.
 */
class ShowRemoteGateway @Inject constructor(
    private val showApi: ShowApi,
    private val restApi: e,
) : d {

    override suspend fun g(showId: Int, userId: Long): GetShowModelResponse? = showApi.getShow(showId, userId)

    // Loading first; an API failure ends the flow with the error instead of a success.
    override fun i(query: String): Flow<a<List<CatalogCategoryShow>>> = flow {
        emit(a.b)
        // Catching inside the flow and returning turns the exception into an emitted a.a(e). A
        // collector therefore completes normally instead of receiving the throw.
        val shows = try {
            // A null data list gives an empty result, not an error.
            showApi.searchShows(query).data.orEmpty().map { SearchShowResponseKt.toCatalogCategoryShow(it) }
        } catch (e: Exception) {
            emit(a.a(e))
            return@flow
        }
        emit(a.c(shows))
    }

    override suspend fun j(type: String, filter: String): List<CatalogCategoryShow> =
        showApi.filterShows(type, filter).data.orEmpty().map { SearchShowResponseKt.toCatalogCategoryShow(it) }

    override suspend fun l(showId: Int, userId: Long): ShowEpisodesWithUserInfoResponse =
        showApi.getShowEpisodes(showId, userId)

    override suspend fun addShowToMyList(showId: Int): AddShowToMyListResponse = showApi.addToMyList(showId)

    override suspend fun deleteShowFromMyList(showId: Int): DeleteShowFromMyListResponse =
        showApi.deleteFromMyList(showId)

    override suspend fun changeUserSettings(settingName: String, settingValue: String) =
        restApi.updateUserField(settingName, settingValue)

    override suspend fun getFilterList() = showApi.getFilters().map { it.toDomainModel() }

    // The server answers success as an int (1 when stored).
    override suspend fun updateEpisodeWatchTime(episodeId: Int, watchTime: Int, mode: String): Boolean =
        showApi.updateEpisodeWatchTime(episodeId, UpdateEpisodeTimeBody(watchTime, mode)).success == 1
}
