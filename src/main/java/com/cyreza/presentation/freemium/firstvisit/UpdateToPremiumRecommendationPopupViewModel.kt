/*
 * Drives an upgrade popup whose texts, animation and yearly-plan visibility all derive from one
 * status read from the saved state, each exposed as a StateFlow starting from a placeholder. The
 * annual price comes from the billing manager's product LiveData, narrowed to the annual product,
 * with lists lacking it skipped, and then mapped to its formatted price. processPurchases sends
 * the first purchase to the purchase use case; on a true result it passes the token to
 * billingManager.n, tracks the annual plan and reloads the subscription, which queues two popup
 * actions. Actions reach the UI through a conflated channel read as a flow.
 */
package com.cyreza.presentation.freemium.firstvisit

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.cyreza.android.stg.R
import com.cyreza.domain.models.SubscriptionType
import com.cyreza.domain.usecases.user.GetUserSubscriptionUseCase
import com.microsoft.clarity.ub.i as PaymentsAnalyticHelper
import com.microsoft.clarity.base.BaseViewModel
import com.microsoft.clarity.ec.f as BillingManager
import com.microsoft.clarity.ke.k as ChannelUtils
import timber.log.Timber
import com.microsoft.clarity.lc.f as PopupState
import com.microsoft.clarity.Vb.g as PurchaseParams
import com.microsoft.clarity.Vb.f as PurchaseSubscriptionUseCase
import com.microsoft.clarity.kb.a as UseCaseResult
import com.microsoft.clarity.tb.f as AppSharedPreferences
import com.microsoft.clarity.ce.i as SharingPolicy
import com.microsoft.clarity.ce.c as TimeFormatter
import com.microsoft.clarity.ce.e as normalizeProductId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class UpdateToPremiumRecommendationPopupViewModel @Inject internal constructor(
    savedStateHandle: SavedStateHandle,
    context: Context,
    private val localStorageInterface: AppSharedPreferences,
    private val billingManager: BillingManager,
    private val purchaseSubscriptionUseCase: PurchaseSubscriptionUseCase,
    private val getSubscriptionUseCase: GetUserSubscriptionUseCase,
    private val paymentsAnalyticHelper: PaymentsAnalyticHelper
) : BaseViewModel() {

    val popupState = PopupState.fromSavedStateHandle(savedStateHandle)

    /**
     * CONFLATED keeps only the newest element not yet received, so actions queued before the UI
     * collects collapse into the latest one.
     */
    private val eventChannel = Channel<UpgradePopupAction>(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each action to only one collector; several collectors would compete for
     * actions rather than each getting all of them.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Computed once from the status when the upstream flow runs, with an empty string shown until
     * then. The when has no else branch, so every status value needs its own title.
     */
    val titleText = flow {
        val statusValue = UpdateToPremiumRecommendationPopupStatus.COMPANION.fromValue(popupState.statusValue)
        val value = when (statusValue) {
            UpdateToPremiumRecommendationPopupStatus.FIRST_VISIT -> context.getString(R.string.first_visit_title)
            UpdateToPremiumRecommendationPopupStatus.CONTINUE_WATCHING -> context.getString(R.string.time_is_running_title)
            UpdateToPremiumRecommendationPopupStatus.TIME_IS_UP -> context.getString(R.string.time_is_up_title)
        }
        emit(value)
    }.stateIn(
        viewModelScope,
        SharingPolicy.a(),
        ""
    )

    val subtitleText = flow {
        val statusValue = UpdateToPremiumRecommendationPopupStatus.COMPANION.fromValue(popupState.statusValue)
        val value = when (statusValue) {
            UpdateToPremiumRecommendationPopupStatus.FIRST_VISIT -> context.getString(R.string.first_visit_subtitle)
            // Only CONTINUE_WATCHING fills a format argument, from TimeFormatter.m of
            // localStorageInterface.o(); that value is read when the flow runs and is not observed
            // for later changes.
            UpdateToPremiumRecommendationPopupStatus.CONTINUE_WATCHING -> context.getString(
                R.string.time_is_running_subtitle,
                TimeFormatter.m(localStorageInterface.o())
            )
            UpdateToPremiumRecommendationPopupStatus.TIME_IS_UP -> context.getString(R.string.time_is_up_subtitle)
        }
        emit(value)
    }.stateIn(
        viewModelScope,
        SharingPolicy.a(),
        ""
    )

    val isYearlyPlanVisible = flow {
        val statusValue = UpdateToPremiumRecommendationPopupStatus.COMPANION.fromValue(popupState.statusValue)
        // True only for TIME_IS_UP; the other two statuses give false, the same as the initial
        // value, so they cause no visible change.
        val isVisible = statusValue == UpdateToPremiumRecommendationPopupStatus.TIME_IS_UP
        emit(isVisible)
    }.stateIn(
        viewModelScope,
        SharingPolicy.a(),
        false
    )

    val actionButtonText = flow {
        val statusValue = UpdateToPremiumRecommendationPopupStatus.COMPANION.fromValue(popupState.statusValue)
        val value = when (statusValue) {
            UpdateToPremiumRecommendationPopupStatus.FIRST_VISIT -> context.getString(R.string.button_start_watch)
            UpdateToPremiumRecommendationPopupStatus.CONTINUE_WATCHING -> context.getString(R.string.button_continued_watch)
            UpdateToPremiumRecommendationPopupStatus.TIME_IS_UP -> context.getString(R.string.text_upgrade_to_premium)
        }
        emit(value)
    }.stateIn(
        viewModelScope,
        SharingPolicy.a(),
        ""
    )

    /**
     * Same status switch as the other texts; TIME_IS_UP is the only status whose buy label
     * differs, while the other two share the upgrade text.
     */
    val buyButtonText = flow {
        val statusValue = UpdateToPremiumRecommendationPopupStatus.COMPANION.fromValue(popupState.statusValue)
        val value = when (statusValue) {
            UpdateToPremiumRecommendationPopupStatus.FIRST_VISIT -> context.getString(R.string.text_upgrade_to_premium)
            UpdateToPremiumRecommendationPopupStatus.CONTINUE_WATCHING -> context.getString(R.string.text_upgrade_to_premium)
            UpdateToPremiumRecommendationPopupStatus.TIME_IS_UP -> context.getString(R.string.text_view_all_plans)
        }
        emit(value)
    }.stateIn(
        viewModelScope,
        SharingPolicy.a(),
        ""
    )

    val lottieResId = flow {
        val statusValue = UpdateToPremiumRecommendationPopupStatus.COMPANION.fromValue(popupState.statusValue)
        val value = when (statusValue) {
            UpdateToPremiumRecommendationPopupStatus.FIRST_VISIT -> R.raw.lottie_freemium_first_visit
            // CONTINUE_WATCHING reuses the first-visit animation, which is also the initial value,
            // so only TIME_IS_UP changes what is shown once the flow emits.
            UpdateToPremiumRecommendationPopupStatus.CONTINUE_WATCHING -> R.raw.lottie_freemium_first_visit
            UpdateToPremiumRecommendationPopupStatus.TIME_IS_UP -> R.raw.lottie_freemium_time_is_up
        }
        emit(value)
    }.stateIn(
        viewModelScope,
        SharingPolicy.a(),
        R.raw.lottie_freemium_first_visit
    )

    // Formatted price of the annual plan, once the billing products contain it
    val annualPlanPrice = billingManager.t()
        .asFlow()
        .let { AnnualPlanProductFlow(it) }
        .filterNotNull()
        .let { AnnualPlanPriceFlow(it) }
        .stateIn(
            viewModelScope,
            SharingPolicy.a(),
            ""
        )

    /**
     * Runs in a new coroutine, so callers return before the fetch finishes. The c result resets
     * p().value and queues two actions, while the a result only logs its exception and leaves
     * p().value unchanged.
     */
    private fun loadSubscriptionInfo() {
        viewModelScope.launch {
            val result = getSubscriptionUseCase.invoke(Unit)

            if (result is UseCaseResult.c) {
                val subscription = result.a()
                paymentsAnalyticHelper.n()
                p().value = false
                // With the conflated channel, if the UI has not yet received this action when the
                // next line queues UpgradePopupRecreateActivity, only that later action is
                // delivered.
                emitPlansEvent()
                emitPurchaseEvent()
                Timber.i(subscription.toString())
            }

            if (result is UseCaseResult.a) {
                val exception = result.a()
                Timber.e(exception)
            }
        }
    }

    private fun emitPurchaseEvent() {
        ChannelUtils.a(eventChannel, UpgradePopupAction.UpgradePopupRecreateActivity.INSTANCE)
    }

    /**
     * Records SubscriptionType.ANNUAL through paymentsAnalyticHelper.q; its only caller runs it
     * after the use case returns true.
     */
    private fun trackAnnualPlan() {
        paymentsAnalyticHelper.q(SubscriptionType.ANNUAL)
    }

    fun emitCloseEvent() = ChannelUtils.a(eventChannel, UpgradePopupAction.UpgradePopupBuy.INSTANCE)

    fun emitPlansEvent() = ChannelUtils.a(eventChannel, UpgradePopupAction.UpgradePopupClose.INSTANCE)

    /**
     * Only the first purchase is handled, and an empty list returns before p().value is touched.
     * p().value is set to true before the use case runs. It goes back to false on a false or a
     * result, while on true it is left for the c branch of loadSubscriptionInfo to reset.
     */
    fun processPurchases(purchases: List<Purchase>) {
        val purchase = purchases.firstOrNull() ?: return
        p().value = true

        viewModelScope.launch {
            // The use case gets the purchase token, the first product id of the purchase run
            // through normalizeProductId, and a fixed source tag; for a purchase listing several
            // products, only the first id is sent.
            val params = PurchaseParams(
                purchase.purchaseToken,
                purchase.products.firstOrNull().normalizeProductId(),
                "freemium_content_pop_up",
            )

            // Launched in viewModelScope, so work still pending when the ViewModel is cleared is
            // cancelled.
            val result = purchaseSubscriptionUseCase(params)

            if (result is UseCaseResult.c) {
                val isSuccess = result.a()
                if (isSuccess) {
                    // Order on success: the token goes to billingManager.n, then tracking, then
                    // the reload, which starts its own coroutine and does not block this one.
                    billingManager.n(purchase.purchaseToken)
                    trackAnnualPlan()
                    loadSubscriptionInfo()
                } else {
                    p().value = false
                }
            }

            // The a result logs its exception and resets p().value, as the false case above does.
            if (result is UseCaseResult.a) {
                val exception = result.a()
                Timber.e(exception)
                p().value = false
            }
        }
    }
}
