/*
 * Declares the v2 Retrofit endpoints as suspend functions: game fetches and results, catalog rows
 * fetched by id lists or path ids, and the user's word list with its edits. Several calls take
 * whole query maps built by the caller, so those parameter names are fixed there and not here.
 * Retrofit leaves null @Query and @Field values out of the request.
 */
package com.microsoft.clarity.hb

import com.cyreza.data.network.models.request.AddWordToLearnBody
import com.cyreza.data.network.models.request.WordsDeleteRequest
import com.cyreza.data.network.models.response.AddWordToLearnResponse
import com.cyreza.data.network.models.response.CategoryShowResponse
import com.cyreza.data.network.models.response.CompletableApiResponse
import com.cyreza.data.network.models.response.ContinueWatchedResponse
import com.cyreza.data.network.models.response.DailyGameResponse
import com.cyreza.data.network.models.response.EpisodeFlashcardResponse
import com.cyreza.data.network.models.response.FlashcardGameResponse
import com.cyreza.data.network.models.response.GetMyListResponse
import com.cyreza.data.network.models.response.ShowFlashcardResponse
import com.cyreza.data.network.models.response.catalog.CatalogStructureResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The v2 REST API: catalog rows, games and the user's words. Injected as `restApiV2`;
 * `api.RestApiV2` is the same interface.
 */
interface f {

    /**
     * dailyGame goes as an Int, not a Boolean; a null encoded is left out of the form.
     */
    @FormUrlEncoded
    @POST("games/result")
    suspend fun f(@Field("total") total: Int, @Field("daily_game") dailyGame: Int, @Field("encoded") encoded: String?)

    // Flashcard game; the map holds the query (game, type, languages, optional filter).
    @GET("games")
    suspend fun s(@QueryMap request: Map<String, String>): List<FlashcardGameResponse>

    /**
     * Takes the same total, daily_game and encoded inputs as f, plus the language pair; a null
     * encoded is dropped from the query string.
     */
    @GET("games/words")
    suspend fun b(
        @Query("total") total: Int,
        @Query("language_id") languageId: Int,
        @Query("context_language_id") contextLanguageId: Int,
        @Query("daily_game") dailyGame: Int,
        @Query("encoded") encoded: String?
    ): List<FlashcardGameResponse>

    // Quiz; same endpoint as s with game=quiz.
    @GET("games")
    suspend fun g(@QueryMap request: Map<String, String>): List<FlashcardGameResponse>

    @GET("catalog/structure")
    suspend fun q(
        @Query("language_id") languageId: Int,
        @Query("context_language_id") contextLanguageId: Int,
        @Query("catalog_type") catalogType: String
    ): CatalogStructureResponse

    /**
     * Retrofit repeats the ids[] parameter once per list element, e.g. [3, 7] gives ids[]=3 and
     * ids[]=7, and an empty list adds none.
     */
    @GET("catalog/categories")
    suspend fun p(@Query("ids[]") ids: List<Int>): List<CategoryShowResponse>

    /**
     * Each of the catalog rows below (continue watching, my list, top 10) takes its id in the
     * path.
     */
    @GET("catalog/continue-watching/{id}")
    suspend fun d(@Path("id") id: Int): ContinueWatchedResponse

    @GET("catalog/explore")
    suspend fun h(@Query("ids[]") ids: List<Int>): List<CategoryShowResponse>

    @GET("catalog/my-list/{id}")
    suspend fun i(@Path("id") id: Int): GetMyListResponse

    @GET("catalog/top10/{id}")
    suspend fun u(@Path("id") id: Int): CategoryShowResponse

    /**
     * Path and query parameters may come in any order; Retrofit places each one by its annotation,
     * so showId fills {id}.
     */
    @GET("shows/{id}/flashcards")
    suspend fun getShowFlashcards(
        @Query("language_id") languageId: Int,
        @Query("context_language_id") contextLanguageId: Int,
        @Path("id") showId: Int
    ): ShowFlashcardResponse

    @GET("games/daily")
    suspend fun getDailyGame(): DailyGameResponse

    @FormUrlEncoded
    @POST("games/streak")
    suspend fun postStreak(@Field("streak") streak: Int, @Field("challenge_type") challengeType: String)

    /**
     * The new stage is a form field of the PUT; the word id is a Long here, while updateWord takes
     * an Int.
     */
    @FormUrlEncoded
    @PUT("words/{id}/stage")
    suspend fun setStage(@Path("id") id: Long, @Field("stage") stage: Int)

    // The user's words, one page; the map holds languages, page and filters.
    @GET("words")
    suspend fun getWords(@QueryMap request: Map<String, String>): ShowFlashcardResponse

    @POST("words")
    suspend fun addWordToLearn(@Body body: AddWordToLearnBody): AddWordToLearnResponse

    @GET("episodes/{id}/flashcards")
    suspend fun getEpisodeFlashcards(@Path("id") episodeId: Int): List<EpisodeFlashcardResponse>

    @HTTP(method = "DELETE", path = "words", hasBody = true)
    suspend fun deleteWords(@Body request: WordsDeleteRequest): CompletableApiResponse

    // Marks the word reviewed.
    @PUT("words/{id}/reviewed")
    suspend fun updateWord(@Path("id") wordId: Int)

    @FormUrlEncoded
    @PUT("words/{id}")
    suspend fun updateWordWithText(@Path("id") wordId: Int, @Field("text") text: String)
}
