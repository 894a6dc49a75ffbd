package com.cyreza.domain.usecases.user

import com.cyreza.domain.UseCase
import com.cyreza.domain.models.Subscription
import com.microsoft.clarity.Bf.A
import com.microsoft.clarity.jb.o
import com.microsoft.clarity.tb.f

internal class GetUserSubscriptionUseCase(
    private val userRepository: o,
    private val localStorageInterface: f,
    dispatcher: A
) : UseCase<Unit, Subscription>(dispatcher) {
    override suspend fun execute(params: Unit): Subscription =
        userRepository.A().apply {
            localStorageInterface.S(!isFreemium)
        }
}
