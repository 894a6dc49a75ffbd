package com.microsoft.clarity.billing

/**
 * The price of one subscription plan as Play Billing reports it (obfuscated name ec.g): the
 * plan's product id, the store-formatted price, the amount in micros and the currency code.
 */
data class ProductPrice(
    val productId: String,
    val formattedPrice: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
) {
    /** The plan's product id (the subscription screen's name). */
    fun d(): String = productId

    /** The store-formatted price (the subscription screen's name). */
    fun b(): String = formattedPrice
}
