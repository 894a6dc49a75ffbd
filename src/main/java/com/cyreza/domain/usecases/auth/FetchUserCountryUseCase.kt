/*
 * Calls the same user repository method whose result the marketing check treats as a country,
 * discards its value, and returns Unit.
 */
package com.cyreza.domain.usecases.auth

import com.cyreza.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.jb.o
import javax.inject.Inject

class FetchUserCountryUseCase @Inject constructor(
    private val userRepository: o,
    dispatcher: CoroutineDispatcher
) : UseCase<Unit, Unit>(dispatcher) {

    override suspend fun execute(params: Unit) {
        userRepository.p()
    }
}
