package com.microsoft.clarity.b.Ctv

/**
 * Shared string constants, read by name. The values here are placeholders that only repeat each
 * field's own name, so reads and writes through one field agree.
 */
object IVyImIHVnwZM {
    /**
     * Each field starts equal to its own name. They are vars, so a write changes the value every
     * later reader sees.
     */
    @JvmField var CoRoeFugFlyd = "CoRoeFugFlyd"
    @JvmField var jNWJXdcX = "jNWJXdcX"
    @JvmField var suReW = "suReW"
}
