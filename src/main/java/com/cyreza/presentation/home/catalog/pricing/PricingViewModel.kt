/*
 * Drives the pricing dialog, in which the user picks an annual or monthly plan. A selection
 * chooses a country-specific SubscriptionType, sets two StateFlows so that the chosen plan's flag
 * is true and the other false, and starts coroutines that collect billingManager's connection and
 * purchase flows. Each batch of purchases goes to the purchase use case. On success the purchase
 * is acknowledged, tracked, and the subscription is fetched again before the dismiss event fires.
 * billingManager must be assigned before a plan is selected, because every billing call is skipped
 * while it is null.
 */
package com.cyreza.presentation.home.catalog.pricing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.cyreza.domain.AnalyticsLogger
import com.cyreza.domain.LocalStorage
import com.cyreza.domain.analytics.PurchaseEvent
import com.cyreza.domain.models.Subscription
import com.cyreza.domain.models.SubscriptionType
import com.cyreza.domain.models.UserCountry
import com.cyreza.domain.usecases.user.GetSubscriptionUseCase
import com.cyreza.domain.usecases.user.PurchaseParams
import com.cyreza.domain.usecases.user.PurchaseSubscriptionSuspendUseCase
import com.cyreza.presentation.BaseViewModel
import com.cyreza.presentation.billing.BillingManager
import com.cyreza.utils.Event
import com.cyreza.utils.Logger
import com.cyreza.utils.isTrue
import com.cyreza.utils.nonNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.AppLog
import result.Outcome

/**
 * The three AnalyticsLogger instances share one type: the segment logger gets plan clicks, the
 * firebase logger gets the subscription-fetch event, and the facebook logger gets the purchase
 * event.
 */
class PricingViewModel(
    private val purchaseSubscriptionUseCase: PurchaseSubscriptionSuspendUseCase,
    private val getSubscriptionUseCase: GetSubscriptionUseCase,
    private val localStorage: LocalStorage,
    private val segmentAnalyticLogger: AnalyticsLogger,
    private val firebaseAnalyticLogger: AnalyticsLogger,
    private val facebookAnalyticLogger: AnalyticsLogger

) : BaseViewModel(), Logger {

    companion object {
        const val PRICING_DIALOG_TAG = "pricing_dialog"
    }

    /**
     * This holds ANNUAL until a plan is chosen. setupBilling and trackPurchase read it when they
     * run, so a later selection changes which SKU is queried and which price is tracked.
     */
    var subscriptionType: SubscriptionType = SubscriptionType.ANNUAL
        private set

    /**
     * The prices builder reads this when the LiveData first gets an active observer; if it is
     * still null then, the block ends without emitting.
     */
    var billingManager: BillingManager? = null

    // Re-emits the SKU list every time the billing connection flow emits
    val prices: LiveData<List<SkuDetails>?> = liveData {
        billingManager?.connectionFlow()?.collect {
            emit(billingManager?.loadSkuDetails())
        }
    }

    private val mutableDismissEvent = MutableLiveData<Event<Unit>>()
    val dismissEvent: LiveData<Event<Unit>> = mutableDismissEvent

    /**
     * Both flags start false, so no plan shows as selected until selectAnnual or selectMonthly
     * runs.
     */
    private val annualSelectedState = MutableStateFlow(false)
    val annualSelectedFlow: StateFlow<Boolean> = annualSelectedState

    private val monthlySelectedState = MutableStateFlow(false)
    val monthlySelectedFlow: StateFlow<Boolean> = monthlySelectedState

    /**
     * This runs only after the purchase use case succeeds; on success it clears loading and fires
     * the dismiss event, and on error it only logs.
     */
    private fun getSubscriptionInfo() {
        viewModelScope.launch {
            when (val result = getSubscriptionUseCase.execute(Unit)) {
                is Outcome.Success -> {
                    val subscription = result.data as Subscription
                    firebaseAnalyticLogger.logEvent(
                        "subscription_android_firebase_sdk"
                    )
                    loading.m(false)
                    mutableDismissEvent.m(Event(Unit))
                    AppLog.message(
                        subscription.toString()
                    )
                }
                is Outcome.Error -> {
                    val e = result.exception
                    AppLog.error(
                        e
                    )
                }
            }
        }
    }

    fun selectAnnual() {
        segmentAnalyticLogger.logEvent(
            "Clicked on Annual",
            "source" to PRICING_DIALOG_TAG
        )
        // A stored country code that resolves to INDIA picks ANNUAL_INDIA; any other code,
        // including an unknown one, picks ANNUAL.
        subscriptionType =
            if (isIndiaUser()) SubscriptionType.ANNUAL_INDIA else SubscriptionType.ANNUAL
        annualSelectedState.value = true
        monthlySelectedState.value = false
        setupBilling()
    }

    fun selectMonthly() {
        segmentAnalyticLogger.logEvent(
            "Clicked on Monthly",
            "source" to PRICING_DIALOG_TAG
        )
        subscriptionType =
            if (isIndiaUser()) SubscriptionType.MONTHLY_INDIA else SubscriptionType.MONTHLY
        annualSelectedState.value = false
        monthlySelectedState.value = true
        setupBilling()
    }

    private fun isIndiaUser(): Boolean {
        return UserCountry.fromCode(localStorage.countryCode) == UserCountry.INDIA
    }

    /**
     * Only the first purchase in the list is handled, and an empty list does nothing. Loading is
     * switched on before the use case call.
     */
    private suspend fun processPurchases(purchases: List<Purchase>) {
        purchases.firstOrNull()?.let { purchase ->
            loading.m(true)
            when (val result = purchaseSubscriptionUseCase.execute(
                PurchaseParams(
                    purchase.purchaseToken,
                    purchase.skus.firstOrNull().nonNull()
                )
            )) {
                is Outcome.Success -> {
                    // Acknowledgement happens only after the use case succeeds; on error the
                    // purchase stays unacknowledged and loading is cleared.
                    billingManager?.acknowledgePurchase(purchase)
                    trackPurchase()
                    getSubscriptionInfo()
                }
                is Outcome.Error -> {
                    val e = result.exception
                    AppLog.exception(e)
                    loading.m(false)
                }
            }
        }
    }

    /**
     * The first coroutine, on each connection emission, queries the selected type's SKU and stores
     * the first result on subscriptionType for trackPurchase. The second forwards every purchase
     * list to processPurchases. Both stop when viewModelScope is cancelled.
     */
    private fun setupBilling() {
        viewModelScope.launch {
            billingManager?.connectionFlow()?.collect {
                billingManager?.loadSkuDetails()
                val skuDetails = billingManager?.querySkuDetails(subscriptionType.sku)
                subscriptionType.skuDetails = skuDetails?.a()?.firstOrNull()
                // updateSkuDetails is called only when the query returned a non-empty result.
                if (skuDetails?.a()?.isNotEmpty().isTrue()) {
                    billingManager?.updateSkuDetails(skuDetails?.a()!!.toList())
                }
            }
        }
        viewModelScope.launch {
            billingManager?.purchasesFlow()?.collect {
                processPurchases(it)
            }
        }
    }

    private fun trackPurchase() {
        val currentTime = System.currentTimeMillis()
        val skuDetails = subscriptionType.skuDetails
        // Prices are handled in micros
        val priceResponse = skuDetails?.b() ?: (subscriptionType.price * 1_000_000F).toLong()
        val price = priceResponse / 1_000_000F
        // The currency falls back to USD when no SKU details were stored.
        val currency = subscriptionType.skuDetails?.c() ?: "USD"
        // The milliseconds value is the current time plus the plan's duration, so the event
        // carries the time at which the plan would run out.
        val finalEvent = PurchaseEvent.create(
            isAndroidEvent = true, price = price,
            currency = currency, milliseconds = subscriptionType.durationMillis + currentTime
        )
        facebookAnalyticLogger.track(finalEvent)
    }

    /**
     * This closes the dialog without a purchase, through the same event used after a successful
     * purchase.
     */
    fun dismissDialog() {
        mutableDismissEvent.m(Event(Unit))
    }
    /**
     * The tag is ignored here and in logError; only the message or error reaches AppLog.
     */
    override fun logMessage(tag: String, message: String) {
        AppLog.message(message)
    }

    override fun logError(tag: String, error: Throwable) {
        AppLog.error(error)

    }

}
