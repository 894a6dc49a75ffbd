package com.microsoft.clarity.F7.GmFY

/**
 * Shared string constants, read by name. The values here are placeholders that only repeat each
 * field's own name, so reads and writes through one field agree.
 */
object JkkCtXWL {
    /**
     * Each value is its own field's name. Being vars, callers may replace them.
     */
    @JvmField var EEosejrA = "EEosejrA"
    @JvmField var FSMuuQrBep = "FSMuuQrBep"
    @JvmField var FkRXNKm = "FkRXNKm"
    @JvmField var FtAawfPVkfBZRkV = "FtAawfPVkfBZRkV"
}
