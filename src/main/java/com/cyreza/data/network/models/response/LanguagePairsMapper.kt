/*
 * An injectable converter whose one method copies the response's fields into LanguagePairs.
 */
package com.cyreza.data.network.models.response

import com.cyreza.domain.models.LanguagePairs
import com.microsoft.clarity.Ra.a
import javax.inject.Inject

/**
 * The server's language pairs as the domain LanguagePairs.
 */
class LanguagePairsMapper @Inject constructor() : a<LanguagePairsResponse, LanguagePairs> {
    /**
     * A missing language map becomes an empty one, and the default speaking language passes
     * through as it is.
     */
    override fun a(input: LanguagePairsResponse): LanguagePairs =
        LanguagePairs(input.languageMap.orEmpty(), input.defaultSpeakingLanguage)
}
