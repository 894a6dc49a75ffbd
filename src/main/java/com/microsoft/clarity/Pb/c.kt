package com.microsoft.clarity.Pb

import com.cyreza.domain.UseCase
import com.cyreza.domain.models.SupportedLanguage
import com.microsoft.clarity.jb.k
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * GetLanguagesUseCase: the supported languages, fetched again when the parameter (forceRefresh)
 * is true, otherwise the cached list.
 */
class c @Inject constructor(
    private val languagesRepository: k,
    dispatcher: CoroutineDispatcher
) : UseCase<Boolean, List<SupportedLanguage>>(dispatcher) {

    /**
     * True goes to b() and false to a(). Swapping the branches would turn every forced refresh
     * into a cached read, and the reverse.
     */
    override suspend fun execute(parameters: Boolean): List<SupportedLanguage> =
        if (parameters) languagesRepository.b() else languagesRepository.a()
}
