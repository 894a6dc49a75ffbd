/*
 * Fetches the subscription from the repository, builds a domain Subscription with the expiration
 * date run through DateParser.parse, stores whether it is inactive, and returns it.
 */
package com.cyreza.domain.usecases.user

import com.cyreza.domain.UseCase
import com.cyreza.domain.models.Subscription
import com.microsoft.clarity.mappers.DateParser
import com.microsoft.clarity.repository.UserRepository
import com.microsoft.clarity.storage.LocalStorageInterface
import kotlinx.coroutines.CoroutineDispatcher

class GetSubscriptionUseCase(
    private val userRepository: UserRepository,
    private val localStorageInterface: LocalStorageInterface,
    dispatcher: CoroutineDispatcher
) :
    UseCase<Unit, Subscription>(dispatcher) {
    override suspend fun execute(input: Unit): Subscription {
        val subscription = userRepository.getSubscription().let {
            Subscription(it.status, DateParser.parse(it.expirationDate))
        }
        // Runs only after the fetch and parse succeed, so if either throws, the stored flag keeps
        // its earlier value; the flag written is the negation of isActive.
        localStorageInterface.setSubscriptionInactive(!subscription.isActive)
        return subscription
    }
}
