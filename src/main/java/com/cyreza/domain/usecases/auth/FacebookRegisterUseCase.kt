/*
 * Sends three values from the parameter object to a different auth gateway call than the login
 * path. It saves the returned token, access type and expiry, stamped with
 * System.currentTimeMillis(), as AccessData in local storage, then returns the mapped
 * UserResponse.
 */
package com.cyreza.domain.usecases.auth

import com.cyreza.data.network.models.local.AccessData
import com.cyreza.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.Cb.a
import com.microsoft.clarity.Cb.c
import com.microsoft.clarity.ce.d
import com.microsoft.clarity.ce.e
import com.microsoft.clarity.tb.f
import javax.inject.Inject

class FacebookRegisterUseCase @Inject constructor(
    private val authGatewayInterface: a,
    private val localStorageInterface: f,
    dispatcher: CoroutineDispatcher
) : UseCase<c, UserResponse>(dispatcher) {

    override suspend fun execute(params: c): UserResponse {
        val response = authGatewayInterface.a(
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
        // If the gateway call or the store throws, the exception propagates and the caller gets no
        // response.
        return com.microsoft.clarity.tb.c.a(response)
    }
}
