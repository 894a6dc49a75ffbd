package com.microsoft.clarity.z3.BCr

/**
 * Shared string constants, read by name. The values here are placeholders that only repeat each
 * field's own name, so reads and writes through one field agree.
 */
object PcWvZ {
    /**
     * These are vars, not constants, so any code can reassign them while the app is running.
     */
    @JvmField var DFdMniALRPOa = "DFdMniALRPOa"
    @JvmField var JmgY = "JmgY"
    @JvmField var bKQLjyrrfB = "bKQLjyrrfB"
    @JvmField var pwFmzSUZpMjZVh = "pwFmzSUZpMjZVh"
    @JvmField var rtjJzNuM = "rtjJzNuM"
}
