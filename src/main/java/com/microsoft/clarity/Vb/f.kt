package com.microsoft.clarity.Vb

import com.cyreza.domain.UseCase
import com.microsoft.clarity.jb.o
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * PurchaseSubscriptionUseCase: sends a Play purchase to the server, which checks it and starts
 * the subscription; true when the server accepted it.
 */
class f @Inject constructor(
    private val userRepository: o,
    dispatcher: CoroutineDispatcher,
) : UseCase<g, Boolean>(dispatcher) {

    /**
     * The order a, b, c is token, product id, source. Swapping them would send the token as the
     * product id.
     */
    override suspend fun execute(parameters: g): Boolean =
        userRepository.subscribe(parameters.a(), parameters.b(), parameters.c())
}
