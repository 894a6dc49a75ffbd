/*
 * Copies each non-null part of its input into local storage, so a null part leaves the stored
 * value as it was.
 */
package com.cyreza.domain.usecases.user

import com.cyreza.domain.UseCase
import com.cyreza.domain.models.SupportedLanguage
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.Vb.h
import com.microsoft.clarity.ce.e
import com.microsoft.clarity.jb.k
import com.microsoft.clarity.tb.f
import javax.inject.Inject

class SaveUserInfoUseCase @Inject constructor(
    private val localStorageInterface: f,
    private val languagesRepository: k,
    dispatcher: CoroutineDispatcher
) : UseCase<h, Unit>(dispatcher) {

    override suspend fun execute(input: h) {

        // Runs only when d() is non-null; its toInt() value is stored as the language id and is
        // also used to look up a language name.
        input.d()?.toInt()?.let { languageId ->
            val langList: List<SupportedLanguage> = if (languagesRepository.a().isNotEmpty())
                languagesRepository.a()
            else
                languagesRepository.b()
            localStorageInterface.C(
                langList.find { it.id == languageId }?.name.e()
            )
            localStorageInterface.z(languageId)
        }

        input.c()?.toInt()?.let {
            localStorageInterface.W(it)
        }
        input.a()?.let {
            localStorageInterface.m0(it)
        }
        input.b()?.let {
            localStorageInterface.H0(it)
        }
    }
}
