package com.cyreza.domain.models

/**
 * A subscription plan; code is the plan's Play product id, the key the price list and the
 * purchase flow use.
 */
enum class SubscriptionType(val code: String) {
    ANNUAL("annual_subscription"),
    MONTHLY("monthly_subscription");

    companion object {
        // The plan with this code; an unknown code gives the annual plan.
        fun fromCode(code: String?): SubscriptionType = entries.find { it.code == code } ?: ANNUAL
    }
}
