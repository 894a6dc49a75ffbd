package com.microsoft.clarity.y8.HWJr

/**
 * Shared string constants, read by name. The values here are placeholders that only repeat each
 * field's own name, so reads and writes through one field agree.
 */
object oRPuRa {
    /**
     * These are vars, not constants, so other code may reassign them at run time.
     */
    @JvmField var GqJqBS = "GqJqBS"
    @JvmField var Hvtp = "Hvtp"
}
