package com.cyreza.domain.models

/**
 * The user's subscription: plan, price, payment system, dates and status.
 */
data class Subscription(
    val title: String,
    val planId: String,
    val paymentSystem: String,
    val amount: Int,
    val currency: String,
    val currencySymbol: String,
    val dateExp: String,
    val isFreemium: Boolean,
    val nextBilling: String,
    val status: SubscriptionStatus,
)
