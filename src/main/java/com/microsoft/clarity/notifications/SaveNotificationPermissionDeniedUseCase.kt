/*
 * Takes no input and writes true through the preferences' q. This use case only ever writes true,
 * so once saved, the denial stays recorded.
 */
package com.microsoft.clarity.notifications

import com.cyreza.domain.UseCase
import com.microsoft.clarity.tb.f
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * Remembers that the user refused the notification permission.
 */
class SaveNotificationPermissionDeniedUseCase @Inject constructor(
    private val sharedPreferences: f,
    dispatcher: CoroutineDispatcher
) : UseCase<Unit, Unit>(dispatcher) {

    override suspend fun execute(params: Unit) {
        sharedPreferences.q(true)
    }
}
