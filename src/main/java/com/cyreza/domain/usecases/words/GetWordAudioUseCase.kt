/*
 * Looks up audio for one word. It finds the language whose id equals localStorageInterface.B()
 * among those from getLanguagesUseCase. It then asks scenesAPI for audio of the given word in that
 * language's code and formats the returned audioUrl through NumberUtils.
 */
package com.cyreza.domain.usecases.words

import com.cyreza.domain.UseCase
import com.microsoft.clarity.api.ScenesAPI
import com.microsoft.clarity.Pb.c as GetLanguagesUseCase
import com.microsoft.clarity.kb.b as getOrDefault
import com.microsoft.clarity.tb.f as AppSharedPreferences
import com.microsoft.clarity.utils.NumberUtils
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetWordAudioUseCase @Inject constructor(
    private val getLanguagesUseCase: GetLanguagesUseCase,
    private val localStorageInterface: AppSharedPreferences,
    private val scenesAPI: ScenesAPI,
    dispatcher: CoroutineDispatcher
) : UseCase<String, String>(dispatcher) {

    override suspend fun execute(params: String): String {
        val languages = getLanguagesUseCase(false).getOrDefault(emptyList())

        // B() is called once for each language compared, not once per execute. With no match or an
        // empty list, lang is null and scenesAPI is never called.
        val lang = languages.find { it.id == localStorageInterface.B() }
        val code = lang?.code

        val url = if (code == null) {
            null
        } else {
            NumberUtils.formatAudioUrl(
                scenesAPI.getWordAudio(
                    code,
                    params
                ).audioUrl
            )
        }

        return url.toString()
    }
}
