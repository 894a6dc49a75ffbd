/*
 * Sends two parameter values to the auth gateway, stores the resulting credentials as AccessData
 * with the current time, and returns the mapped UserResponse. Unlike the other sign-in paths here,
 * the token goes through orEmpty(), so a missing token is stored as an empty string.
 */
package com.cyreza.domain.usecases.auth

import com.cyreza.data.network.models.local.AccessData
import com.cyreza.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.Cb.a
import com.microsoft.clarity.Cb.e
import com.microsoft.clarity.ce.d
import com.microsoft.clarity.tb.f
import javax.inject.Inject

class GoogleRegisterUseCase @Inject constructor(
    private val authGatewayInterface: a,
    private val localStorageInterface: f,
    dispatcher: CoroutineDispatcher
) : UseCase<e, UserResponse>(dispatcher) {

    override suspend fun execute(params: e): UserResponse {
        val response = authGatewayInterface.f(
            params.b(),
            params.a()
        )
        // Store the received credentials before handing the mapped response back
        localStorageInterface.t(
            AccessData(
                response.token.orEmpty(),
                response.accessType,
                response.expiresIn.d(),
                System.currentTimeMillis()
            )
        )
        return com.microsoft.clarity.tb.c.a(response)
    }
}
