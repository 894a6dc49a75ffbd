/*
 * Passes two values from the params to the gateway's c call, then saves the returned token, access
 * type and expiry as AccessData along with the current wall-clock time, and returns the response
 * passed through c.b.
 */
package com.cyreza.domain.usecases.auth

import com.cyreza.data.network.models.local.AccessData
import com.cyreza.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.Cb.a
import com.microsoft.clarity.ce.d
import com.microsoft.clarity.ce.e
import com.microsoft.clarity.tb.c
import com.microsoft.clarity.tb.f
import javax.inject.Inject

class SignInUseCase @Inject constructor(
    private val authGatewayInterface: a,
    private val localStorageInterface: f,
    dispatcher: CoroutineDispatcher
) : UseCase<com.microsoft.clarity.Cb.f, Any>(dispatcher) {

    override suspend fun execute(params: com.microsoft.clarity.Cb.f): Any {
        val response = authGatewayInterface.c(params.a(), params.b())
        // This runs only after the gateway call returns, so if that call throws, nothing is saved
        // and the exception propagates.
        localStorageInterface.t(
            AccessData(
                response.token.e(),
                response.accessType,
                response.expiresIn.d(),
                System.currentTimeMillis()
            )
        )
        return c.b(response)
    }
}
