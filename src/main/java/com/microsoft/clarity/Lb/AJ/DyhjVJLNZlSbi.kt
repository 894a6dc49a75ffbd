package com.microsoft.clarity.Lb.AJ

/**
 * Shared string constants, read by name. The values here are placeholders that only repeat each
 * field's own name, so reads and writes through one field agree.
 */
object DyhjVJLNZlSbi {
    /**
     * Each value is its own field's name, and callers may replace it.
     */
    @JvmField var OUuYUnwrW = "OUuYUnwrW"
    @JvmField var RRSFocqhCP = "RRSFocqhCP"
    @JvmField var vdDvnlCHV = "vdDvnlCHV"
}
