/*
 * Writes 1 under a user key, sets a preference to false, then emits the current epoch milliseconds
 * through globalObserverRepository.a().
 */
package com.cyreza.domain.usecases.globalupdates

import com.cyreza.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.jb.j
import com.microsoft.clarity.jb.o
import com.microsoft.clarity.tb.f
import javax.inject.Inject

class DisableNetflixUseCase @Inject constructor(
    private val globalObserverRepository: j,
    private val userRepository: o,
    private val sharedPreferences: f,
    dispatcher: CoroutineDispatcher
) : UseCase<Unit, Unit>(
    dispatcher
) {

    override suspend fun execute(data: Unit) {
        userRepository.f("netflix_blocked", 1)
        sharedPreferences.x0(false)
        // The emit comes last, so the timestamp follows both writes; tryEmit does not suspend, and
        // its result is ignored.
        globalObserverRepository.a().tryEmit(System.currentTimeMillis())
    }
}
