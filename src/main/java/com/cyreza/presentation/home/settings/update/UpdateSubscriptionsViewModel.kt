/*
 * Loads the user's subscription once, when the view model is created, and derives two screen
 * values from it: a display-formatted next billing date and the payment system name. The init
 * coroutine raises the inherited loading flag, fetches through the use case, pushes the result
 * into one private state flow and then clears the flag. Both public flows map from that single
 * source and are shared in viewModelScope.
 */
package com.cyreza.presentation.home.settings.update

import androidx.lifecycle.viewModelScope
import com.cyreza.domain.models.Subscription
import com.cyreza.domain.usecases.user.GetUserSubscriptionUseCase
import com.microsoft.clarity.base.BaseViewModel
import com.microsoft.clarity.base.loadingState
import com.microsoft.clarity.common.FlowSharing
import com.microsoft.clarity.common.StringExtensions
import com.microsoft.clarity.logging.Logger
import com.microsoft.clarity.result.toData
import com.microsoft.clarity.text.pool.StringPool
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class UpdateSubscriptionsViewModel @Inject internal constructor(
    private val getUserSubscriptionUseCase: GetUserSubscriptionUseCase,
) : BaseViewModel() {

    /**
     * Single source for both public flows; it holds null until the init fetch emits.
     */
    private val subscriptionState = MutableStateFlow<Subscription?>(null)

    /**
     * Shows the pooled initial value until a mapped value arrives; each emitted subscription,
     * including null, is passed through the formatter.
     */
    val formattedBillingDate: StateFlow<String> =
        subscriptionState.map { subscription ->
            formatNextBillingDate(StringExtensions.nonNull(subscription?.nextBilling))
        }.stateIn(
            viewModelScope,
            FlowSharing.defaultStarted(),
            StringPool.BILLING_DATE_INITIAL_VALUE
        )

    /**
     * filterNotNull drops the initial null and any subscription without a payment system, so the
     * flow keeps its last non-null name instead of going back to null.
     */
    val planName: StateFlow<String?> =
        subscriptionState.map { subscription ->
            subscription?.paymentSystem
        }.filterNotNull().stateIn(
            viewModelScope,
            FlowSharing.defaultStarted(),
            null
        )

    init {
        viewModelScope.launch {
            loadingState.value = true
            // The loading flag is raised before this suspending fetch so the screen can show
            // progress while it runs.
            val subscription = getUserSubscriptionUseCase(Unit).toData()
            subscriptionState.emit(subscription)
            loadingState.value = false
        }
    }

    // Falls back to the current date when the value is missing or cannot be parsed.
    private fun formatNextBillingDate(value: String): String {
        // New formatters are built on each call, so no SimpleDateFormat instance is shared between
        // calls; output month names follow the device locale.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())

        return try {
            val date = inputFormat.parse(value)
            // parse either returns a Date or throws ParseException, so the Date() here only guards
            // the nullable Kotlin type.
            outputFormat.format(date ?: Date())
        } catch (e: ParseException) {
            Logger.log("Invalid nextBillingDate. Value = $value")
            outputFormat.format(Date())
        }
    }
}
