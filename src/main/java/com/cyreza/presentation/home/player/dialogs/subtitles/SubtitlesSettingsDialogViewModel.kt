/*
 * Holds the subtitle dialog's state: it loads a language list and picks the entries whose ids
 * match stored values, exposes a subtitles on/off flag kept in local storage, and works out
 * whether a dialect choice should be shown. Toggle actions hand off to languageSettings, then send
 * the resulting flag to the remote user settings as "1" or "0" under a fixed key. language,
 * dialect and dialectVisible only get loaded values after loadLanguages runs.
 */
package com.cyreza.presentation.home.player.dialogs.subtitles

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.cyreza.domain.models.LanguageToLearn
import com.cyreza.domain.models.SupportedLanguage
import com.cyreza.domain.usecases.home.show.ChangeUserSettingsUseCase
import com.microsoft.clarity.Ec.d
import com.microsoft.clarity.Lc.c
import com.microsoft.clarity.Nb.a
import com.microsoft.clarity.ac.j
import com.microsoft.clarity.ce.i
import com.microsoft.clarity.ce.l
import com.microsoft.clarity.kb.b
import com.microsoft.clarity.tb.f
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SubtitlesSettingsDialogViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val localStorageInterface: f,
    private val changeUserSettingsUseCase: ChangeUserSettingsUseCase,
    private val getLanguagesUseCase: com.microsoft.clarity.Pb.c,
    val languageSettings: d
) : j() {

    val dialogState = c.a(savedStateHandle)

    private val _language = l<SupportedLanguage>()
    val language: LiveData<SupportedLanguage>
        get() = _language

    private val _dialect = l<SupportedLanguage>()
    val dialect: LiveData<SupportedLanguage>
        get() = _dialect

    /**
     * Read once from local storage at construction; afterwards only toggleSubtitles changes it,
     * writing each new value back to storage.
     */
    private val _subtitlesEnabled = MutableStateFlow(localStorageInterface.j())
    val subtitlesEnabledState: StateFlow<Boolean>
        get() = _subtitlesEnabled

    /**
     * Emits one value from dialogState and then completes, so it is not updated later; it reads
     * false until that emission.
     */
    val chromecastConnected = flow {
        emit(dialogState.b())
    }.stateIn(viewModelScope, i.a(), false)

    val transliterationAvailable = flow {
        emit(dialogState.d())
    }.stateIn(viewModelScope, i.a(), false)

    /**
     * True only when transliteration is available, a dialect is set, and its id maps to Japanese;
     * a null dialect gives false.
     */
    val dialectVisible = combine(transliterationAvailable, _dialect.asFlow()) { isTransliterationAvailable, language: SupportedLanguage? ->
        isTransliterationAvailable && language != null && LanguageToLearn.fromId(language.id) == LanguageToLearn.JAPANESE
    }.stateIn(viewModelScope, i.a(), false)

    /**
     * True is sent as "1" and false as "0"; the call runs in a coroutine, so callers return before
     * the remote update finishes.
     */
    private fun changeRemoteSettings(value: Boolean, key: String) {
        viewModelScope.launch {
            val result = a(
                key,
                if (value) "1" else "0"
            )
            changeUserSettingsUseCase(result)
        }
    }

    fun reset() {
        languageSettings.a()
    }

    fun loadLanguages() {
        viewModelScope.launch {
            val response = b(getLanguagesUseCase(false), emptyList())
            // If no entry matches the stored id, firstOrNull sets the value to null.
            _dialect.value = response.firstOrNull { it.id == localStorageInterface.B() }
            _language.value = response.firstOrNull { it.id == localStorageInterface.e0() }
        }
    }

    fun toggleNativeSubtitles() {
        languageSettings.h()
        // The flag is read after the toggle, so the remote setting receives the new value.
        changeRemoteSettings(languageSettings.c().value, key = "subtitlesNative")
    }

    fun selectTransliteration() {
        languageSettings.i()
    }

    fun toggleTranslateSubtitles() {
        languageSettings.j()
        // Same order as in toggleNativeSubtitles: toggle first, then send the updated flag.
        changeRemoteSettings(languageSettings.e().value, key = "subtitlesTranslate")
    }

    fun clearSelection() {
        languageSettings.k()
    }

    fun resetDialect() {
        languageSettings.l()
    }

    fun toggleSubtitles() {
        // The flipped value goes to both the state flow and local storage, keeping them in step.
        val newValue = !_subtitlesEnabled.value
        _subtitlesEnabled.value = newValue
        localStorageInterface.Q(newValue)
    }
}
