/*
 * Supplies the supported languages, fetched fresh or read from the repository's cache depending on
 * forceRefresh, and finds one by id within that list.
 */
package com.cyreza.domain.usecases.language_preferences

import com.cyreza.data.repositories.LanguagesRepository
import com.cyreza.domain.models.SupportedLanguage

/**
 * Use case class to get a list of SupportedLanguage
 */
class GetLanguagesUseCase(
    private val languagesRepository: LanguagesRepository
) {
    suspend operator fun invoke(forceRefresh: Boolean): List<SupportedLanguage> {
        return if (forceRefresh) {
            languagesRepository.fetchLanguages()
        } else {
            languagesRepository.getCachedLanguages()
        }
    }

    /**
     * Returns the first language whose id matches; a null languageId or no match yields null,
     * though the list is still loaded first.
     */
    suspend fun getLanguageById(languageId: Long?, forceRefresh: Boolean): SupportedLanguage? {
        val languages = invoke(forceRefresh)
        for (language in languages) {
            if (languageId != null && language.id == languageId) {
                return language
            }
        }
        return null
    }
}
