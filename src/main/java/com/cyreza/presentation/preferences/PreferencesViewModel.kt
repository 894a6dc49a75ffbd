/*
 * Keeps the onboarding answers in a single props snapshot and turns them into PreferencesStep
 * events for the activity. loadPreferences rebuilds props from localStorage and emits the first
 * unanswered step right away. It then loads the language list in a coroutine to fill
 * supportedLanguages and the selected language. Each setter replaces props, hands the answer to
 * localStorage and sends the next step, so the flow runs name, language, fluency, hear-about-us,
 * then auth.
 */
package com.cyreza.presentation.preferences

import androidx.lifecycle.viewModelScope
import com.cyreza.domain.models.SupportedLanguage
import com.cyreza.utils.isNull
import com.microsoft.clarity.fluency.FluencyLevel
import com.microsoft.clarity.tb.f as AppSharedPreferences
import com.microsoft.clarity.Pb.c as GetLanguagesUseCase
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
                props.selectedLanguageId == 0 -> LANGUAGE
                props.fluency.isNull() -> FLUENCY
                props.hearAboutUs.isEmpty() -> HEARD_ABOUT_US
                else -> NAME
            }
        }
    }

    /**
     * Every update builds a new copy with all six fields passed by position (name,
     * supportedLanguages, selectedLanguage, selectedLanguageId, fluency, hearAboutUs), so the
     * argument order must match at every call.
     */
    private var props = PreferencesProps.getDefault()
    /**
     * Conflated, so trySend never suspends or fails for lack of room, and a step that has not been
     * read is replaced by the newer one.
     */
    private val events = Channel<PreferencesStep>(Channel.CONFLATED)
    private fun emitInitialScreen() {
        val step = when (LastFulfilledScreen.fromProps(props)) {
            LastFulfilledScreen.NAME -> PreferencesStep.NameFragment.INSTANCE
            LastFulfilledScreen.LANGUAGE -> PreferencesStep.LanguageSelection.INSTANCE
            LastFulfilledScreen.FLUENCY -> PreferencesStep.FluencySelection.INSTANCE
            LastFulfilledScreen.HEARD_ABOUT_US -> PreferencesStep.HearAboutUs.INSTANCE
        }
        events.trySend(step)
    }

    fun loadPreferences() {
        val name = localStorage.q()
        val selectedLanguageId = localStorage.B()
        // When no value is stored, fluency stays null, which routes the flow to the fluency step.
        val fluency = localStorage.t0()?.let { FluencyLevel.fromString(it) }
        val hearAboutUs = localStorage.J0()
        props = props.copy(
            name, props.supportedLanguages, props.selectedLanguage,
            selectedLanguageId,
            fluency,
            hearAboutUs
        )
        // Emitted before the languages load, so the pager can move without waiting for the use
        // case.
        emitInitialScreen()
        viewModelScope.launch {
            val languages = com.microsoft.clarity.kb.b.b(getLanguagesUseCase.invoke(true), emptyList())
            val lastSelectedLanguage = localStorage.B()
            // If no loaded language has the stored id, selectedLanguage keeps its current value.
            val lastSelectedLanguageItem = languages.find { it.id == lastSelectedLanguage }
            lastSelectedLanguageItem?.let { selectedLanguage ->
                props = props.copy(props.name, props.supportedLanguages, selectedLanguage, props.selectedLanguageId, props.fluency, props.hearAboutUs)
            }
            // Copies from props after the selection update above, so both changes survive.
            props = props.copy(props.name, languages, props.selectedLanguage, props.selectedLanguageId, props.fluency, props.hearAboutUs)
        }
    }

    fun setFluencyLevel(fluencyLevel: FluencyLevel) {
        props = props.copy(props.name, props.supportedLanguages, props.selectedLanguage, props.selectedLanguageId, fluencyLevel, props.hearAboutUs)
        // Hands the level's key to localStorage rather than the enum; loadPreferences converts it
        // back with FluencyLevel.fromString.
        localStorage.m0(fluencyLevel.key)
        events.trySend(PreferencesStep.HearAboutUs.INSTANCE)
    }

    fun setLanguage(supportedLanguage: SupportedLanguage) {
        // Advances to fluency selection, then hands both the language's id and its name to
        // localStorage.
        events.trySend(PreferencesStep.FluencySelection.INSTANCE)
        props = props.copy(props.name, props.supportedLanguages, supportedLanguage, props.selectedLanguageId, props.fluency, props.hearAboutUs)
        localStorage.z(supportedLanguage.id)
        localStorage.C(supportedLanguage.name)
    }

    fun setUsername(username: String) {
        props = props.copy(username, props.supportedLanguages, props.selectedLanguage, props.selectedLanguageId, props.fluency, props.hearAboutUs)
        localStorage.P0(username)
        events.trySend(PreferencesStep.LanguageSelection.INSTANCE)
    }

    fun setHeardAboutUs(type: String) {
        localStorage.r0(type)
        props = props.copy(props.name, props.supportedLanguages, props.selectedLanguage, props.selectedLanguageId, props.fluency, type)
        // Auth makes the activity open the sign-in screen and finish.
        events.trySend(PreferencesStep.Auth.INSTANCE)
    }

    /**
     * receiveAsFlow delivers each step to only one collector, so a step is consumed once.
     */
    val eventFlow = events.receiveAsFlow()
}
