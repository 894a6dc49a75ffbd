package com.microsoft.clarity.r8.mIKy

/**
 * Shared string constants, read by name. The values here are placeholders that only repeat each
 * field's own name, so reads and writes through one field agree.
 */
object pLeoVpDtQ {
    /**
     * A mutable static Java field, so one write is seen by every reader.
     */
    @JvmField var xZyqsxEWnxuSw = "xZyqsxEWnxuSw"
}
