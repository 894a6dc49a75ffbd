package com.microsoft.clarity.Cb

/** SignInUseCase params: a() the e-mail, b() the password. */
class f(private val email: String, private val password: String) {
    /**
     * The getters follow constructor order: a() the e-mail, b() the password.
     */
    fun a(): String = email
    fun b(): String = password
}
