package com.microsoft.clarity.jb

import com.cyreza.data.network.models.response.FlashcardGameResponse
import com.cyreza.domain.models.words.ShowWord

/**
 * QuizRepository: the games of the v2 API (flashcards, Word Master words, quizzes) and their
 * results. Implemented by com.cyreza.data.repositories.QuizRepositoryImpl.
 */
interface m {
    /** Posts a game result. */
    suspend fun a(total: Int, dailyGame: Boolean, encoded: String?)

    /** The words of a flashcard game, narrowed to a show when showId is positive. */
    suspend fun getFlashcardGame(total: Int, encoded: String?, dailyGame: Boolean, showId: Int): List<ShowWord>

    /** The words of a Word Master game. */
    suspend fun c(total: Int, dailyGame: Boolean, showId: Int?, encoded: String?): List<FlashcardGameResponse>

    /** The words of a quiz, each with its answers, narrowed to an episode or a show. */
    suspend fun d(
        total: Int,
        dailyGame: Boolean,
        answers: Int,
        showId: Int?,
        episodeId: Int?,
        encoded: String?
    ): List<FlashcardGameResponse>
}
