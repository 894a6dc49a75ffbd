/*
 * Implements WordsGateway by passing each call to WordsApi, which is its only state. The two add
 * methods build an AddWordToLearnBody from a DictionaryWord, context texts, ids and times, and
 * send it to the same addWordToLearn endpoint. The first takes its context and times from subtitle
 * entries; the mash-up variant takes ready strings and raw times. Every method except getShowWords
 * returns only the response's success flag.
 */
package com.cyreza.data.network.gateways.words

import com.cyreza.data.network.models.request.AddWordToLearnBody
import com.cyreza.data.network.models.response.ShowWordsResponse
import com.cyreza.domain.models.stories.DictionaryWord
import com.cyreza.utils.CategoryUtils
import com.cyreza.utils.DateFormatter
import com.cyreza.utils.vtt_parser.SubtitleEntry
import gateway.WordsGateway
import api.WordsApi

class WordsGatewayImpl(
    private val wordsAPI: WordsApi,
) : WordsGateway {

    override suspend fun getShowWords(
        showId: Long
    ): ShowWordsResponse {
        return wordsAPI.getShowWords(showId = showId)
    }

    override suspend fun updateWordToLearningStatus(
        id: Long
    ): Boolean {
        // Only the success flag is passed back; the rest of the response is dropped.
        return wordsAPI.updateWordToLearningStatus(id).success
    }

    /**
     * startEntry supplies the spoken context and both times, while endEntry supplies only the
     * translated context.
     */
    override suspend fun addWordToLearn(
        word: DictionaryWord,
        showId: Long,
        episodeId: Long,
        startEntry: SubtitleEntry?,
        endEntry: SubtitleEntry?,
        languageId:Int
    ): Boolean {
        val wordText = word.text
        val wordTranslation = word.translation
        // The entry's text pieces are joined with no separator, so a line split into pieces reads
        // as one string; a null entry or null textEntries gives null here, which emptyIfNull
        // receives.
        val contextText = CategoryUtils.emptyIfNull(startEntry?.textEntries?.joinToString(separator = "") { it.textEntry })
        // The translated context comes from endEntry's text, built the same way as the context
        // above.
        val contextTranslateText = CategoryUtils.emptyIfNull(endEntry?.textEntries?.joinToString(separator = "") { it.textEntry })
        // Both start and end time are taken from the first entry
        val startTime =
            DateFormatter.formatTime(CategoryUtils.zeroIfNull(startEntry?.startTime)).toInt()
        // toInt parses the string formatTime returns and throws NumberFormatException if that
        // string is not plain integer text.
        val endTime =
            DateFormatter.formatTime(CategoryUtils.zeroIfNull(startEntry?.endTime)).toInt()

        return wordsAPI.addWordToLearn(
            AddWordToLearnBody(
                word = wordText,
                translation = wordTranslation,
                showId = showId,
                episodeId = episodeId,
                contextText = contextText,
                contextTranslateText = contextTranslateText,
                languageId = languageId,
                startTime = startTime,
                endTime = endTime
            )
        ).success
    }

    /**
     * Context strings and times arrive already extracted, so no subtitle entries are read; the
     * request body and endpoint match addWordToLearn.
     */
    override suspend fun addWordToLearnMashUp(
        word: DictionaryWord,
        showId: Long,
        episodeId: Long,
        contextText: String?,
        contextTranslateText: String?,
        languageId: Int,
        startTime: Int,
        endTime: Int,
    ): Boolean {
        val wordText = word.text
        val wordTranslation = word.translation
        // These locals shadow the nullable parameters, so the body below always gets non-null
        // strings.
        val contextText = CategoryUtils.emptyIfNull(contextText)
        val contextTranslateText = CategoryUtils.emptyIfNull(contextTranslateText)
        val startTimeMeasurement =
            DateFormatter.formatTime(startTime).toInt()
        val endTimeMeasurement =
            DateFormatter.formatTime(endTime).toInt()

        // Unlike addWordToLearn, both times here come from separate parameters.
        return wordsAPI.addWordToLearn(
            AddWordToLearnBody(
                word = wordText,
                translation = wordTranslation,
                showId = showId,
                episodeId = episodeId,
                contextText = contextText,
                contextTranslateText = contextTranslateText,
                languageId = languageId,
                startTime = startTimeMeasurement,
                endTime = endTimeMeasurement
            )
        ).success
    }

}
