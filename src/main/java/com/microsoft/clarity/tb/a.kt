package com.microsoft.clarity.tb

import com.cyreza.domain.models.User

/**
 * Analytics user identifier: tells an analytics service (Segment, Facebook, Firebase) which user is
 * signed in.
 */
interface a {
    /**
     * Called with the signed-in user so analytics events are tied to that user.
     */
    fun b(user: User)
}
