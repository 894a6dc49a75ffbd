/*
 * Keeps the repository's session counter current, but only while G() is non-null. The a() flag on
 * the b parameter chooses between resetting the counter and incrementing it.
 */
package com.cyreza.domain.usecases.notifications

import com.cyreza.domain.UseCase
import com.microsoft.clarity.Rb.b
import com.microsoft.clarity.jb.a
import com.microsoft.clarity.tb.f
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class SaveNumberOfAppSessionsUseCase @Inject constructor(
    private val repository: a,
    private val sharedPreferences: f,
    dispatcher: CoroutineDispatcher
) : UseCase<b, Unit>(dispatcher) {

    override suspend fun execute(params: b) {
        if (sharedPreferences.G() == null) return

        // Either reset the session counter or increment the stored value
        if (params.a()) {
            repository.b(0)
        } else {
            // A stored count of 2 becomes 3, the value CheckNotificationDialogNeededUseCase tests
            // with >= 3.
            val currentCount = repository.a()
            repository.b(currentCount + 1)
        }
    }
}
