package com.microsoft.clarity.ob

import com.cyreza.domain.UseCase
import com.microsoft.clarity.tb.f
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * MuteDailyGamesUseCase: switches the daily games' sound between muted and on, stores it, and
 * gives back whether it is now muted.
 */
class a @Inject constructor(
    private val sharedPreferences: f,
    dispatcher: CoroutineDispatcher
) : UseCase<Unit, Boolean>(dispatcher) {

    override suspend fun execute(parameters: Unit): Boolean {
        // The stored flag is negated, so each call toggles it: a stored false gives true, muted,
        // which is then stored.
        val muted = !sharedPreferences.j()
        sharedPreferences.Q(muted)
        return muted
    }
}
