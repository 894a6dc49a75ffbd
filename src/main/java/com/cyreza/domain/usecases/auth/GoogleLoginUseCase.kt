/*
 * Sends two values from the parameter object to the auth gateway and saves the returned token,
 * access type and expiry into local storage as AccessData stamped with the current time. It then
 * returns the response mapped to a UserResponse.
 */
package com.cyreza.domain.usecases.auth

import com.cyreza.data.network.models.local.AccessData
import com.cyreza.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.Cb.a
import com.microsoft.clarity.Cb.d
import com.microsoft.clarity.ce.d
import com.microsoft.clarity.ce.e
import com.microsoft.clarity.tb.f
import javax.inject.Inject

class GoogleLoginUseCase @Inject constructor(
    private val authGatewayInterface: a,
    private val localStorageInterface: f,
    dispatcher: CoroutineDispatcher
) : UseCase<d, UserResponse>(dispatcher) {

    override suspend fun execute(params: d): UserResponse {
        val response = authGatewayInterface.e(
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
        // The mapping runs last, so if the store fails, no response reaches the caller.
        return com.microsoft.clarity.tb.c.a(response)
    }
}
