package com.microsoft.clarity.jb

import com.cyreza.domain.models.SupportedLanguage

/**
 * LanguagesRepository: the supported languages, cached in the database. Implemented by
 * com.cyreza.data.repositories.LanguagesRepositoryImpl.
 */
interface k {
    /** The cached languages, fetched when the cache is empty. */
    suspend fun a(): List<SupportedLanguage>

    /** The languages from the server, stored in the cache. */
    suspend fun b(): List<SupportedLanguage>
}
