package com.microsoft.clarity.api

import com.cyreza.data.network.gateways.show.ResourceUrl
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Static files by their full address: resource descriptors and subtitle files (raw WebVTT text).
 */
interface StaticApi {

    @GET
    suspend fun getStaticResource(@Url resourceUrl: String): ResourceUrl

    @GET
    suspend fun getSubtitles(@Url subtitlesUrl: String): String
}
