/*
 * Forwards the two values from params to the repository's t call, b() first and then a(), on the
 * given dispatcher, and returns nothing.
 */
package com.cyreza.domain.usecases.user

import com.cyreza.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.Vb.d
import com.microsoft.clarity.jb.o
import javax.inject.Inject

class PostStreakUseCase @Inject constructor(private val userRepository: o, dispatcher: CoroutineDispatcher) :
    UseCase<d, Unit>(dispatcher) {
    override suspend fun execute(params: d) {
        userRepository.t(params.b(), params.a())
    }
}
