package com.microsoft.clarity.Vb

/** PurchaseSubscriptionUseCase params: the Play purchase token, the plan's product id, the paywall source. */
class g(private val purchaseToken: String, private val productId: String, private val source: String) {
    /**
     * a, b and c follow the constructor order, which f relies on.
     */
    fun a(): String = purchaseToken
    fun b(): String = productId
    fun c(): String = source
}
