package com.cyreza.presentation.preferences

import androidx.lifecycle.viewModelScope
import com.cyreza.domain.models.SupportedLanguage
import com.cyreza.utils.isNull
import com.microsoft.clarity.fluency.FluencyLevel
import com.microsoft.clarity.result.getOrDefault
import com.microsoft.clarity.storage.AppSharedPreferences
import com.microsoft.clarity.usecases.GetLanguagesUseCase
import com.microsoft.clarity.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PreferencesViewModel @Inject constructor(
    private val localStorage: AppSharedPreferences,
    private val getLanguagesUseCase: GetLanguagesUseCase
) : BaseViewModel() {

    private enum class LastFulfilledScreen {
        NAME, LANGUAGE, FLUENCY, HEARD_ABOUT_US;

        companion object {
            // First preferences step that is still missing; NAME when everything is filled in
            fun fromProps(props: PreferencesProps): LastFulfilledScreen = when {
                props.name.isBlank() -> NAME
                // Zero is treated as no language chosen.
                props.selectedLanguageId == 0 -> LANGUAGE
                props.fluency.isNull() -> FLUENCY
                props.hearAboutUs.isEmpty() -> HEARD_ABOUT_US
                else -> NAME
            }
        }
    }

    private var props = PreferencesProps.default
    /**
     * Conflated: only the newest step is kept until collected, so a quick series of steps ends on
     * the last one rather than replaying each.
     */
    private val events = Channel<PreferencesStep>(Channel.CONFLATED)
    private fun emitInitialScreen() {
        val step = when (LastFulfilledScreen.fromProps(props)) {
            LastFulfilledScreen.NAME -> PreferencesStep.NameFragment
            LastFulfilledScreen.LANGUAGE -> PreferencesStep.LanguageSelection
            LastFulfilledScreen.FLUENCY -> PreferencesStep.FluencySelection
            LastFulfilledScreen.HEARD_ABOUT_US -> PreferencesStep.HearAboutUs
        }
        events.trySend(step)
    }

    fun loadPreferences() {
        val name = localStorage.getUserName()
        val selectedLanguageId = localStorage.getSelectedLanguageId()
        val fluency = localStorage.getFluencyLevel()?.let { FluencyLevel.fromString(it) }
        val hearAboutUs = localStorage.getHeardAboutUs()
        props = props.copy(
            name = name,
            selectedLanguageId = selectedLanguageId,
            fluency = fluency,
            hearAboutUs = hearAboutUs
        )
        // Sent before the language list loads, so the starting page depends only on stored values.
        emitInitialScreen()
        // Language lookup is async; a failed load yields an empty list, leaving selectedLanguage
        // unchanged.
        viewModelScope.launch {
            val languages = getLanguagesUseCase.invoke(true).getOrDefault(emptyList())
            val lastSelectedLanguage = localStorage.getSelectedLanguageId()
            val lastSelectedLanguageItem = languages.find { it.id == lastSelectedLanguage }
            lastSelectedLanguageItem?.let { selectedLanguage ->
                props = props.copy(selectedLanguage = selectedLanguage)
            }
            props = props.copy(supportedLanguages = languages)
        }
    }

    fun setFluencyLevel(fluencyLevel: FluencyLevel) {
        props = props.copy(fluency = fluencyLevel)
        localStorage.saveFluencyLevel(fluencyLevel.key)
        events.trySend(PreferencesStep.HearAboutUs)
    }

    fun setLanguage(supportedLanguage: SupportedLanguage) {
        // Step is sent before saving, but the save runs on the same thread right after, so storage
        // is updated before the collector can render the page.
        events.trySend(PreferencesStep.FluencySelection)
        props = props.copy(selectedLanguage = supportedLanguage)
        localStorage.saveSelectedLanguageId(supportedLanguage.id)
        localStorage.saveSelectedLanguageName(supportedLanguage.name)
    }

    fun setUsername(username: String) {
        props = props.copy(name = username)
        localStorage.saveUserName(username)
        events.trySend(PreferencesStep.LanguageSelection)
    }

    fun setHeardAboutUs(type: String) {
        localStorage.saveHeardAboutUs(type)
        props = props.copy(hearAboutUs = type)
        events.trySend(PreferencesStep.Auth)
    }

    val eventFlow = events.receiveAsFlow()
}
