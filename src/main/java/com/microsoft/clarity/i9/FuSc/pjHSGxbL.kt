package com.microsoft.clarity.i9.FuSc

/**
 * Shared string constants, read by name. The values here are placeholders that only repeat each
 * field's own name, so reads and writes through one field agree.
 */
object pjHSGxbL {
    /**
     * These are mutable fields, so a write changes the value for every reader.
     */
    @JvmField var DYXxVTKb = "DYXxVTKb"
    @JvmField var EBeizy = "EBeizy"
    @JvmField var GnIHUdlL = "GnIHUdlL"
    @JvmField var jZLFd = "jZLFd"
}
