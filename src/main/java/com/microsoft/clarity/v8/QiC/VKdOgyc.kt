package com.microsoft.clarity.v8.QiC

/**
 * Shared string constants, read by name. The values here are placeholders that only repeat each
 * field's own name, so reads and writes through one field agree.
 */
object VKdOgyc {
    @JvmField var mRPXsw = "mRPXsw"
}
