package com.netflix.msl

/**
 * STAND-IN for Netflix's message security layer (MSL) service, which the app's MslClient asks for a
 * playback session and then for a title's manifest. That service (and its licence server) cannot be
 * had here, so this stand-in never grants a session: every handshake is refused, whatever
 * credentials it is given, and the app takes its "log in to Netflix again" path.
 */
object MslServer {

    /** The session id the service grants for these Netflix cookies: none here. */
    fun handshake(netflixId: String, secureNetflixId: String): String? = null

    /** The manifest JSON of a title for a granted session; no session is ever granted here. */
    fun manifest(session: String, titleId: String): String =
        throw IllegalStateException("No MSL session $session: no manifest for $titleId")
}
