package com.microsoft.clarity.P8.vD

/**
 * Shared string constants, read by name. The values here are placeholders that only repeat each
 * field's own name, so reads and writes through one field agree.
 */
object yKRp {
    /**
     * All four are mutable vars, so a write anywhere changes what every later read sees.
     */
    @JvmField var BPGEDEWoMvjAw = "BPGEDEWoMvjAw"
    @JvmField var FmGqjPqK = "FmGqjPqK"
    @JvmField var SjXhuDvIvqUh = "SjXhuDvIvqUh"
    @JvmField var VDmeLa = "VDmeLa"
}
