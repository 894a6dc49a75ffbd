package com.cyreza.domain.models

/**
 * The error body of a refused sign-up: the messages for each field, first one shown.
 */
data class SignUpErrorResponse(
    val email: List<String>? = null,
    val password: List<String>? = null,
)
