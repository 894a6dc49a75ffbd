package com.microsoft.clarity.ub

import com.cyreza.domain.models.SubscriptionType
import javax.inject.Inject
import timber.log.Timber

/**
 * PaymentsAnalyticHelper: the paywall's analytics events (screen shown, plan chosen, checkout,
 * skip, sign-in, marketing screen, subscription loaded). No analytics SDK is in the build, so
 * each event goes to the log.
 */
class i @Inject constructor() {

    /**
     * The pairs become a map in the given order; a repeated key keeps its last value.
     */
    private fun log(event: String, vararg params: Pair<String, Any?>) {
        // For example, "source" to "home" gives "paywall_shown {source=home}"; with no pairs the
        // line ends in {}.
        Timber.i("%s %s", event, params.toMap())
    }

    /** The paywall was shown. */
    fun k(source: String) = log("paywall_shown", "source" to source)

    /** The paywall was closed without buying. */
    fun i(source: String) = log("paywall_skipped", "source" to source)

    /** "Already a user? Sign in" was tapped. */
    fun m(source: String) = log("paywall_sign_in", "source" to source)

    /** Checkout started for the selected plan. */
    fun p(plan: SubscriptionType, source: String) = log("paywall_checkout", "plan" to plan.code, "source" to source)

    /** A purchase of this plan went through. */
    fun q(plan: SubscriptionType) = log("subscription_purchased", "plan" to plan.code)

    /** The subscription was loaded after a purchase. */
    fun n() = log("subscription_loaded")

    /** The marketing (discount) screen was shown. */
    fun e() = log("marketing_screen_shown")

    /** The marketing screen's close was tapped. */
    fun d() = log("marketing_screen_closed")

    /** The marketing screen was dismissed to the plans. */
    fun c() = log("marketing_screen_dismissed")

    /** The paywall's analytics state is reset. */
    fun t() = log("paywall_reset")
}
