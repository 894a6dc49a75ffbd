package com.cyreza.domain.usecases.languagepreferences

import com.cyreza.data.network.models.request.UpdateLanguageInProfileRequest
import com.cyreza.domain.UseCase
import com.microsoft.clarity.Bf.A
import com.microsoft.clarity.Pb.a
import com.microsoft.clarity.ce.h
import com.microsoft.clarity.jb.j
import com.microsoft.clarity.jb.o
import com.microsoft.clarity.tb.f

class ChangeLanguageUseCase(
    private val localStorage: f,
    private val userRepository: o,
    private val globalObserverRepository: j,
    dispatcher: A,
) : UseCase<a, Unit>(dispatcher) {
    override suspend fun execute(params: a) {
        val userId = localStorage.G()

        // With no stored user id there is nothing to update, so the use case returns without
        // calling the server or touching local settings.
        if (userId == null) {
            return
        }

        val response = userRepository.d(
            userId.toLong(),
            UpdateLanguageInProfileRequest(
                speakLangId = params.a(),
                studyLangId = localStorage.e0(),
            ),
        )

        // Local settings are written only after the profile update returns, so a failed request
        // leaves the stored languages and flags unchanged.
        localStorage.z(params.a())
        localStorage.C(params.b())
        // Each nullable flag in the response is converted through the same helper before it is
        // stored.
        localStorage.w0(h.h(response.isNetflixAllowed))
        localStorage.x0(h.h(response.isNetflixAvailable))
        localStorage.M(h.h(response.isMusicAllowed))
        localStorage.f0(h.h(response.isDailyGamesAllowed))
        localStorage.r(response.status)
        localStorage.H0(h.h(response.isKidsCatalogAllowed))

        // Publishing the current time after all settings are saved lets observers react to the
        // language change with the new values in place.
        globalObserverRepository.b().h(System.currentTimeMillis())
    }
}
