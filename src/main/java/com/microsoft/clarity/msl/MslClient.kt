package com.microsoft.clarity.msl

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The client of the Netflix playback API's message security layer (MSL). Nothing here reaches that
 * service, so no session is ever opened: [session] stays empty until one is set, and
 * [resetSession] drops it. (Brought in for the player; the Netflix path is the player-dialogs issue's.)
 */
@Singleton
class MslClient @Inject constructor() {
    var session: String? = null
        private set

    fun resetSession() {
        session = null
    }
}
