/*
 * Passes the given word id unchanged to the injected repository's s, with no checks and no result.
 */
package com.cyreza.domain.usecases.user

import com.cyreza.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.jb.o
import javax.inject.Inject

class SendWordInteractUseCase @Inject constructor(
    private val userRepository: o,
    dispatcher: CoroutineDispatcher
) : UseCase<Int, Unit>(dispatcher) {

    override suspend fun execute(wordId: Int) {
        userRepository.s(wordId)
    }

}
