package com.facebook.stetho.inspector.cO

/**
 * Shared string constants, read by name. The values here are placeholders that only repeat each
 * field's own name, so reads and writes through one field agree.
 */
object OvYjAvMtFqbeoa {
    /**
     * Each value is its own field's name. Being vars, callers may replace them.
     */
    @JvmField var PeKxQSDcDqCrXWg = "PeKxQSDcDqCrXWg"
    @JvmField var gZuPnpTPRSyexI = "gZuPnpTPRSyexI"
    @JvmField var kPWRvJnz = "kPWRvJnz"
    @JvmField var prlw = "prlw"
}
