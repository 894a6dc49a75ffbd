/*
 * Exposes the game settings to the settings screen as state flows: the learning language name and
 * two toggles, one for sound interaction and one for starting with the learning language. Each
 * toggle is seeded from the stored preference when the view model is created. Its setter updates
 * the in-memory flow first and then writes the preference, so the screen and the store end up
 * holding the same value.
 */
package com.cyreza.presentation.games.settings

import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.coroutines.defaultSharingStarted
import com.microsoft.clarity.viewmodel.BaseViewModel
import com.microsoft.clarity.tb.f as AppSharedPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class GameSettingsViewModel @Inject constructor(
    private val sharedPreferences: AppSharedPreferences
) : BaseViewModel() {

    /**
     * Holds the empty string until the single read from preferences emits; defaultSharingStarted
     * decides when that read runs.
     */
    val learningLanguageName: StateFlow<String> =
        flow { emit(sharedPreferences.getLearningLanguageName()) }
            .stateIn(viewModelScope, defaultSharingStarted(), "")

    private val _soundInteractionEnabledFlow =
        MutableStateFlow(sharedPreferences.getSoundInteractionEnabled())

    val soundInteractionEnabled = _soundInteractionEnabledFlow.asStateFlow()

    private val _startWithLearningLanguageEnabledFlow =
        MutableStateFlow(sharedPreferences.getStartWithLearningLanguageEnabled())

    val startWithLearningLanguageEnabled = _startWithLearningLanguageEnabledFlow.asStateFlow()

    fun setSoundInteractionEnabled(isEnabled: Boolean) {
        _soundInteractionEnabledFlow.value = isEnabled
        sharedPreferences.setSoundInteractionEnabled(isEnabled)
    }

    fun setStartWithLearningLanguageEnabled(isEnabled: Boolean) {
        _startWithLearningLanguageEnabledFlow.value = isEnabled
        sharedPreferences.setStartWithLearningLanguageEnabled(isEnabled)
    }
}
