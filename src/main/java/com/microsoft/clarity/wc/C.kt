package com.microsoft.clarity.wc

/**
 * The state of the user's last payment, as the catalog shows it: b() whether it failed and the
 * user should be told, a() whether it failed again after a retry.
 */
data class C(
    private val failedAgain: Boolean,
    private val failed: Boolean,
) {
    /**
     * Reads failedAgain, the first constructor argument; b() reads the second, failed.
     */
    fun a(): Boolean = failedAgain

    fun b(): Boolean = failed
}
