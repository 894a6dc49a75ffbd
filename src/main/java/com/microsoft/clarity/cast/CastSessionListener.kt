package com.microsoft.clarity.cast

/** Told whether a Cast device is connected (a session started) or not (it ended). */
fun interface CastSessionListener {
    /**
     * This is called with true after a start or resume, and with false on an end or a failed start
     * or resume.
     */
    fun onCastConnected(isConnected: Boolean)
}
