package com.cyreza.presentation.home.player

import com.cyreza.domain.models.LanguageToLearn
import com.cyreza.domain.models.SupportedLanguage
import com.microsoft.clarity.ce.h

/**
 * Returns false when either the state or the language is null, unless h.h treats a null flag as
 * true.
 */
internal fun isDialectVisible(
    currentState: com.microsoft.clarity.Oc.a?,
    language: SupportedLanguage?
): Boolean {
    val episode = currentState?.c()
    // Null state, null episode or null hasDialects all pass through h.h before the check.
    val hasDialects = h.h(episode?.hasDialects)

    // Dialect selection is offered only for Japanese episodes that have dialects
    return hasDialects &&
            LanguageToLearn.fromId(language?.id) == LanguageToLearn.JAPANESE
}
