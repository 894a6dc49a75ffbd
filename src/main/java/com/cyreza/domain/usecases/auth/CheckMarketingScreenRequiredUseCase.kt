/*
 * Decides whether a marketing screen is needed. It reads a country from the user repository, maps
 * it through MarketingScreenCountry.fromCountryCode, and answers true for any result other than
 * EMPTY.
 */
package com.cyreza.domain.usecases.auth

import com.cyreza.domain.UseCase
import com.cyreza.domain.models.MarketingScreenCountry
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.jb.o
import javax.inject.Inject

class CheckMarketingScreenRequiredUseCase @Inject constructor(
    private val userRepository: o,
    dispatcher: CoroutineDispatcher
) : UseCase<Unit, Boolean>(dispatcher) {

    override suspend fun execute(params: Unit): Boolean {
        val country = userRepository.p()
        val marketingScreenCountry = MarketingScreenCountry.fromCountryCode(country)
        return marketingScreenCountry != MarketingScreenCountry.EMPTY
    }
}
