package com.microsoft.clarity.cd

import com.cyreza.domain.models.SupportedLanguage

/**
 * A row of the change-language list: a() the language, c(value) marks it selected or not.
 */
class j(private val language: SupportedLanguage, private var selected: Boolean) {
    fun a(): SupportedLanguage = language
    /**
     * The selection changes in place on the same instance; no copy is made.
     */
    fun c(value: Boolean) {
        selected = value
    }
}
