package com.cyreza.domain.models

/**
 * The language pairs the app offers: for each speaking language id (as text), the ids of the
 * languages that can be learned with it, and the speaking language to start with.
 */
data class LanguagePairs(
    val languageMap: Map<String, List<Int>>,
    val defaultSpeakingLanguage: Int?,
)
