/*
 * Loads two subtitle tracks and returns them as a pair: the original first, then a second one
 * chosen by a language value. execute fetches the original track through showRepository.d. It can
 * then fill each text entry's transliteration fields from word data fetched with showRepository.a.
 * Finally it fetches the second track. These entries are changed in place before being returned.
 */
package com.cyreza.domain.usecases.home.show

import com.cyreza.domain.UseCase
import com.cyreza.utils.vttparser.SubtitleEntry
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.Nb.c
import com.microsoft.clarity.ce.e
import com.microsoft.clarity.ce.h
import com.microsoft.clarity.jb.n
import javax.inject.Inject

class GetSubtitlesUseCase @Inject constructor(
    private val showRepository: n,
    dispatcher: CoroutineDispatcher
) :
    UseCase<c, Pair<List<SubtitleEntry>, List<SubtitleEntry>>>(dispatcher) {

    override suspend fun execute(parameters: c): Pair<List<SubtitleEntry>, List<SubtitleEntry>> {

        val originalSubtitles = showRepository.d(parameters.c())

        // Transliterations are only attached when the flag is set
        if (parameters.b().h()) {
            // A null URL from parameters.a() gives an empty list, so every entry's transliteration
            // fields end up null.
            val list =
                parameters.a()?.let { translationUrlNullable ->
                    showRepository.a(
                        translationUrlNullable
                    )
                } ?: emptyList()

            originalSubtitles.flatMap { it.textEntries }.forEach { entry ->
                val allWords = list.flatMap { it.words.orEmpty() }
                val matchingWord = allWords.firstOrNull { it?.text == entry.textEntry }
                entry.transliteration = matchingWord?.transliteration
                entry.transliterationHira = matchingWord?.transliterationHira
                entry.transliterationKana = matchingWord?.transliterationKana
                entry.transliterationHepburn = matchingWord?.transliterationHepburn
            }
        }

        // The second track is loaded whether or not transliterations were applied.
        val language = parameters.d().e()
        val translatedSubtitles = showRepository.d(language)

        return Pair(originalSubtitles, translatedSubtitles)
    }
}
