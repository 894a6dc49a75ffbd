/*
 * Fetches a Long through the repository's g, hands that same value to localStorage.R0, then
 * returns it, so every run also stores what it fetched.
 */
package com.cyreza.domain.usecases.freemium

import com.cyreza.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.jb.n
import com.microsoft.clarity.tb.f
import javax.inject.Inject

class GetFreemiumAvailableTimeUseCase @Inject constructor(
    private val repository: n,
    private val localStorage: f,
    dispatcher: CoroutineDispatcher
) : UseCase<Unit, Long>(dispatcher) {

    override suspend fun execute(data: Unit): Long {
        return repository.g().also {
            localStorage.R0(it)
        }
    }

}
