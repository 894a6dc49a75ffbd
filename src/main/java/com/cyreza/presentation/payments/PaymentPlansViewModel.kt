/*
 * Drives a subscription purchase screen by rotating review slides, exposing billing purchases and
 * a marketing-screen check as state, and turning a completed purchase into a subscription request.
 * processPurchases sends the first purchase's token, product and source to the purchase use case.
 * On a true result it passes the token to billingManager.n, logs selectedPlan and re-fetches the
 * user's subscription, which updates localStorage, posts a navigation event and sets p().value to
 * false. Work runs in viewModelScope and stops when the ViewModel is cleared.
 */
package com.cyreza.presentation.payments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.cyreza.domain.models.SubscriptionType
import com.cyreza.domain.usecases.auth.CheckMarketingScreenRequiredUseCase
import com.cyreza.domain.usecases.auth.LogoutUseCase
import com.cyreza.domain.usecases.freemium.GetFreemiumAvailableTimeUseCase
import com.cyreza.domain.usecases.user.GetUserSubscriptionUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.math.roundToInt

@HiltViewModel
class PaymentPlansViewModel @Inject internal constructor(
    private val purchaseSubscriptionSuspendUseCase: com.microsoft.clarity.Vb.f,
    private val getUserSubscriptionUseCase: GetUserSubscriptionUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val localStorage: com.microsoft.clarity.tb.f,
    private val billingManager: com.microsoft.clarity.ec.f,
    private val checkMarketingScreenRequiredUseCase: CheckMarketingScreenRequiredUseCase,
    private val getFreemiumAvailableTimeUseCase: GetFreemiumAvailableTimeUseCase,
    private val paymentsAnalyticHelper: com.microsoft.clarity.ub.i,
) : com.microsoft.clarity.ac.j() {

    /**
     * Read by reportSelectedPlanDetails and by a successful purchase through logSelectedPlan, so
     * it must be assigned before either or UninitializedPropertyAccessException is thrown.
     */
    lateinit var selectedPlan: SubscriptionType
    private val _slideLiveData = MutableStateFlow<com.microsoft.clarity.zd.a?>(null)
    val slideLiveData = _slideLiveData.asLiveData()
    /**
     * Starts as an empty list and then mirrors the latest value emitted by billingManager.t().
     */
    val purchasesFlow = billingManager.t()
        .asFlow()
        .stateIn(viewModelScope, com.microsoft.clarity.ce.i.a(), emptyList())
    val loadingState = MutableLiveData(false)

    val eventTracker = com.microsoft.clarity.ce.l<String>()

    private val _navigationEvents = MutableLiveData<com.microsoft.clarity.ce.e<Unit>>()
    val navigationEvents: LiveData<com.microsoft.clarity.ce.e<Unit>> = _navigationEvents

    /**
     * Stays null until the check finishes, so observers can tell a pending check from a false
     * answer.
     */
    val marketingRequiredFlow: StateFlow<Boolean?> = flow {
        val result = checkMarketingScreenRequiredUseCase(Unit)
        // Falls back to false when the check fails
        emit(com.microsoft.clarity.kb.b.b(result, false))
    }.stateIn(
        scope = viewModelScope,
        started = com.microsoft.clarity.ce.i.a(),
        initialValue = null,
    )

    /**
     * Subtracts in Long and divides as Float, e.g. price 700 and originalPrice 1000 give 300 /
     * 1000 * 100 = 30. A price above originalPrice yields a negative percent, and an originalPrice
     * of 0 makes the quotient infinite or NaN, where roundToInt throws on NaN.
     */
    fun calculateDiscountPercent(price: Long, originalPrice: Long): Int {
        val discountPercent = ((originalPrice - price) / originalPrice.toFloat()) * 100

        return discountPercent.roundToInt()
    }

    fun createSlideList(
        reviewText: Array<String>,
        author: Array<String>,
        image: List<Number>,
    ) {
        val slideList = mutableListOf<com.microsoft.clarity.zd.a>()

        // Builds one slide per review, so author and image need at least as many entries as
        // reviewText or indexing throws.
        reviewText.forEachIndexed { index, _ ->
            slideList.add(
                com.microsoft.clarity.zd.a(
                    reviewText[index],
                    author[index],
                    image[index].toInt(),
                ),
            )
        }

        // Shows the next slide every 9 seconds, starting over after the last one
        viewModelScope.launch {
            // The index wraps before each delay, so the first slide appears only after 9 seconds,
            // and an empty list makes slideList[0] throw. Each call starts another endless loop.
            var index = 0
            while (true) {
                if (!(index < slideList.size)) index = 0
                delay(9000)
                _slideLiveData.value = slideList[index]
                index += 1
            }
        }
    }

    fun reportSelectedPlanDetails() {
        // Throws if selectedPlan was never assigned.
        eventTracker.setValue(selectedPlan.code)
    }

    private fun logSelectedPlan() {
        paymentsAnalyticHelper.q(selectedPlan)
    }

    fun resetAnalytics() {
        paymentsAnalyticHelper.t()
    }

    private fun fetchSubscriptionInfo() {
        viewModelScope.launch {
            // A result that is neither kb.a.c nor kb.a.a changes no state here.
            val resource = getUserSubscriptionUseCase(Unit)

            if (resource is com.microsoft.clarity.kb.a.c) {
                paymentsAnalyticHelper.n()
                localStorage.S(true)
                _navigationEvents.value = com.microsoft.clarity.ce.e(Unit)
                p().value = false
            }

            if (resource is com.microsoft.clarity.kb.a.a) {
                Timber.e(resource.a())
                p().value = false
            }
        }
    }

    fun logout() {
        viewModelScope.launch {
            // Only the kb.a.c and kb.a.a outcomes touch loadingState, and postValue applies the
            // value on the main thread later.
            val result = logoutUseCase(Unit)
            if (result is com.microsoft.clarity.kb.a.c) {
                loadingState.postValue(true)
            }
            if (result is com.microsoft.clarity.kb.a.a) {
                Timber.e(result.a(), "Logout request failed")
                loadingState.postValue(false)
            }
        }
    }

    fun processPurchases(purchases: List<Purchase>, source: String) {
        // Only the first purchase is handled, and an empty list returns before p() is touched.
        val purchase = purchases.firstOrNull() ?: return
        p().value = true

        viewModelScope.launch {
            // A purchase with no products sends an empty product name.
            val skuName = purchase.products.firstOrNull().orEmpty()
            val result = purchaseSubscriptionSuspendUseCase(
                com.microsoft.clarity.Vb.g(
                    purchase.purchaseToken,
                    skuName,
                    source,
                ),
            )

            if (result is com.microsoft.clarity.kb.a.c) {
                // On true, p().value stays true here and is set to false later by
                // fetchSubscriptionInfo in its own coroutine.
                if (result.a()) {
                    billingManager.n(purchase.purchaseToken)
                    logSelectedPlan()
                    fetchSubscriptionInfo()
                } else {
                    p().value = false
                }
            }

            if (result is com.microsoft.clarity.kb.a.a) {
                Timber.e(result.a())
                p().value = false
            }
        }
    }

    fun refreshFreemiumTime() {
        viewModelScope.launch {
            // The returned value is discarded, so only the use case's own side effects remain.
            getFreemiumAvailableTimeUseCase(Unit)
        }
    }
}
