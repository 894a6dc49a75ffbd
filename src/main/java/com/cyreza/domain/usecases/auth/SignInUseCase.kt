package com.cyreza.domain.usecases.auth

import com.cyreza.data.network.models.local.AccessData
import com.cyreza.domain.UseCase
import com.microsoft.clarity.Bf.A
import com.microsoft.clarity.Cb.a
import com.microsoft.clarity.ce.h
import com.microsoft.clarity.tb.c
import com.microsoft.clarity.tb.f

/**
 * Signs in through the gateway, stores the returned access data locally, then maps the response
 * into the result.
 */
class SignInUseCase(
    private val authGatewayInterface: a,
    private val localStorageInterface: f,
    dispatcher: A
) : UseCase<com.microsoft.clarity.Cb.f, Any>(dispatcher) {

    override suspend fun execute(params: com.microsoft.clarity.Cb.f): Any {
        val response = authGatewayInterface.c(params.a(), params.b())
        // Saving happens before the result is built, so a failing save means the caller never sees
        // a signed-in result.
        localStorageInterface.t(
            AccessData(
                accessToken = h.e(response.token),
                userState = response.accessType,
                tokenExpiresIn = h.d(response.expiresIn),
                tokenGeneratedTimeInMillis = System.currentTimeMillis()
            )
        )
        return c.b(response)
    }
}
