/*
 * Passes three values from the parameter object to the auth gateway. It stores the returned token,
 * access type and expiry in local storage as AccessData stamped with the current time, then
 * returns the gateway response mapped to a UserResponse.
 */
package com.cyreza.domain.usecases.auth

import com.cyreza.data.network.models.local.AccessData
import com.cyreza.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.Cb.a
import com.microsoft.clarity.Cb.b
import com.microsoft.clarity.ce.d
import com.microsoft.clarity.ce.e
import com.microsoft.clarity.tb.f
import javax.inject.Inject

class FacebookLoginUseCase @Inject constructor(
    private val authGatewayInterface: a,
    private val localStorageInterface: f,
    dispatcher: CoroutineDispatcher
) : UseCase<b, UserResponse>(dispatcher) {

    override suspend fun execute(params: b): UserResponse {
        val response = authGatewayInterface.d(
            params.c(),
            params.b(),
            params.a()
        )
        // Store the received credentials before handing the mapped response back
        localStorageInterface.t(
            AccessData(
                response.token.e(),
                response.accessType,
                response.expiresIn.d(),
                System.currentTimeMillis()
            )
        )
        // This mapping is reached only after the store, so a throwing gateway call leaves local
        // storage untouched.
        return com.microsoft.clarity.tb.c.a(response)
    }
}
