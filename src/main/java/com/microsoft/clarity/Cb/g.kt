package com.microsoft.clarity.Cb

/** SignupUseCase params: a() the e-mail, b() the name, c() the password. */
class g(private val name: String, private val email: String, private val password: String) {
    /**
     * a() returns the e-mail, the second argument; b() returns the first.
     */
    fun a(): String = email
    fun b(): String = name
    fun c(): String = password
}
