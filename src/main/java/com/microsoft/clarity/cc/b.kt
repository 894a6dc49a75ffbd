package com.microsoft.clarity.cc

/**
 * GoogleAuthData: what a Google sign-in gives: the display name, e-mail, photo URL and id token.
 */
class b(
    private val displayName: String,
    private val email: String,
    private val imageUrl: String,
    private val idToken: String,
) {
    /**
     * The letters differ from constructor order: a() is the e-mail, d() the display name.
     */
    fun a(): String = email
    fun b(): String = idToken
    fun c(): String = imageUrl
    fun d(): String = displayName
}
