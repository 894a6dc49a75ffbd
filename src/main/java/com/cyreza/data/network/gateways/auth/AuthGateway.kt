/*
 * Maps each sign-up and sign-in call onto one RestApi request, building the body from the
 * arguments plus the fixed app name. Facebook sign-in reuses the Facebook sign-up body. Both
 * Google calls send the e-mail, the id token and 0 in the third slot.
 */
package com.cyreza.data.network.gateways.auth

import com.cyreza.data.network.models.request.FacebookSignUpRequest
import com.cyreza.data.network.models.request.GoogleSignUpRequest
import com.cyreza.data.network.models.request.SignInRequest
import com.cyreza.data.network.models.request.SignUpRequest
import com.cyreza.data.network.models.response.RegisterReponse
import com.cyreza.data.network.models.response.SignInResponse
import com.microsoft.clarity.Cb.a
import com.microsoft.clarity.api.RestApi
import javax.inject.Inject

/**
 * Registers and signs in through the REST API; every request names the app as "android". The
 * e-mail sign-up request has no name field, so the name stays on the device.
 */
class AuthGateway @Inject constructor(
    private val restApi: RestApi
) : a {

    /**
     * In the body the token comes before the expiry and the user id, an order different from this
     * method's parameters.
     */
    override suspend fun a(userId: String, token: String, expiresSec: Long): RegisterReponse =
        restApi.facebookSignUp(FacebookSignUpRequest(token, expiresSec, userId, APP))

    override suspend fun b(name: String, email: String, password: String): RegisterReponse =
        restApi.signUp(SignUpRequest(email, password, APP))

    override suspend fun c(email: String, password: String): SignInResponse =
        restApi.signIn(SignInRequest(email, password, APP))

    override suspend fun d(userId: String, token: String, expiresSec: Long): SignInResponse =
        restApi.facebookSignIn(FacebookSignUpRequest(token, expiresSec, userId, APP))

    override suspend fun e(idToken: String, email: String): SignInResponse =
        restApi.googleSignIn(GoogleSignUpRequest(email, idToken, 0L, APP))

    /**
     * Sends the same body as the Google sign-in, to the sign-up endpoint instead.
     */
    override suspend fun f(idToken: String, email: String): RegisterReponse =
        restApi.googleSignUp(GoogleSignUpRequest(email, idToken, 0L, APP))

    private companion object {
        const val APP = "android"
    }
}
