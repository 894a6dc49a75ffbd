/*
 * Passes three values from the params to the gateway's b call, then saves the returned token,
 * access type and expiry as AccessData along with the current wall-clock time, and returns the
 * response passed through c.a rather than c.b.
 */
package com.cyreza.domain.usecases.auth

import com.cyreza.data.network.models.local.AccessData
import com.cyreza.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.Cb.a
import com.microsoft.clarity.Cb.g
import com.microsoft.clarity.ce.d
import com.microsoft.clarity.ce.e
import com.microsoft.clarity.tb.c
import com.microsoft.clarity.tb.f
import javax.inject.Inject

class SignupUseCase @Inject constructor(
    private val signUpGatewayInterface: a,
    private val localStorageInterface: f,
    dispatcher: CoroutineDispatcher
) : UseCase<g, Any>(dispatcher) {

    override suspend fun execute(params: g): Any {
        // The arguments are not in getter order: b() comes first, then a(), then c().
        val response = signUpGatewayInterface.b(params.b(), params.a(), params.c())
        localStorageInterface.t(
            AccessData(
                response.token.e(),
                response.accessType,
                response.expiresIn.d(),
                System.currentTimeMillis()
            )
        )
        return c.a(response)
    }
}
