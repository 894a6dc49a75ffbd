package com.cyreza.domain.usecases.auth

import com.cyreza.data.network.models.local.AccessData
import com.cyreza.domain.UseCase
import com.microsoft.clarity.Bf.A
import com.microsoft.clarity.Cb.a
import com.microsoft.clarity.Cb.e
import com.microsoft.clarity.ce.h
import com.microsoft.clarity.tb.f

class GoogleRegisterUseCase(
    private val authGatewayInterface: a,
    private val localStorageInterface: f,
    dispatcher: A
) : UseCase<e, UserResponse>(dispatcher) {

    /**
     * Google registration mirrors Google login but uses the gateway's register call.
     */
    override suspend fun execute(params: e): UserResponse {
        val response = authGatewayInterface.f(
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
        return com.microsoft.clarity.tb.c.a(response)
    }
}
