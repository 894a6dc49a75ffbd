package com.cyreza.domain.usecases.games.quiz

import com.cyreza.domain.UseCase
import com.microsoft.clarity.Bf.A
import com.microsoft.clarity.Ra.a
import com.microsoft.clarity.jb.m

class GetQuizzesUseCase(
    private val repository: m,
    private val mapper: a,
    dispatcher: A
) : UseCase<com.microsoft.clarity.Hb.a, ArrayList<Any>>(dispatcher) {

    override suspend fun execute(data: com.microsoft.clarity.Hb.a): ArrayList<Any> =
        repository.d(
            data.e(), data.f(), data.a(), data.d(), data.c(), data.b()
        ).map {
            // Each mapped element is itself a collection; the fold below flattens them into one
            // list.
            mapper.a(it)
        }.fold(ArrayList()) { accumulator, pair ->
            accumulator.addAll(pair)
            // The same accumulator is returned every step, so all items land in one list, in
            // repository order.
            return@fold accumulator
        }

}
