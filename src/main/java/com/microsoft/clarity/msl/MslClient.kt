package com.microsoft.clarity.msl

import com.netflix.msl.MslServer
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The client of the Netflix playback API's message security layer (MSL): it opens a session with the
 * user's Netflix cookies and asks, within it, for a title's manifest. [session] stays empty until the
 * service grants one, and [resetSession] drops it.
 */
@Singleton
class MslClient @Inject constructor() {
    var session: String? = null
        private set

    /** Asks the service for a session with these cookies; the session granted, or null when refused. */
    fun openSession(netflixId: String, secureNetflixId: String): String? {
        // Empty cookies skip the handshake and leave any earlier session as it was.
        if (netflixId.isEmpty() || secureNetflixId.isEmpty()) return null
        session = MslServer.handshake(netflixId, secureNetflixId)
        return session
    }

    /** The manifest JSON of a title, asked for within the open session. */
    fun manifest(titleId: String): String = MslServer.manifest(checkNotNull(session), titleId)

    /**
     * From here on, manifest throws IllegalStateException until openSession sets a session again.
     */
    fun resetSession() {
        session = null
    }
}
