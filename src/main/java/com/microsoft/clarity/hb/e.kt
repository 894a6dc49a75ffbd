/*
 * Declares the app's main Retrofit endpoints as suspend functions, each relative path resolved
 * against the base URL of the Retrofit instance that creates this interface. Bodies go out through
 * the configured converter, and form and multipart calls go out as encoded fields and parts. A
 * non-2xx reply makes the suspended call throw instead of returning a value, and calls declared
 * without a return type discard the reply body.
 */
package com.microsoft.clarity.hb

import com.cyreza.data.network.models.request.FCMTokenBody
import com.cyreza.data.network.models.request.FacebookSignUpRequest
import com.cyreza.data.network.models.request.GoogleSignUpRequest
import com.cyreza.data.network.models.request.ReviewRequest
import com.cyreza.data.network.models.request.SignInRequest
import com.cyreza.data.network.models.request.SignUpRequest
import com.cyreza.data.network.models.request.SubscriptionRequest
import com.cyreza.data.network.models.request.UpdateAnalyticIdRequest
import com.cyreza.data.network.models.request.UpdateLanguageInProfileRequest
import com.cyreza.data.network.models.request.UpdateUserPreferencesRequest
import com.cyreza.data.network.models.response.CompletableApiResponse
import com.cyreza.data.network.models.response.FilterCategoryResponse
import com.cyreza.data.network.models.response.GeneralSettingsResponse
import com.cyreza.data.network.models.response.MusicSearchResponse
import com.cyreza.data.network.models.response.PromotionBannerResponse
import com.cyreza.data.network.models.response.RegisterReponse
import com.cyreza.data.network.models.response.SignInResponse
import com.cyreza.data.network.models.response.UpdateModelResponse
import com.cyreza.data.network.models.response.UserLocationResponse
import com.cyreza.data.network.models.response.UserSubscriptionResponse
import com.cyreza.data.network.models.response.music.MusicArtistResponse
import com.cyreza.data.network.models.response.music.MusicCatalogResponse
import com.cyreza.data.network.models.response.music.MusicPlaylistResponse
import com.cyreza.domain.models.User
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The main (v1) REST API: sign-up and sign-in, the user, its settings and subscription, the
 * catalog's banners and my list, music. Injected as `restApi`; `api.RestApi` is the same interface.
 */
interface e {

    /**
     * Each sign-up endpoint answers with RegisterReponse and each sign-in endpoint with
     * SignInResponse, and the social pairs below keep that same split.
     */
    @POST("auth/sign-up")
    suspend fun signUp(@Body request: SignUpRequest): RegisterReponse

    @POST("auth/sign-in")
    suspend fun signIn(@Body request: SignInRequest): SignInResponse

    /**
     * Google sign-up and sign-in send the same GoogleSignUpRequest type and differ only in the
     * path; the Facebook pair does the same with FacebookSignUpRequest.
     */
    @POST("auth/google/sign-up")
    suspend fun googleSignUp(@Body request: GoogleSignUpRequest): RegisterReponse

    @POST("auth/google/sign-in")
    suspend fun googleSignIn(@Body request: GoogleSignUpRequest): SignInResponse

    @POST("auth/facebook/sign-up")
    suspend fun facebookSignUp(@Body request: FacebookSignUpRequest): RegisterReponse

    @POST("auth/facebook/sign-in")
    suspend fun facebookSignIn(@Body request: FacebookSignUpRequest): SignInResponse

    // Whether this app version must be updated.
    @GET("app/version")
    suspend fun a(@Query("version") version: String): UpdateModelResponse

    // Removes a show from my list.
    @DELETE("my-list/{id}")
    suspend fun s(@Path("id") structureId: Int)

    @GET("promotion-banners")
    suspend fun c(): PromotionBannerResponse

    @GET("music/search/filter")
    suspend fun x(@Query("query") query: String?, @Query("filter") filter: String?): MusicSearchResponse

    @GET("music/filters")
    suspend fun i(): List<FilterCategoryResponse>

    @GET("music/catalog")
    suspend fun k(@Query("query") query: String?): MusicCatalogResponse

    @GET("music/artists/{id}")
    suspend fun e(@Path("id") id: String?): MusicArtistResponse

    @GET("music/search")
    suspend fun u(@Query("query") searchQuery: String): MusicSearchResponse

    @GET("music/playlists/{id}")
    suspend fun g(@Path("id") id: String?): MusicPlaylistResponse

    @GET("user")
    suspend fun getUser(): com.cyreza.data.network.models.response.UserResponse

    @GET("user/subscription")
    suspend fun getUserSubscription(): UserSubscriptionResponse

    @GET("settings")
    suspend fun getGeneralSettings(): GeneralSettingsResponse

    /**
     * The user id goes in the path and the new language in the body; the reply is a full
     * UserResponse, the same type getUser returns.
     */
    @PUT("users/{id}/language")
    suspend fun updateLanguageInProfile(@Path("id") userId: Long, @Body request: UpdateLanguageInProfileRequest): com.cyreza.data.network.models.response.UserResponse

    /**
     * Sends one field change as form fields; value is Any, so Retrofit turns it into text with its
     * string converter, by default toString(), e.g. true becomes "true".
     */
    @FormUrlEncoded
    @PATCH("user")
    suspend fun updateUserField(@Field("key") key: String, @Field("value") value: Any)

    @Multipart
    @POST("users/{id}/image")
    suspend fun uploadImage(@Path("id") userId: Long, @Part image: MultipartBody.Part): User?

    @POST("user/fcm-token")
    suspend fun updateFcmToken(@Body body: FCMTokenBody): CompletableApiResponse

    @POST("subscriptions")
    suspend fun subscribe(@Body request: SubscriptionRequest): CompletableApiResponse

    /**
     * The show id goes in the path, while field and episode travel as form fields of the PUT.
     */
    @FormUrlEncoded
    @PUT("user/shows/{showId}/settings")
    suspend fun updateSettings(@Path("showId") showId: String, @Field("field") field: String, @Field("episode") episode: Int)

    @PUT("users/{id}/preferences")
    suspend fun updatePreferences(@Path("id") userId: Long, @Body request: UpdateUserPreferencesRequest): com.cyreza.data.network.models.response.UserResponse

    @GET("user/location")
    suspend fun getUserLocation(): UserLocationResponse

    @POST("user/review")
    suspend fun sendReview(@Body request: ReviewRequest)

    @PUT("users/{id}/analytic-id")
    suspend fun updateAnalyticId(@Path("id") userId: Long, @Body request: UpdateAnalyticIdRequest)
}
