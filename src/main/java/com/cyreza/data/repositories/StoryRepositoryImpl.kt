/*
 * Builds a word's audio link by finding the language whose id equals the language id held in local
 * storage and handing that language's code and the word to the scenes gateway.
 */
package com.cyreza.data.repositories

import com.cyreza.domain.LocalStorage
import com.cyreza.domain.usecases.db.GetStoredWordsUseCase
import com.cyreza.domain.usecases.language_preferences.GetLanguagesUseCase
import db.ScenesGateway
import na.StoryDao

/**
 * Languages are fetched with false on every call, and the first language with a matching id wins,
 * so a duplicate id resolves to the earliest one in the list.
 */
internal class StoryRepositoryImpl(
    private val scenesGatewayInterface: ScenesGateway,
    getStoredWordsUseCase: GetStoredWordsUseCase,
    private val getLanguagesUseCase: GetLanguagesUseCase,
    private val localStorageInterface: LocalStorage,
    private val storyDao: StoryDao
) : StoryRepository {

    // Without a matching language the gateway is not asked and the result is the string "null"
    override suspend fun getWordAudioLink(word: String) =
        getLanguagesUseCase.getLanguages(false)
            .firstOrNull { it.id == localStorageInterface.languageId }
            ?.code
            ?.let { scenesGatewayInterface.getWordAudioLink(word, it) }
            .toString()

}
