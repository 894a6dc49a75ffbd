package com.microsoft.clarity.Nf.VF

/**
 * Shared string constants, read by name. The values here are placeholders that only repeat each
 * field's own name, so reads and writes through one field agree.
 */
object XeHayNQvfdQ {
    /**
     * Every field is a mutable var, so a write anywhere changes what every later read sees.
     */
    @JvmField var gmvVcBWEaLNMDNj = "gmvVcBWEaLNMDNj"
    @JvmField var hFqgCf = "hFqgCf"
}
