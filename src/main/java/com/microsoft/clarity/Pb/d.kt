package com.microsoft.clarity.Pb

import com.cyreza.data.network.gateways.languages.LanguageModel
import com.cyreza.data.network.models.response.LanguagePairsResponse

/**
 * Languages network gateway (LanguagesGatewayInterface): the languages the app offers and the
 * language pairs, fresh from the server or from the local cache. Implemented by
 * com.cyreza.data.network.gateways.languages.LanguagesGateway.
 */
interface d {
    /** The languages from the server. */
    suspend fun a(): List<LanguageModel>

    /** The language pairs from the server, cached on the way. */
    suspend fun b(): LanguagePairsResponse

    /** The cached language pairs. */
    suspend fun c(): LanguagePairsResponse
}
