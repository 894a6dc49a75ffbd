package com.cyreza.domain.models

/**
 * A subscription plan; code is the plan's Play product id, the key the price list and the
 * purchase flow use, and the plan code the server sends with the user's subscription (free
 * accounts have "free").
 */
enum class SubscriptionType(val code: String) {
    /**
     * Codes serve as product ids and server plan codes at once, so renaming one stops it matching
     * the price list, purchases and the server's plan.
     */
    ANNUAL("annual_subscription"),
    YEARLY_BF("yearly_bf_subscription"),
    SEMIYEARLY("semiyearly_subscription"),
    QUARTERLY("quarterly_subscription"),
    MONTHLY("monthly_subscription"),
    FREE("free"),
    FAMILY("family_subscription"),
    ONETIME("onetime_purchase"),
    ACADEMIC("academic_subscription"),
    UNKNOWN("");

    /**
     * Matching is exact and case-sensitive; null gives UNKNOWN.
     */
    companion object {
        // The plan with this code; an unknown code gives UNKNOWN.
        fun fromCode(code: String?): SubscriptionType = entries.find { it.code == code } ?: UNKNOWN
    }
}
