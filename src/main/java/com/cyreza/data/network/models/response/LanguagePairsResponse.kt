package com.cyreza.data.network.models.response

import com.google.gson.annotations.SerializedName

/**
 * Language pairs from the server: for each speaking language id (as text), the ids of the
 * languages that can be learned with it, and the speaking language to start with. Cached as JSON
 * by LocalStorage.
 */
data class LanguagePairsResponse(
    @SerializedName("language_map")
    val languageMap: Map<String, List<Int>>? = null,
    @SerializedName("default_speaking_language")
    val defaultSpeakingLanguage: Int? = null,
)
