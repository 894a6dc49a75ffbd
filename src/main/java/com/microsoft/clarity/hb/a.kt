package com.microsoft.clarity.hb

import com.cyreza.data.network.models.response.RefreshTokenResponse
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Account API of the signed-in user: token refresh (TokenAuthenticator) and logout (LogoutUseCase).
 */
interface a {

    // Trades the old bearer token for a new one.
    @POST("auth/refresh")
    suspend fun d(@Header("Authorization") authorization: String): RefreshTokenResponse

    /**
     * Logout sends no body and no explicit Authorization header, unlike d.
     */
    @POST("auth/logout")
    suspend fun h()
}
