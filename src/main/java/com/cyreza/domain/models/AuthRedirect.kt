package com.cyreza.domain.models

/**
 * Where a signed-in user goes next: home, the learning preferences, or the subscription plans.
 */
enum class AuthRedirect {
    /**
     * AuthResult.redirect holds one of these, or null when there is no user.
     */
    HOME,
    PREFERENCES,
    SUBSCRIPTIONS
}
