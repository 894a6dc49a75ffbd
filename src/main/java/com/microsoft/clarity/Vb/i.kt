package com.microsoft.clarity.Vb

/**
 * UpdateUserPreferencesUseCase params: a() the difficulty, b() where the user heard of the app,
 * c() the language id, d() the name.
 */
class i(
    private val name: String,
    private val languageId: Int,
    private val difficulty: String,
    private val hearAboutUs: String,
) {
    /**
     * The getter letters run opposite to constructor order: name, which comes first in the
     * constructor, is d().
     */
    fun a(): String = difficulty
    fun b(): String = hearAboutUs
    fun c(): Int = languageId
    fun d(): String = name
}
