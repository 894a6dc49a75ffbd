/*
 * Refreshes the daily challenge words once, when the view model is built, and holds a Boolean mute
 * state for the intro screen. The state starts from sharedPreferences.j(), and each muteClicked
 * call overwrites it with the result of muteDailyGamesUseCase passed through b.b with false.
 */
package com.cyreza.presentation.dailychallenge.intro

import androidx.lifecycle.viewModelScope
import com.cyreza.domain.usecases.home.review.UpdateDailyChallengeWordsUseCase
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
class DailyChallengeIntroViewModel @Inject constructor(
    private val updateWordsUseCase: UpdateDailyChallengeWordsUseCase,
    private val muteDailyGamesUseCase: a,
    sharedPreferences: f
) : i() {

    private val mutableMuteState = MutableStateFlow(sharedPreferences.j())
    val muteState: StateFlow<Boolean> = mutableMuteState

    init {
        // This runs in viewModelScope, so the word update is cancelled if the view model is
        // cleared before it finishes.
        viewModelScope.launch {
            updateWordsUseCase(com.microsoft.clarity.vb.f(12))
        }
    }

    fun muteClicked() {
        viewModelScope.launch {
            mutableMuteState.value = b.b(muteDailyGamesUseCase(Unit), false)
        }
    }
}
