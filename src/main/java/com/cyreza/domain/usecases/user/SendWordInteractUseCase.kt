package com.cyreza.domain.usecases.user

import com.cyreza.domain.UseCase
import com.microsoft.clarity.Bf.A
import com.microsoft.clarity.jb.o

class SendWordInteractUseCase(
    private val userRepository: o,
    dispatcher: A
) : UseCase<Int, Unit>(dispatcher) {

    /**
     * Sends only the word id; this use case adds no checks of its own.
     */
    override suspend fun execute(wordId: Int) {
        userRepository.s(wordId)
    }

}
