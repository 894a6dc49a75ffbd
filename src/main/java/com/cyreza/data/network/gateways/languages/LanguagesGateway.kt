package com.cyreza.data.network.gateways.languages

import com.cyreza.data.network.models.response.LanguagePairsResponse
import com.microsoft.clarity.api.LanguagesApi
import com.microsoft.clarity.Pb.d as GetLanguagesGateway
import com.microsoft.clarity.tb.f as AppSharedPreferences
import javax.inject.Inject

/**
 * Reads and writes cached language pairs through the shared preferences while fetching fresh data
 * from the API.
 */
class LanguagesGateway @Inject constructor(
    private val languagesAPI: LanguagesApi,
    private val sharedPreferences: AppSharedPreferences
) : GetLanguagesGateway {

    override suspend fun a(): List<LanguageModel> {
        val response = languagesAPI.getLanguages()
        return response.data.orEmpty()
    }

    // Caches the fetched pairs, then returns the result of a second request.
    override suspend fun b() : LanguagePairsResponse {
        val response = languagesAPI.getLanguagePairs()
        sharedPreferences.f0(response)
        return languagesAPI.getLanguagePairs()
    }

    // Falls back to the API only when nothing is cached yet.
    override suspend fun c() : LanguagePairsResponse {
        // A cached value short-circuits the network, so pairs stay stale until something calls
        // getLanguagePairs again.
        return sharedPreferences.Q() ?: run {
            val response = languagesAPI.getLanguagePairs()
            // Saving here means only the first call without a cache reaches the API.
            sharedPreferences.f0(response)
            response
        }
    }

}
