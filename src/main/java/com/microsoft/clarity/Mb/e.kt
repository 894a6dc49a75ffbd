package com.microsoft.clarity.Mb

import com.cyreza.domain.models.words.ShowWord
import com.microsoft.clarity.jb.m
import com.microsoft.clarity.kb.a
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * LoadFlashcardWordsUseCase: the words of a flashcard game from the server (narrowed to a show when
 * one is given), as a result; a failed request is the error result.
 */
class e @Inject constructor(
    private val quizRepository: m,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * Exceptions are logged and returned as a.a(e) rather than thrown, so callers check the result
     * instead of catching.
     */
    suspend fun execute(params: f): a<List<ShowWord>> = try {
        withContext(dispatcher) {
            a.c(quizRepository.getFlashcardGame(params.total, params.encodedData, params.isDailyChallenge, params.showId))
        }
    } catch (e: Exception) {
        timber.log.Timber.e(e)
        a.a(e)
    }
}
