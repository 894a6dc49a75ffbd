package com.microsoft.clarity.ec

import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.cyreza.domain.models.SubscriptionType
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * BillingManager: the Play Billing client of the paywall. While its lifecycle owner is created it
 * keeps a connection to Play, loads the plans' prices (t()) and publishes the purchases Play
 * reports (s()); u() starts the purchase of a plan and n() acknowledges a purchase the server
 * has accepted. Without Play (no connection) the prices stay empty and no purchase is reported.
 */
@Singleton
class f @Inject constructor(@ApplicationContext context: Context) :
    DefaultLifecycleObserver, PurchasesUpdatedListener {

    /**
     * Null until Play reports an update; an OK report that carries a null list is posted as null.
     */
    private val purchases = MutableLiveData<List<Purchase>?>()
    private val prices = MutableLiveData<List<g>>(emptyList())
    /**
     * Filled by loadPrices; u() does nothing for an id that is not in here yet.
     */
    private val productDetails = mutableMapOf<String, ProductDetails>()
    /**
     * SupervisorJob keeps one failed launch from cancelling the others; Main lets results go
     * straight into LiveData.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Purchase updates from Play arrive in this object's onPurchasesUpdated.
     */
    private val billingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /** Purchases reported by Play; null until a purchase flow ends. */
    fun s(): LiveData<List<Purchase>?> = purchases

    /** Prices of the subscription plans; empty until Play answers. */
    fun t(): LiveData<List<g>> = prices

    override fun onCreate(owner: LifecycleOwner) {
        // A client that is already connected is not connected a second time.
        if (billingClient.isReady) return
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Prices load only after a successful setup; any other result leaves t() empty.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    loadPrices()
                }
            }

            // A lost connection is not retried here; prices and details that were already loaded
            // stay.
            override fun onBillingServiceDisconnected() = Unit
        })
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Cancelled or failed flows post nothing, so observers keep the last list; postValue is
        // safe from any thread.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            this.purchases.postValue(purchases)
        }
    }

    /** Starts Play's purchase flow for the plan with this product id, once its details are loaded. */
    fun u(activity: Activity, productId: String) {
        val details = productDetails[productId] ?: return
        // Uses the same first offer that toPrice reads, so the price shown matches the flow; a
        // product without subscription offers cannot be bought.
        val offerToken = details.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: return
        val product = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)
            .setOfferToken(offerToken)
            .build()
        billingClient.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product)).build()
        )
    }

    /** Acknowledges the purchase with this token, so Play does not refund it. */
    fun n(purchaseToken: String) {
        // Runs on the main-thread scope, and the result of the acknowledgement is not read.
        scope.launch {
            billingClient.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
            )
        }
    }

    private fun loadPrices() {
        // The plans sold as Play subscriptions (free, family, one-time and academic plans are not).
        val playPlans = listOf(
            SubscriptionType.ANNUAL, SubscriptionType.YEARLY_BF, SubscriptionType.SEMIYEARLY,
            SubscriptionType.QUARTERLY, SubscriptionType.MONTHLY,
        )
        // Each plan's code is used as its Play product id.
        val products = playPlans.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it.code)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        scope.launch {
            val result = billingClient.queryProductDetails(
                QueryProductDetailsParams.newBuilder().setProductList(products).build()
            )
            // A failed query has no list; it counts as no products, which leaves t() empty.
            val details = result.productDetailsList.orEmpty()
            // Stored by product id, so a later load replaces the earlier details of the same plan.
            details.forEach { productDetails[it.productId] = it }
            // Plans without a priced offer are left out of the list.
            prices.value = details.mapNotNull { it.toPrice() }
        }
    }

    // The recurring (last) pricing phase of the plan's first offer.
    private fun ProductDetails.toPrice(): g? {
        // Example: a free trial followed by 9.99 a month gives the phases [trial, 9.99], and
        // lastOrNull picks 9.99 (9990000 micros).
        val phase = subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()
            ?: return null
        return g(productId, phase.formattedPrice, phase.priceAmountMicros, phase.priceCurrencyCode)
    }
}
