package com.microsoft.clarity.Cb

/** FacebookRegisterUseCase params: c() the Facebook user id, b() the token, a() its expiry in seconds. */
class c(private val userId: String, private val token: String, private val expiresSec: Long) {
    /**
     * The getter letters run opposite to the constructor order.
     */
    fun a(): Long = expiresSec
    fun b(): String = token
    fun c(): String = userId
}
