package com.cyreza.domain.usecases.languagepreferences

import com.cyreza.domain.UseCase
import com.cyreza.domain.models.SupportedLanguage
import com.microsoft.clarity.Bf.A
import com.microsoft.clarity.jb.k

class GetLanguageByIdUseCase(
    private val languagesRepository: k,
    coroutineDispatcher: A,
) : UseCase<Int, SupportedLanguage?>(coroutineDispatcher) {
    /**
     * Returns null when no language has the given id; if ids repeat, the first match wins.
     */
    override suspend fun execute(id: Int): SupportedLanguage? {
        return languagesRepository.a().find { it.id == id }
    }
}
