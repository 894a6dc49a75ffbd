/*
 * Loads quiz data from the repository, maps each returned element to a collection of QuizModel and
 * flattens those collections into one ArrayList.
 */
package com.cyreza.domain.usecases.games.quiz

import com.cyreza.domain.UseCase
import com.cyreza.domain.models.quizzes.QuizModel
import kotlinx.coroutines.CoroutineDispatcher
import com.cyreza.domain.usecases.games.quiz.QuizModelMapper as a
import com.microsoft.clarity.jb.m
import javax.inject.Inject

class GetQuizzesUseCase @Inject constructor(
    private val repository: m,
    private val mapper: a,
    dispatcher: CoroutineDispatcher
) : UseCase<com.microsoft.clarity.Hb.a, ArrayList<QuizModel>>(dispatcher) {

    override suspend fun execute(data: com.microsoft.clarity.Hb.a): ArrayList<QuizModel> =
        repository.d(
            data.e(), data.f(), data.a(), data.d(), data.c(), data.b()
        ).map {
            mapper.a(it)
        }.fold(ArrayList()) { accumulator, pair ->
            accumulator.addAll(pair)
            return@fold accumulator
        }

}
