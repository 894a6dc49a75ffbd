/*
 * Builds one Yc.a for each original word of a dictionary word, each carrying the learning-language
 * and translation-language codes passed through h.e. A null word, or null originalWords, yields
 * null rather than an empty list.
 */
package com.cyreza.presentation.home.player

import com.cyreza.domain.models.SupportedLanguage
import com.cyreza.domain.models.stories.DictionaryWord
import com.microsoft.clarity.ce.NullDefaults as h

internal fun wordListModel(
    word: DictionaryWord?,
    language: SupportedLanguage?,
    translationLanguage: SupportedLanguage?
): List<com.microsoft.clarity.Yc.a>? = word?.originalWords?.map { originalWord ->
        com.microsoft.clarity.Yc.a(
            originalWord,
            h.e(language?.code),
            h.e(translationLanguage?.code)
        )
    }
