package com.microsoft.clarity.Ec

import com.microsoft.clarity.tb.f
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * LanguageSettings: which subtitle lines the player shows, the original (native) one and its
 * translation. One holder is shared by the player and its subtitle settings; the switches are
 * stored on the device (native_switch, translate_switch).
 */
@Singleton
class d @Inject constructor(private val localStorage: f) {

    /**
     * Read once from storage when the single holder is built. Later changes in storage show only
     * after refresh().
     */
    private val originalEnabled = MutableStateFlow(localStorage.H0())
    private val translationEnabled = MutableStateFlow(localStorage.O0())

    val isOriginalEnabled: StateFlow<Boolean> = originalEnabled.asStateFlow()
    val isTranslationEnabled: StateFlow<Boolean> = translationEnabled.asStateFlow()

    /** The player screen's names: the first language is the original line, the second its translation. */
    val firstLanguageEnabled: StateFlow<Boolean> get() = isOriginalEnabled
    val secondLanguageEnabled: StateFlow<Boolean> get() = isTranslationEnabled

    /**
     * The subtitle view's names: the original line's words (each tap gives its translation) show
     * with the original switch, the translated line as plain text with the translation switch; no
     * reading aids (hiragana, transliteration) are switched on here.
     */
    val isTranslationShown: StateFlow<Boolean> get() = isOriginalEnabled
    val isTextVisible: StateFlow<Boolean> get() = isTranslationEnabled
    /**
     * Nothing in this class sets these, so they stay false.
     */
    val isHiraganaShown: StateFlow<Boolean> = MutableStateFlow(false)
    val isTransliterationShown: StateFlow<Boolean> = MutableStateFlow(false)

    /** The transcript's names: no transliterated transcript is switched on here. */
    val showTransliteration: StateFlow<Boolean> get() = isTransliterationShown
    val showOriginalOnly: StateFlow<Boolean> = MutableStateFlow(false)

    // The landscape subtitle settings' names: the lines on the phone are the switches above; the
    // lines on a Cast device (TV) and the letters choice are stored on the device too.
    private val primaryOnTv = MutableStateFlow(localStorage.E())
    private val secondaryOnTv = MutableStateFlow(localStorage.l())
    /**
     * Pinyin is kept in memory only, so it starts off each time the holder is created.
     */
    private val pinyin = MutableStateFlow(false)
    private val englishLetters = MutableStateFlow(localStorage.I())

    val isPrimaryOnPhone: StateFlow<Boolean> get() = isOriginalEnabled
    val isSecondaryOnPhone: StateFlow<Boolean> get() = isTranslationEnabled
    val isPrimaryOnTv: StateFlow<Boolean> = primaryOnTv.asStateFlow()
    val isSecondaryOnTv: StateFlow<Boolean> = secondaryOnTv.asStateFlow()
    val isPinyinEnabled: StateFlow<Boolean> = pinyin.asStateFlow()
    val isEnglishLettersEnabled: StateFlow<Boolean> = englishLetters.asStateFlow()

    fun togglePrimaryOnPhone() {
        // The flow changes first, then the new value is stored.
        setOriginalEnabled(!originalEnabled.value)
        localStorage.D0(originalEnabled.value)
    }

    fun toggleSecondaryOnPhone() {
        setTranslationEnabled(!translationEnabled.value)
        localStorage.O0(translationEnabled.value)
    }

    fun togglePrimaryOnTv() {
        primaryOnTv.value = !primaryOnTv.value
        localStorage.Y(primaryOnTv.value)
    }

    fun toggleSecondaryOnTv() {
        secondaryOnTv.value = !secondaryOnTv.value
        localStorage.K0(secondaryOnTv.value)
    }

    fun togglePinyin() {
        // This toggle is not stored, unlike the others.
        pinyin.value = !pinyin.value
    }

    fun toggleEnglishLetters() {
        englishLetters.value = !englishLetters.value
        localStorage.u(englishLetters.value)
    }

    /**
     * Changes only the flow, not storage, so a later refresh() puts the stored value back.
     */
    fun setOriginalEnabled(enabled: Boolean) {
        originalEnabled.value = enabled
    }

    fun setTranslationEnabled(enabled: Boolean) {
        translationEnabled.value = enabled
    }

    /** Reads both switches again from the device. */
    fun refresh() {
        // Only the two phone-line switches are reread. The TV lines and English letters keep their
        // in-memory values.
        originalEnabled.value = localStorage.H0()
        translationEnabled.value = localStorage.O0()
    }

    // The subtitle settings sheet's names (SubtitlesSettingsDialogViewModel): it switches the same
    // lines, so the player shows what the sheet sets.

    /** The sheet opens on the switches stored on the device. */
    fun o() = refresh()

    /** Puts the switches back to the ones stored on the device. */
    fun a() = refresh()

    /** The original line on or off (stored). */
    fun h() = togglePrimaryOnPhone()

    /**
     * This is the same flow as isOriginalEnabled and firstLanguageEnabled, so all readers see one
     * value.
     */
    fun c(): StateFlow<Boolean> = isOriginalEnabled

    /** The translated line on or off (stored). */
    fun j() = toggleSecondaryOnPhone()

    fun e(): StateFlow<Boolean> = isTranslationEnabled

    /** The transliteration: the line in English letters (stored). */
    fun i() = toggleEnglishLetters()

    /** No reading aid is chosen: neither English letters nor pinyin. */
    fun k() {
        // Goes through the toggle, and only when the option is on, so the stored value is cleared
        // too.
        if (englishLetters.value) toggleEnglishLetters()
        pinyin.value = false
    }

    /** The dialect's letters (pinyin) go back to off. */
    fun l() {
        pinyin.value = false
    }
}
