package com.cyreza.domain

/**
 * How the user signed in; code is the value kept in local storage.
 */
enum class LoginProvider(val code: Int) {
    /**
     * Codes are what local storage holds, so renumbering an entry changes how saved sign-ins read
     * back.
     */
    EMAIL(0),
    FACEBOOK(1),
    GOOGLE(2)
}

/** The provider stored under the given code; EMAIL when no provider has it. */
fun getLoginProvider(code: Int): LoginProvider =
    LoginProvider.entries.firstOrNull { it.code == code } ?: LoginProvider.EMAIL
