package com.microsoft.clarity.ec

/**
 * The price of one subscription plan as Play Billing reports it (readable name ProductPrice):
 * the plan's product id, the store-formatted price, the amount in micros and the currency code.
 */
data class g(
    val productId: String,
    val formattedPrice: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
)
