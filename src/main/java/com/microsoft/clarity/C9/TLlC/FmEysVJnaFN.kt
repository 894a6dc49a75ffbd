package com.microsoft.clarity.C9.TLlC

/**
 * Shared string constants, read by name. The values here are placeholders that only repeat each
 * field's own name, so reads and writes through one field agree.
 */
object FmEysVJnaFN {
    /**
     * Each value is its own field's name. Because the fields are vars, callers may replace them.
     */
    @JvmField var BUFGUxJcoa = "BUFGUxJcoa"
    @JvmField var GqhIDzuG = "GqhIDzuG"
    @JvmField var OYaTQo = "OYaTQo"
    @JvmField var VJWWGXjYDMUI = "VJWWGXjYDMUI"
    @JvmField var wPFfSr = "wPFfSr"
}
