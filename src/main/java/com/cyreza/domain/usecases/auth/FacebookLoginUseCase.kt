package com.cyreza.domain.usecases.auth

import com.cyreza.data.network.models.local.AccessData
import com.cyreza.domain.UseCase
import com.microsoft.clarity.Bf.A
import com.microsoft.clarity.Cb.a
import com.microsoft.clarity.Cb.b
import com.microsoft.clarity.ce.h
import com.microsoft.clarity.tb.f

class FacebookLoginUseCase(
    private val authGatewayInterface: a,
    private val localStorageInterface: f,
    dispatcher: A
) : UseCase<b, UserResponse>(dispatcher) {

    /**
     * The gateway call runs first; if it throws, nothing is stored and the exception reaches the
     * caller.
     */
    override suspend fun execute(params: b): UserResponse {
        val response = authGatewayInterface.d(
            params.c(),
            params.b(),
            params.a()
        )
        // Store the received credentials before handing the mapped response back
        localStorageInterface.t(
            AccessData(
                id = h.e(response.token),
                accessType = response.accessType,
                expiresIn = h.d(response.expiresIn),
                fetchTimeStamp = System.currentTimeMillis()
            )
        )
        // The stored token is converted through h before saving, while the returned response is
        // mapped separately.
        return com.microsoft.clarity.tb.c.a(response)
    }
}
