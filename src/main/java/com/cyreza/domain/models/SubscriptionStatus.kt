package com.cyreza.domain.models

/**
 * Status of a subscription, by the code the server sends.
 */
enum class SubscriptionStatus(val code: String) {
    ACTIVE("active"),
    TRIALING("trialing"),
    CANCELED("canceled"),
    TRIALING_CANCELED("trialing_canceled"),
    UNKNOWN("");

    /**
     * Codes compare with case here, unlike PaymentSystem: "Active" gives UNKNOWN.
     */
    companion object {
        /** The status with this code; UNKNOWN for a missing or unknown code. */
        fun fromCode(code: String?): SubscriptionStatus =
            entries.firstOrNull { it.code == code } ?: UNKNOWN
    }
}
