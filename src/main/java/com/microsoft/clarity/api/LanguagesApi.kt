package com.microsoft.clarity.api

import com.cyreza.data.network.gateways.languages.LanguageModel
import com.cyreza.data.network.models.response.LanguagePairsResponse
import retrofit2.http.GET

/**
 * Languages the app teaches and the pairs (studied, spoken) it offers (LanguagesGateway).
 */
interface LanguagesApi {

    /**
     * The reply's data is nullable, so a reply without it reaches callers as null, not as an empty
     * list.
     */
    @GET("languages")
    suspend fun getLanguages(): LanguagesResponse

    @GET("language-pairs")
    suspend fun getLanguagePairs(): LanguagePairsResponse
}

/** The reply of [LanguagesApi.getLanguages]. */
data class LanguagesResponse(val data: List<LanguageModel>?)
