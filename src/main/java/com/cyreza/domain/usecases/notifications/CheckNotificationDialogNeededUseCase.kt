/*
 * Decides whether the notification dialog is needed from a stored flag (I0), a stored value (G)
 * and the repository's session count.
 */
package com.cyreza.domain.usecases.notifications

import com.cyreza.domain.UseCase
import com.microsoft.clarity.jb.a
import com.microsoft.clarity.tb.f
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class CheckNotificationDialogNeededUseCase @Inject constructor(
    private val repository: a,
    private val sharedPreferences: f,
    dispatcher: CoroutineDispatcher
) : UseCase<Unit, Boolean>(dispatcher) {

    override suspend fun execute(params: Unit): Boolean {
        if (sharedPreferences.I0()) return false
        // Once I0() is true, the result is false before the count is read. Otherwise, count 5 with
        // G() non-null gives true, count 0 with G() non-null gives false, and counts 1 or 2 always
        // give false.
        val numberOfAppSession = repository.a()
        // Needed on the very first session, or again after at least three sessions
        return (numberOfAppSession == 0 && sharedPreferences.G() == null)
                || (numberOfAppSession >= 3 && sharedPreferences.G() != null)
    }

}
