/*
 * Retrofit interface for the show catalogue, seasons, episodes, the user's list, favourites,
 * progress, settings and say-it uploads. Each suspend method makes one HTTP call: `{id}` in the
 * path is filled from the `@Path` argument, `@Query` arguments are appended to the address, and
 * the reply body is parsed into the declared return type. The methods must be called from a
 * coroutine. Methods that declare no return type discard the reply body. A failed status is raised
 * as an exception rather than returned.
 */
package com.microsoft.clarity.api

import com.cyreza.data.network.gateways.show.BaseResponse
import com.cyreza.data.network.gateways.show.ShowDetailsDTO
import com.cyreza.data.network.models.request.ReportWordMistakeRequest
import com.cyreza.data.network.models.request.UpdateEpisodeTimeBody
import com.cyreza.data.network.models.request.UserSettingsModel
import com.cyreza.data.network.models.response.AddShowToMyListResponse
import com.cyreza.data.network.models.response.DeleteShowFromMyListResponse
import com.cyreza.data.network.models.response.FilterCategoryResponse
import com.cyreza.data.network.models.response.GetEpisodeResponse
import com.cyreza.data.network.models.response.GetShowModelResponse
import com.cyreza.data.network.models.response.SayItResponse
import com.cyreza.data.network.models.response.SearchShowResponse
import com.cyreza.data.network.models.response.ShowEpisodesWithUserInfoResponse
import com.cyreza.data.network.models.response.ShowEpisodesResponse
import com.cyreza.data.network.models.response.ShowResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Shows, their seasons and the user's progress, favourites and my list (ShowGateWay).
 */
interface ShowApi {

    /**
     * Shares the address shows/{id} with getShow, which also sends user_id and parses the same
     * path into a different response type.
     */
    @GET("shows/{id}")
    suspend fun getShowDetails(@Path("id") seriesId: Int): ShowDetailsDTO

    @GET("shows")
    suspend fun getShowsByLanguage(@Query("language") languageCode: String, @Query("dialect") dialectCode: String): ShowResponse

    /**
     * The new favourite state is sent as the int query parameter status, not in a body.
     */
    @POST("shows/{id}/favorite")
    suspend fun updateFavorite(@Path("id") seriesId: Int, @Query("status") status: Int): BaseResponse

    /**
     * Sends the same DELETE as deleteFromMyList but ignores the reply; either one can remove a
     * show.
     */
    @DELETE("my-list/{id}")
    suspend fun removeFromMyList(@Path("id") seriesId: Int)

    /**
     * The percentage goes in the query string as a Long, for example
     * shows/7/progress?percentage=40.
     */
    @POST("shows/{id}/progress")
    suspend fun updateShowProgress(@Path("id") showId: Int, @Query("percentage") percentage: Long): BaseResponse

    /**
     * This GET sends a percentage in the query as well and reads back the same BaseResponse as the
     * update call.
     */
    @GET("shows/{id}/progress")
    suspend fun getShowProgress(@Path("id") showId: Int, @Query("percentage") percentage: Long): BaseResponse

    @GET("shows/{id}/seasons")
    suspend fun getSeasons(@Path("id") showId: Int): List<ShowEpisodesResponse>

    /**
     * Unlike getFilteredShows, the search text is the only parameter, with no language or dialect.
     */
    @GET("shows/search")
    suspend fun searchShows(@Query("query") searchQuery: String): SearchShowResponse

    /**
     * Uses the same shows/filter address as filterShows but also narrows the results by language
     * and dialect.
     */
    @GET("shows/filter")
    suspend fun getFilteredShows(
        @Query("language") languageCode: String,
        @Query("dialect") dialectCode: String,
        @Query("type") type: String,
        @Query("value") filterValue: String
    ): SearchShowResponse

    /**
     * The whole settings model is sent as the JSON body of a PUT.
     */
    @PUT("user/settings")
    suspend fun updateUserSettings(@Body userSettingsModel: UserSettingsModel)

    /**
     * include_extras is an int flag, not a boolean.
     */
    @GET("episodes/{id}")
    suspend fun getEpisode(@Path("id") episodeId: Int, @Query("include_extras") includeExtras: Int): GetEpisodeResponse

    /**
     * The watch time travels in the JSON body, not in the query.
     */
    @POST("episodes/{id}/watch-time")
    suspend fun updateEpisodeWatchTime(@Path("id") episodeId: Int, @Body updateEpisodeTimeBody: UpdateEpisodeTimeBody): BaseResponse

    // The show details screen's show and episodes, with the user's data (Nb.d).
    @GET("shows/{id}")
    suspend fun getShow(@Path("id") showId: Int, @Query("user_id") userId: Long): GetShowModelResponse?

    @GET("shows/{id}/episodes")
    suspend fun getShowEpisodes(@Path("id") showId: Int, @Query("user_id") userId: Long): ShowEpisodesWithUserInfoResponse

    /**
     * Takes no arguments and returns the filter categories as a bare JSON array.
     */
    @GET("shows/filters")
    suspend fun getFilters(): List<FilterCategoryResponse>

    @GET("shows/filter")
    suspend fun filterShows(@Query("type") type: String, @Query("value") filterValue: String): SearchShowResponse

    /**
     * POST and DELETE on my-list/{id} add and remove the same show, and each returns its own
     * response type.
     */
    @POST("my-list/{id}")
    suspend fun addToMyList(@Path("id") showId: Int): AddShowToMyListResponse

    @DELETE("my-list/{id}")
    suspend fun deleteFromMyList(@Path("id") showId: Int): DeleteShowFromMyListResponse

    // A say-it recording of a line of an episode, with the line's text, times and the encoding (jb.n.f); the
    // answer is the line's score.
    @Multipart
    @POST("say-it")
    suspend fun postSayIt(
        @Part file: MultipartBody.Part,
        @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>
    ): SayItResponse

    // A mistake the user found in a word or line of an episode, with the reason and a comment (jb.n.h).
    @POST("word-mistakes")
    suspend fun reportWordMistake(@Body request: ReportWordMistakeRequest)
}
