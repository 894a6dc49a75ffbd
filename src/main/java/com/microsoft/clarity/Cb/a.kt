package com.microsoft.clarity.Cb

import com.cyreza.data.network.models.response.RegisterReponse
import com.cyreza.data.network.models.response.SignInResponse

/**
 * AuthGatewayInterface: registration and sign-in with e-mail, Google or Facebook; each answers
 * with the access token, its type and lifetime. Implemented by
 * com.cyreza.data.network.gateways.auth.AuthGateway.
 */
interface a {
    /** Facebook registration. */
    suspend fun a(userId: String, token: String, expiresSec: Long): RegisterReponse

    /** E-mail registration. */
    suspend fun b(name: String, email: String, password: String): RegisterReponse

    /** E-mail sign-in. */
    suspend fun c(email: String, password: String): SignInResponse

    /** Facebook sign-in. */
    suspend fun d(userId: String, token: String, expiresSec: Long): SignInResponse

    /** Google sign-in. */
    suspend fun e(idToken: String, email: String): SignInResponse

    /** Google registration. */
    suspend fun f(idToken: String, email: String): RegisterReponse
}
