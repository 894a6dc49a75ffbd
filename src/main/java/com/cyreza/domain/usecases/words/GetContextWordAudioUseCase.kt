/*
 * Resolves an audio URL for either a single word or the sentence around it. The isFromContext flag
 * picks which stored language id to use. That id is looked up among the languages from
 * getLanguagesUseCase, and the match's code is sent to scenesAPI. The returned audioUrl is passed
 * through NumberUtils.formatAudioUrl before being returned as a string.
 */
package com.cyreza.domain.usecases.words

import com.cyreza.domain.UseCase
import com.microsoft.clarity.api.ScenesAPI
import com.microsoft.clarity.languages.GetLanguagesUseCase
import com.microsoft.clarity.result.getOrDefault
import com.microsoft.clarity.storage.AppSharedPreferences
import com.microsoft.clarity.utils.NumberUtils
import com.microsoft.clarity.words.WordContext
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetContextWordAudioUseCase @Inject constructor(
    private val getLanguagesUseCase: GetLanguagesUseCase,
    private val localStorageInterface: AppSharedPreferences,
    private val scenesAPI: ScenesAPI,
    dispatcher: CoroutineDispatcher
) : UseCase<WordContext, String>(dispatcher) {

    override suspend fun execute(params: WordContext): String {
        // The same isFromContext flag also decides below whether the sentence or the single word
        // is sent, so the language and the text always come from the same mode.
        val languageId = if (params.isFromContext)
            localStorageInterface.getContextLanguageId()
        else
            localStorageInterface.getLanguageId()

        val languages =
            getLanguagesUseCase(false).getOrDefault(
                emptyList()
            )
        // An empty list, or no language with this id, leaves lang null, and then no audio request
        // is made.
        val lang = languages.find { it.id == languageId }
        val code = lang?.code

        val url = if (code == null) {
            null
        } else {
            NumberUtils.formatAudioUrl(
                scenesAPI.getWordAudio(
                    code,
                    if (params.isFromContext)
                        params.sentence
                    else
                        params.word
                ).audioUrl
            )
        }

        return url.toString()
    }
}
