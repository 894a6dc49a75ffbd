/*
 * Forwards the two values read from its input, a() then b(), to the injected repository's f in one
 * call and returns nothing.
 */
package com.cyreza.domain.usecases.user

import com.cyreza.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.Vb.e
import com.microsoft.clarity.jb.o
import javax.inject.Inject

class PostUserDataUseCase @Inject constructor(
    private val userRepository: o,
    dispatcher: CoroutineDispatcher
) : UseCase<e, Unit>(dispatcher) {

    override suspend fun execute(input: e) {
        userRepository.f(input.a(), input.b())
    }

}
