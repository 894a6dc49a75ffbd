package com.microsoft.clarity.P0.geI

/**
 * Shared string constants, read by name. The values here are placeholders that only repeat each
 * field's own name, so reads and writes through one field agree.
 */
object jBvEMZD {
    /**
     * A mutable var, so a write anywhere changes what every later read sees.
     */
    @JvmField var FtgHcpqrV = "FtgHcpqrV"
}
