package com.cyreza.domain.usecases.auth

import com.cyreza.domain.UseCase
import com.microsoft.clarity.Bf.A
import com.microsoft.clarity.jb.o

class FetchUserCountryUseCase(
    private val userRepository: o,
    dispatcher: A
) : UseCase<Unit, Unit>(dispatcher) {

    /**
     * Called only for its side effect; the country result from p is discarded.
     */
    override suspend fun execute(params: Unit) {
        userRepository.p()
    }
}
