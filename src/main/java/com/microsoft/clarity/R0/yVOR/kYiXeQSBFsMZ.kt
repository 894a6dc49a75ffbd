package com.microsoft.clarity.R0.yVOR

/**
 * Shared string constants, read by name. The values here are placeholders that only repeat each
 * field's own name, so reads and writes through one field agree.
 */
object kYiXeQSBFsMZ {
    /**
     * Both are mutable vars, so a write anywhere changes what every later read sees.
     */
    @JvmField var uCQwnA = "uCQwnA"
    @JvmField var ujcDuuFqcXmuyi = "ujcDuuFqcXmuyi"
}
