/*
 * Holds the mute state for the quiz result screen. It is seeded from the "challengeType"
 * saved-state argument and sharedPreferences.j(). Each muteClicked call replaces it with the
 * result of muteDailyGamesUseCase passed through b.b with false.
 */
package com.cyreza.presentation.games.quizzes.quizresult

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.ac.j as i
import com.microsoft.clarity.kb.b
import com.microsoft.clarity.tb.f
import com.microsoft.clarity.ob.a
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class QuizResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val muteDailyGamesUseCase: a,
    sharedPreferences: f
) : i() {

    private val challengeType: String? = savedStateHandle["challengeType"]

    /**
     * The state starts true only when sharedPreferences.j() is true and a challengeType was
     * passed. Without challengeType it starts false, whatever the stored value.
     */
    private val mutableMuteState = MutableStateFlow(sharedPreferences.j() && challengeType != null)
    val muteState: StateFlow<Boolean> = mutableMuteState

    fun muteClicked() {
        viewModelScope.launch {
            mutableMuteState.value = b.b(muteDailyGamesUseCase(Unit), false)
        }
    }
}
