/*
 * Switches the user's language. It reads the stored user id and sends an update request with the
 * new language and another stored value. It then copies the language values and the flags from the
 * response into local storage. Last, it emits the current time on a global observer.
 */
package com.cyreza.domain.usecases.languagepreferences

import com.cyreza.data.network.models.request.UpdateLanguageInProfileRequest
import com.cyreza.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.Pb.a
import com.microsoft.clarity.ce.h
import javax.inject.Inject
import com.microsoft.clarity.jb.j
import com.microsoft.clarity.jb.o
import com.microsoft.clarity.tb.f

class ChangeLanguageUseCase @Inject constructor(
    private val localStorage: f,
    private val userRepository: o,
    private val globalObserverRepository: j,
    dispatcher: CoroutineDispatcher,
) : UseCase<a, Unit>(dispatcher) {
    override suspend fun execute(params: a) {
        val userId = localStorage.G()

        // Without a stored user id, nothing is sent or stored, and no signal is emitted.
        if (userId == null) {
            return
        }

        val response = userRepository.d(
            userId.toLong(),
            UpdateLanguageInProfileRequest(
                params.a(),
                localStorage.e0(),
            ),
        )

        // Local writes happen only after the remote call returns, so if d throws, the stored
        // values stay as they were.
        localStorage.z(params.a())
        localStorage.C(params.b())
        localStorage.w0(response.isNetflixAllowed.h())
        localStorage.x0(response.isNetflixAvailable.h())
        localStorage.M(response.isMusicAllowed.h())
        localStorage.f0(response.isDailyGamesAllowed.h())
        localStorage.r(response.status)
        localStorage.H0(response.isKidsCatalogAllowed.h())

        // The timestamp is emitted after every stored value has been written.
        globalObserverRepository.b().tryEmit(System.currentTimeMillis())
    }
}
