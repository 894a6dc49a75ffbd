package com.microsoft.clarity.Cb

/** GoogleRegisterUseCase params: b() the Google id token, a() the e-mail. */
class e(private val idToken: String, private val email: String) {
    /**
     * a() returns the e-mail, which is the second constructor argument.
     */
    fun a(): String = email
    fun b(): String = idToken
}
