/*
 * Fetches the user's subscription and, before returning it, writes the negation of isFreemium to
 * local storage through S, so a freemium subscription stores false.
 */
package com.cyreza.domain.usecases.user

import com.cyreza.domain.UseCase
import com.cyreza.domain.models.Subscription
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.jb.o
import com.microsoft.clarity.tb.f
import javax.inject.Inject

internal class GetUserSubscriptionUseCase @Inject constructor(
    private val userRepository: o,
    private val localStorageInterface: f,
    dispatcher: CoroutineDispatcher
) : UseCase<Unit, Subscription>(dispatcher) {
    override suspend fun execute(params: Unit): Subscription =
        userRepository.A().apply {
            localStorageInterface.S(!isFreemium)
        }
}
