/*
 * Sends the input's values, the stored user id and n() to the repository, then writes the
 * response's flags and status into local storage and returns the response as a User.
 */
package com.cyreza.domain.usecases.user

import android.content.Context
import com.cyreza.domain.UseCase
import com.cyreza.domain.models.User as UserEntity
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.Vb.i
import com.microsoft.clarity.ce.h
import com.microsoft.clarity.jb.o
import com.microsoft.clarity.tb.c
import com.microsoft.clarity.tb.f
import javax.inject.Inject

class UpdateUserPreferencesUseCase @Inject constructor(
    private val userRepository: o,
    private val localStorageInterface: f,
    private val appContext: Context,
    dispatcher: CoroutineDispatcher
) : UseCase<i, UserEntity>(dispatcher) {

    override suspend fun execute(input: i): UserEntity {
        // Throws before any repository call when no user id is stored.
        val userId = localStorageInterface.G() ?: throw IllegalStateException()
        val response = userRepository.o(
            userId,
            input.d(),
            input.c(),
            input.a(),
            localStorageInterface.n(),
            input.b()
        )
        // Each flag passes through h() before it is stored, while status is stored as returned.
        localStorageInterface.w0(response.isNetflixAllowed.h())
        localStorageInterface.x0(response.isNetflixAvailable.h())
        localStorageInterface.M(response.isMusicAllowed.h())
        localStorageInterface.H0(response.isKidsCatalogAllowed.h())
        localStorageInterface.f0(response.isDailyGamesAllowed.h())
        localStorageInterface.r(response.status)
        // The stored values come from the raw response, not from this converted User.
        return c.c(response)
    }
}
