/*
 * Sends quiz and flashcard game requests to restApiV2. Every request except a() carries the B()
 * and e0() values from sharedPreferences. The flashcard and quiz requests are string maps with
 * fixed game and type entries plus optional filters, while c() passes the same values as separate
 * arguments. Booleans are sent in the int form from booleanToInt.
 */
package com.cyreza.data.repositories

import com.cyreza.data.network.models.response.FlashcardGameResponse
import com.cyreza.data.network.models.response.toShowWords
import com.cyreza.domain.models.words.ShowWord as ShowWords
import com.cyreza.utils.booleanToInt
import com.cyreza.utils.extensions.isNotNullOrEmpty
import com.microsoft.clarity.hb.f
import com.microsoft.clarity.jb.m
import javax.inject.Inject

internal class QuizRepositoryImpl @Inject constructor(
    private val restApiV2: f,
    private val sharedPreferences: com.microsoft.clarity.tb.f
) : m {

    /**
     * The call's result is not returned.
     */
    override suspend fun a(
        total: Int,
        dailyGame: Boolean,
        encoded: String?
    ) {
        restApiV2.f(
            total,
            dailyGame.booleanToInt(),
            encoded
        )
    }

    override suspend fun getFlashcardGame(
        total: Int,
        encoded: String?,
        dailyGame: Boolean,
        showId: Int
    ): List<ShowWords> {
        // Every map value is a string, so the numbers and the converted dailyGame flag are turned
        // with toString(). B() is sent as language_id and e0() as context_language_id.
        val request = mutableMapOf(
            "total" to total.toString(),
            "language_id" to sharedPreferences.B().toString(),
            "context_language_id" to sharedPreferences.e0().toString(),
            "daily_game" to dailyGame.booleanToInt().toString(),
            "encoded" to encoded.toString(),
            "game" to "flashcard",
            "type" to "random"
        )

        // Only a positive showId adds a filter: showId=12 adds filter_key=show and
        // filter_value=12, while 0 or a negative id leaves the request unfiltered.
        if (showId > 0) {
            request["filter_key"] = "show"
            request["filter_value"] = showId.toString()
        }

        // Each response item expands to its own words through toShowWords, and flatMap joins them
        // in response order into one list.
        return restApiV2.s(request)
            .flatMap { it.toShowWords() }
    }

    override suspend fun c(
        total: Int,
        dailyGame: Boolean,
        showId: Int?,
        encoded: String?
    ): List<FlashcardGameResponse> {
        // Unlike getFlashcardGame, the values go as separate arguments, with B() before e0(), and
        // encoded is passed by name.
        return restApiV2.b(
            total,
            sharedPreferences.B(),
            sharedPreferences.e0(),
            dailyGame.booleanToInt(),
            encoded = encoded
        )
    }

    override suspend fun d(
        total: Int,
        dailyGame: Boolean,
        answers: Int,
        showId: Int?,
        episodeId: Int?,
        encoded: String?
    ): List<FlashcardGameResponse> {
        val request = mutableMapOf(
            "total" to total.toString(),
            "language_id" to sharedPreferences.B().toString(),
            "context_language_id" to sharedPreferences.e0().toString(),
            "daily_game" to dailyGame.booleanToInt().toString(),
            "answers" to answers.toString(),
            "type" to "random",
            "game" to "quiz"
        )

        // encoded is added only when it holds text, so a null or empty value leaves the key out.
        if (encoded.isNotNullOrEmpty()) {
            request["encoded"] = encoded!!
        }

        // An episode filter wins over a show filter: episodeId=7 with showId=3 sends
        // filter_key=episode and filter_value=7. With both null, neither key is sent.
        if(episodeId != null) {
            request["filter_key"] = "episode"
        } else if(showId != null) {
            request["filter_key"] = "show"
        }

        // This check repeats the conditions above, so filter_value always matches the chosen
        // filter_key.
        if(episodeId != null) {
            request["filter_value"] = episodeId.toString()
        } else if(showId != null) {
            request["filter_value"] = showId.toString()
        }

        return restApiV2.g(request)
    }
}
