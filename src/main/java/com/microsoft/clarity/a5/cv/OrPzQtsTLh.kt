package com.microsoft.clarity.a5.cv

/**
 * Shared string constants, read by name. The values here are placeholders that only repeat each
 * field's own name, so reads and writes through one field agree.
 */
object OrPzQtsTLh {
    @JvmField var EloMslfrYUpWAEE = "EloMslfrYUpWAEE"
    @JvmField var zNwzNI = "zNwzNI"
}
