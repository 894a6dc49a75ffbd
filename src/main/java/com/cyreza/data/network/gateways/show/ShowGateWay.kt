/*
 * Implements ShowGateway by sending remote calls to ShowApi and StaticApi, removing local my-list
 * rows through ShowDao, and reading language and dialect codes from AppSharedPreferences. Most
 * methods pass a single call straight through. getShows and getFilteredShows look up the language
 * and dialect at each call, searchShow wraps its request in a cold flow, and deleteShowFromMyList
 * clears local rows before the remote removal.
 */
package com.cyreza.data.network.gateways.show

import com.cyreza.data.network.models.request.UpdateEpisodeTimeBody
import com.cyreza.data.network.models.request.UserSettingsModel
import com.cyreza.data.network.models.response.toCatalogCategoryShow
import com.cyreza.domain.models.catalog.InternalType
import com.cyreza.utils.booleanToInt
import com.cyreza.utils.vttparser.VttSubtitleParser
import com.microsoft.clarity.api.ShowApi
import com.microsoft.clarity.api.StaticApi
import com.microsoft.clarity.dao.ShowDao
import com.microsoft.clarity.ext.intToBoolean
import com.microsoft.clarity.preferences.AppSharedPreferences
import com.microsoft.clarity.search.SearchResult
import com.microsoft.clarity.show.ShowGateway
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ShowGateWay(
    private val showApi: ShowApi,
    private val staticAPI: StaticApi,
    private val vttSubtitleParser: VttSubtitleParser,
    private val localStorage: AppSharedPreferences,
    private val showDao: ShowDao
) : ShowGateway {

    override suspend fun getStaticResource(resourceUrl: String): ResourceUrl =
        staticAPI.getStaticResource(resourceUrl)

    override suspend fun getShowDetails(seriesId: Int): ShowDetailsDTO =
        showApi.getShowDetails(seriesId)

    /**
     * Language and dialect ids are read from preferences on every call, so a changed setting
     * applies to the next request.
     */
    override suspend fun getShows(): ShowResponse = showApi.getShowsByLanguage(
        languageCode = localStorage.getLanguageId(),
        dialectCode = localStorage.getDialectId()
    )

    /**
     * The raw subtitle text is downloaded first and then parsed in one piece; nothing is cached.
     */
    override suspend fun getSubtitles(subtitlesUrl: String): List<SubtitleModel> =
        vttSubtitleParser.parseSubtitles(
            subtitleContent = staticAPI.getSubtitles(subtitlesUrl)
        )

    /**
     * The boolean status goes over the wire as an int produced by booleanToInt.
     */
    override suspend fun updateFavorite(seriesId: Int, status: Boolean): BaseResponse =
        showApi.updateFavorite(
            seriesId = seriesId,
            status = status.booleanToInt()
        )

    override suspend fun deleteShowFromMyList(seriesId: Int) {
        // Local rows are removed in this order: the show, then its episodes, then its subtitles,
        // each filtered by the MY_LIST type value. If the remote call below throws, the local
        // copies are already gone and the exception reaches the caller.
        showDao.deleteShowFromList(showId = seriesId, listType = InternalType.MY_LIST.value)
        showDao.deleteEpisodesFromList(
            showId = seriesId,
            listType = InternalType.MY_LIST.value
        )

        showDao.deleteSubtitlesFromList(
            showId = seriesId,
            listType = InternalType.MY_LIST.value
        )

        showApi.removeFromMyList(seriesId)
    }

    override suspend fun updateShowProgress(showId: Int, percentage: Long): BaseResponse =
        showApi.updateShowProgress(
            showId = showId,
            percentage = percentage
        )

    override suspend fun getSeasons(showId: Int): List<EpisodesResponse> =
        showApi.getSeasons(showId)

    /**
     * Cold flow: nothing runs until it is collected, and each collection emits Loading, then
     * Success. Errors from searchShows are not caught here, so the collector receives them after
     * Loading.
     */
    override fun searchShow(searchQuery: String): Flow<SearchResult> = flow {
        emit(SearchResult.Loading)
        val showsResponse = showApi.searchShows(searchQuery = searchQuery)
        // A null data list becomes an empty Success, not a failure.
        val shows = showsResponse.data.orEmpty().map { showResponse ->
            showResponse.toCatalogCategoryShow()
        }
        emit(SearchResult.Success(shows))
    }

    /**
     * Uses the same preference-driven codes as getShows, and null data yields an empty list.
     */
    override suspend fun getFilteredShows(filterValue: String, type: String): List<CatalogCategoryShow> =
        showApi.getFilteredShows(
            languageCode = localStorage.getLanguageId(),
            dialectCode = localStorage.getDialectId(),
            type = type,
            filterValue = filterValue
        ).data.orEmpty().map { showResponse ->
            showResponse.toCatalogCategoryShow()
        }

    override suspend fun updateUserSettings(language: String, dialect: String) {
        showApi.updateUserSettings(
            userSettingsModel = UserSettingsModel(
                language = language,
                dialect = dialect
            )
        )
    }

    override suspend fun getShowProgress(showId: Int, percentage: Long): BaseResponse =
        showApi.getShowProgress(
            showId = showId,
            percentage = percentage
        )

    /**
     * This method is not an override, so callers must hold a ShowGateWay rather than a ShowGateway
     * to reach it.
     */
    suspend fun updateEpisodeWatchTime(episodeId: Int, watchTime:Int, timestamp: String): Boolean {
        val success = showApi
            .updateEpisodeWatchTime(
                episodeId = episodeId,
                updateEpisodeTimeBody = UpdateEpisodeTimeBody(
                    watchedTime = watchTime,
                    lastWatchDate = timestamp
                )
            )
            .success
        // The int success flag from the response is converted with intToBoolean.
        return success.intToBoolean()
    }
}
