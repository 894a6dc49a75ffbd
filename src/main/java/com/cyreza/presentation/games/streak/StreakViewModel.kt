/*
 * Posts the user's next streak by reading the stored value, adding one and sending it with the
 * challenge type to PostStreakUseCase.
 */
package com.cyreza.presentation.games.streak

import androidx.lifecycle.viewModelScope
import com.cyreza.domain.usecases.user.PostStreakUseCase
import com.microsoft.clarity.Vb.d
import com.microsoft.clarity.ac.j
import com.microsoft.clarity.tb.f
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class StreakViewModel @Inject constructor(
    private val postStreakUseCase: PostStreakUseCase,
    private val sharedPreferences: f
) : j() {

    fun postCurrentStreak(challengeType: String) {

        // Read on the caller's thread before the coroutine starts, and the stored value is not
        // written back here, so a stored 4 is posted as 5.
        var streak = sharedPreferences.e()

        viewModelScope.launch {
            streak += 1

            postStreakUseCase.invoke(d(streak, challengeType))
        }
    }
}
