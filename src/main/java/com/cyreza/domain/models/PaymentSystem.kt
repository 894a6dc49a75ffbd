package com.cyreza.domain.models

/**
 * The system a subscription is paid through, by the code the user record carries.
 */
enum class PaymentSystem(val code: String) {
    STRIPE("stripe"),
    PAYPAL("paypal");

    /**
     * Case is ignored, so "Stripe" and "PAYPAL" still match; a null code never matches and gives
     * null.
     */
    companion object {
        /** The payment system with this code; null for others (the store's own billing) or none. */
        fun fromPaymentSystemCode(code: String?): PaymentSystem? =
            entries.firstOrNull { it.code.equals(code, ignoreCase = true) }
    }
}
