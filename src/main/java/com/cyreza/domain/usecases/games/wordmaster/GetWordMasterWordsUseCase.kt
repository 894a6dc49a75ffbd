/*
 * Works like the quiz loader: it fetches word data, maps each element to a collection and
 * concatenates them into one ArrayList of Any.
 */
package com.cyreza.domain.usecases.games.wordmaster

import com.cyreza.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import com.cyreza.domain.usecases.games.wordmaster.WordMasterWordsMapper as a
import com.microsoft.clarity.jb.m
import javax.inject.Inject

class GetWordMasterWordsUseCase @Inject constructor(
    private val repository: m,
    private val wordMasterMapper: a,
    dispatcher: CoroutineDispatcher
) : UseCase<com.microsoft.clarity.Ib.a, ArrayList<Any>>(dispatcher) {

    override suspend fun execute(data: com.microsoft.clarity.Ib.a): ArrayList<Any> =
        repository.c(
            data.c(), data.d(), data.b(), data.a()
        ).map {
            wordMasterMapper.a(it)
        }.fold(ArrayList()) { accumulator, pair ->
            accumulator.addAll(pair)
            return@fold accumulator
        }

}
