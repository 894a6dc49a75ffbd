package com.microsoft.clarity.Pb

/** ChangeLanguageUseCase params: a() the language id, b() its name. */
class a(private val languageId: Int, private val languageName: String) {
    /**
     * The getters go by position: a() returns the id and b() the name.
     */
    fun a(): Int = languageId
    fun b(): String = languageName
}
