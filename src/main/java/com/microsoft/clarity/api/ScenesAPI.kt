package com.microsoft.clarity.api

import com.cyreza.data.network.models.response.WordAudioResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Pronunciation audio of a word or sentence (GetWordAudioUseCase, GetContextWordAudioUseCase).
 */
interface ScenesAPI {

    /**
     * Both values are sent as query parameters, which Retrofit URL-encodes, so a sentence with
     * spaces can be passed as is.
     */
    @GET("words/audio")
    suspend fun getWordAudio(@Query("language") languageCode: String, @Query("text") wordOrSentence: String): WordAudioResponse
}
