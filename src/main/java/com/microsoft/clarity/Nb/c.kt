package com.microsoft.clarity.Nb

/**
 * Params of GetSubtitlesUseCase: the original subtitles, whether to add transliterations and where
 * they are, and the translated subtitles.
 */
class c(
    private val originalUrl: String,
    private val withTransliteration: Boolean?,
    private val transliterationUrl: String?,
    private val translationUrl: String?,
) {
    /**
     * The getter letters differ from field order: c() is the first argument and a() the third.
     */
    fun c(): String = originalUrl

    fun b(): Boolean? = withTransliteration

    fun a(): String? = transliterationUrl

    fun d(): String? = translationUrl
}
