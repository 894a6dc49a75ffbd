/*
 * Runs an upgrade-to-premium screen. It exposes the selected plan, whether a video shows, and the
 * annual product ID taken from the billing manager's lists, and sends one-off actions through a
 * channel. processPurchases takes the first purchase and sends its token, first product and the
 * source to the purchase use case. A true result leads to billingManager.n with the token,
 * analytics and a subscription reload, which emits the purchase and dismiss actions. p() is set
 * true before the request, and false on a false or failed result or once the reload succeeds.
 */
package com.cyreza.presentation.freemium

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.cyreza.domain.models.SubscriptionType
import com.cyreza.domain.usecases.user.GetUserSubscriptionUseCase
import com.microsoft.clarity.Vb.f
import com.microsoft.clarity.ac.j
import com.microsoft.clarity.freemium.UpgradeToPremiumFragmentArgs as t
import com.microsoft.clarity.ce.e
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber
import com.microsoft.clarity.ke.k
import com.microsoft.clarity.ub.i
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class UpgradeToPremiumViewModel @Inject internal constructor(
    savedStateHandle: SavedStateHandle,
    private val getSubscriptionUseCase: GetUserSubscriptionUseCase,
    private val purchaseSubscriptionUseCase: f,
    private val billingManager: com.microsoft.clarity.ec.f,
    private val paymentsAnalyticHelper: i,
    private val sharedPreferences: com.microsoft.clarity.tb.f,
) : j() {
    val sourceHandle = t.fromSavedStateHandle(savedStateHandle)

    /**
     * A conflated channel keeps only the newest unread action, so actions sent back to back can
     * replace each other before a collector reads them.
     */
    private val events = Channel<FreemiumAction>(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each action to one collector only.
     */
    val eventFlow = events.receiveAsFlow()

    private val selectedPlan = MutableStateFlow<String?>(null)
    val selectedPlanFlow: StateFlow<String?> = selectedPlan

    /**
     * Emits once: true unless the value from sourceHandle.b() maps to FROM_QUIZ; the state reads
     * false until this runs.
     */
    val isVideoVisible = flow {
        val source = UpgradeToPremiumSource.COMPANION.fromValue(sourceHandle.b())
        emit(source != UpgradeToPremiumSource.FROM_QUIZ)
    }.stateIn(viewModelScope, com.microsoft.clarity.ce.i.a(), false)

    fun selectAnnualPlan() {
        selectedPlan.value = SubscriptionType.ANNUAL.code
    }

    /**
     * Each list yields its item whose productId equals the annual code. Lists without one emit
     * nothing, so the state stays "" until the first match and then keeps the last match. For
     * example, a list holding a monthly and an annual item yields the annual code.
     */
    val productId = billingManager.t().asFlow()
        .map { it.find { purchase -> purchase.productId == SubscriptionType.ANNUAL.code } }
        .filterNotNull()
        .map { it.productId }
        .stateIn(viewModelScope, com.microsoft.clarity.ce.i.a(), "")

    fun emitPurchaseEvent() {
        k.a(events, FreemiumAction.FirstAction.INSTANCE)
    }

    fun emitNavigateEvent() {
        k.a(events, FreemiumAction.ThirdAction.INSTANCE)
    }

    private fun emitDismissEvent() {
        k.a(events, FreemiumAction.SecondAction.INSTANCE)
    }

    private fun trackAnnualPlanSelected() {
        paymentsAnalyticHelper.q(SubscriptionType.ANNUAL)
    }

    private fun loadSubscription() {
        viewModelScope.launch {
            // Only success changes state; an error is logged, other results are ignored, and p()
            // is then left as it was.
            when (val result = getSubscriptionUseCase(Unit)) {
                is com.microsoft.clarity.kb.a.c -> {
                    val subscription = result.a()
                    paymentsAnalyticHelper.n()
                    p().setValue(false)
                    // Purchase is sent before dismiss.
                    emitPurchaseEvent()
                    emitDismissEvent()
                    Timber.d(subscription.toString())
                }

                is com.microsoft.clarity.kb.a.a -> Timber.e(result.a())
                else -> {}
            }
        }
    }

    fun processPurchases(
        purchases: List<Purchase>,
        source: String,
    ) {
        // An empty list returns before p() is touched.
        val purchase = purchases.firstOrNull() ?: return
        p().setValue(true)
        viewModelScope.launch {
            val result = purchaseSubscriptionUseCase(
                com.microsoft.clarity.Vb.g(
                    purchase.purchaseToken,
                    purchase.products.firstOrNull().e(),
                    source,
                ),
            )
            when (result) {
                is com.microsoft.clarity.kb.a.c -> {
                    // A false result means the purchase was not accepted, so p() is reset and
                    // nothing else runs.
                    if (result.a()) {
                        billingManager.n(purchase.purchaseToken)
                        trackAnnualPlanSelected()
                        // This starts its own coroutine, so p() stays true until that load
                        // succeeds.
                        loadSubscription()
                    } else {
                        p().setValue(false)
                    }
                }

                is com.microsoft.clarity.kb.a.a -> {
                    Timber.e(result.a())
                    p().setValue(false)
                }

                else -> {}
            }
        }
    }
}
