package com.microsoft.clarity.R7.Jv

/**
 * Shared string constants, read by name. The values here are placeholders that only repeat each
 * field's own name, so reads and writes through one field agree.
 */
object RWZk {
    /**
     * A mutable var, so a write anywhere changes what every later read sees.
     */
    @JvmField var LVpdRrbZzMwq = "LVpdRrbZzMwq"
}
