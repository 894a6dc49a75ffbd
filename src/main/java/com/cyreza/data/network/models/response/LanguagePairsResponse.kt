package com.cyreza.data.network.models.response

/**
 * Language pairs from the server: for each speaking language id (as text), the ids of the
 * languages that can be learned with it, and the speaking language to start with. Cached as JSON
 * by LocalStorage.
 */
data class LanguagePairsResponse(
    val languageMap: Map<String, List<Int>>? = null,
    val defaultSpeakingLanguage: Int? = null,
)
