/*
 * Finds a supported language by id by scanning the list from the repository. It returns null when
 * no entry matches.
 */
package com.cyreza.domain.usecases.languagepreferences

import com.cyreza.domain.UseCase
import com.cyreza.domain.models.SupportedLanguage
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.jb.k
import javax.inject.Inject

class GetLanguageByIdUseCase @Inject constructor(
    private val languagesRepository: k,
    coroutineDispatcher: CoroutineDispatcher,
) : UseCase<Int, SupportedLanguage?>(coroutineDispatcher) {
    override suspend fun execute(id: Int): SupportedLanguage? {
        // If several entries share the id, find returns the first one in list order.
        return languagesRepository.a().find { it.id == id }
    }
}
