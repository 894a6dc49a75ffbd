/*
 * Posts a game result built from the input's fields, but only when the input carries an id.
 */
package com.cyreza.domain.usecases.games

import com.cyreza.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.Fb.a
import com.microsoft.clarity.jb.m
import javax.inject.Inject

class PostGameResultUseCase @Inject constructor(
    private val repository: m,
    dispatcher: CoroutineDispatcher
) : UseCase<a, Unit>(dispatcher) {

    override suspend fun execute(data: a) {
        // A null id ends the call quietly, with no repository write.
        val id = data.a() ?: return
        repository.a(data.b(), data.c(), id)
    }

}
