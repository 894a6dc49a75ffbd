package com.microsoft.clarity.O5.dZE

/**
 * Shared string constants, read by name. The values here are placeholders that only repeat each
 * field's own name, so reads and writes through one field agree.
 */
object NWvmhGbTLKtPZq {
    /**
     * These are mutable vars, so a write anywhere changes what every later read sees.
     */
    @JvmField var AoAVTNcBsDka = "AoAVTNcBsDka"
    @JvmField var xVZeFTuraWfXc = "xVZeFTuraWfXc"
}
