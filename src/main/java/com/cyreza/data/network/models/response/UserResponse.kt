package com.cyreza.data.network.models.response

import java.util.Date

/**
 * The signed-in user as the user endpoint sends it: the profile, the languages and the flags that
 * say what the account may use.
 */
data class UserResponse(
    val id: Long = 0,
    val name: String? = null,
    val email: String? = null,
    val image: String? = null,
    val level: String? = null,
    val difficulty: String? = null,
    val inputLangId: String? = null,
    val languageStudyId: Int? = null,
    val languageSpeakId: Int? = null,
    val kidsCatalogEnabled: Boolean? = null,
    val createdAt: Date? = null,
    val updatedAt: Date? = null,
    val paymentSystem: String? = null,
    val hasExpiredSubscription: Boolean? = null,
    val isNetflixAllowed: Boolean? = null,
    val isNetflixAvailable: Boolean? = null,
    val isMusicAllowed: Boolean? = null,
    val isDailyGamesAllowed: Boolean? = null,
    val isKidsCatalogAllowed: Boolean? = null,
    val status: Boolean = false,
    // The player settings the app stores on the user (PATCH user, key = value) come back under the
    // same keys.
    val subtitlesNative: String? = null,
    val subtitlesTranslate: String? = null,
    val playerSpeed: String? = null,
) {
    /** The player's settings among the user's fields. */
    val settings: UserPlayerSettings
        get() = UserPlayerSettings(subtitlesNative, subtitlesTranslate, playerSpeed)
}

/**
 * The user's subtitle switches ("1"/"0") and playback speed, as stored on the server.
 */
data class UserPlayerSettings(
    val originalSubtitles: String?,
    val translationSubtitles: String?,
    val playerSpeed: String?,
)
