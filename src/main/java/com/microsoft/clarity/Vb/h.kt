package com.microsoft.clarity.Vb

/**
 * SaveUserInfoUseCase params: a() the difficulty, b() whether the kids catalog is on, c() the
 * speaking language id, d() the studied language id.
 */
class h(
    private val languageStudyId: Int?,
    private val languageSpeakId: Int?,
    private val difficulty: String?,
    private val kidsCatalogEnabled: Boolean?,
) {
    /**
     * The getter letters run opposite to constructor order. Every field is nullable.
     */
    fun a(): String? = difficulty
    fun b(): Boolean? = kidsCatalogEnabled
    fun c(): Int? = languageSpeakId
    fun d(): Int? = languageStudyId
}
