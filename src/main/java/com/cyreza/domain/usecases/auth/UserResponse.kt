package com.cyreza.domain.usecases.auth

/**
 * The session a registration or sign-in opens: the access token, its type and lifetime in seconds.
 */
data class UserResponse(
    val token: String,
    val accessType: String?,
    val expiresIn: Long,
)
