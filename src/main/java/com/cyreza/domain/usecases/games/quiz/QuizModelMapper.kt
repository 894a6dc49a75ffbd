/*
 * Maps one server flashcard response to a list holding exactly one QuizModel. The answers are
 * built first, one AnswerModel for each entry in response.answers, and then passed into the quiz
 * along with the flashcard, episode and show ids they share.
 */
package com.cyreza.domain.usecases.games.quiz

import com.cyreza.data.network.models.response.FlashcardGameResponse
import com.cyreza.domain.models.quizzes.AnswerModel
import com.cyreza.domain.models.quizzes.QuizModel
import com.microsoft.clarity.ce.c
import com.microsoft.clarity.ce.e
import com.microsoft.clarity.ce.h
import javax.inject.Inject

/**
 * QuizMapper: one quiz word of the server as the QuizModel the quiz screen shows, its answers
 * in the server's order.
 */
class QuizModelMapper @Inject constructor() {
    fun a(response: FlashcardGameResponse): List<QuizModel> {
        // A null answers list gives an empty list, so the quiz is still built, with no answers.
        val answers = response.answers.orEmpty().map {
            AnswerModel(
                response.flashcardId, response.episodeId, null, null, false,
                response.expression.e(), it.text.e(), response.showId, null, it.correct.h()
            )
        }
        return listOf(
            QuizModel(
                response.flashcardId.c(), response.episodeId.c(), null, null, false, response.expression.e(),
                response.showId.c(), null, response.encodedData, null, "", "", 0L, 0L, 0, 0,
                response.context.e(), response.contextTranslate.e(), 0, false, answers
            )
        )
    }
}
