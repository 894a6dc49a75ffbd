package com.microsoft.clarity.Ra

import com.cyreza.data.network.models.response.LanguagePairsResponse
import com.cyreza.domain.models.LanguagePairs
import javax.inject.Inject

/**
 * LanguagePairsMapper: the server's language pairs as the domain LanguagePairs.
 */
class a @Inject constructor() {
    fun a(response: LanguagePairsResponse): LanguagePairs =
        LanguagePairs(response.languageMap.orEmpty(), response.defaultSpeakingLanguage)
}
