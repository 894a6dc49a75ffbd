package com.microsoft.clarity.ya.PO

/**
 * Shared string constants, read by name. The values here are placeholders that only repeat each
 * field's own name, so reads and writes through one field agree.
 */
object RzMj {
    /**
     * These are vars, not constants, so any code may reassign them while the app runs.
     */
    @JvmField var CjTApnqyS = "CjTApnqyS"
    @JvmField var KUWLRHPmJdk = "KUWLRHPmJdk"
    @JvmField var WexqpKm = "WexqpKm"
    @JvmField var zMNQGWqT = "zMNQGWqT"
}
