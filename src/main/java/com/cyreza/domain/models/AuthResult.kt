package com.cyreza.domain.models

import com.cyreza.domain.LoginProvider

/**
 * The outcome of a sign-in or of the start's user check: the data it returned or the error it met,
 * and where the user goes next (null when nowhere: no user).
 */
data class AuthResult(
    val data: Any? = null,
    val error: String? = null,
    val redirect: AuthRedirect? = null,
    val provider: LoginProvider? = null
)
