package com.cyreza.presentation.home.settings.update

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyreza.android.stg.R
import com.cyreza.domain.models.SubscriptionType
import com.cyreza.utils.observeLiveData
import com.microsoft.clarity.ce.c
import com.microsoft.clarity.dd.a
import com.microsoft.clarity.dd.d
import com.microsoft.clarity.ec.g
import com.microsoft.clarity.ke.k
import com.microsoft.clarity.mb.w
import com.microsoft.clarity.oe.b
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint(a::class)
class UpdateSubscriptionsFragment :
    Hilt_UpdateSubscriptionsFragment<UpdateSubscriptionsViewModel, w>() {

    /**
     * Its t() price list drives showPlanDetails. Because it is added as an observer in onCreate,
     * it is registered once per fragment instance rather than once per view.
     */
    @Inject
    lateinit var billingManager: com.microsoft.clarity.ec.f

    @Inject
    lateinit var localStorageInterface: com.microsoft.clarity.tb.f

    private val viewModel: UpdateSubscriptionsViewModel by viewModels()
    private val layoutId = R.layout.change_sub_fragment

    /**
     * a() supplies revenue, which is matched against each price's d(), as well as billingDate and
     * the skuDetails flag read by NextPaymentTextCollector.
     */
    private val navArgs: d by navArgs()

    override fun z2(): UpdateSubscriptionsViewModel = viewModel

    override fun r2(): Int = layoutId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(billingManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        q2().A.setOnClickListener {
            b.j(findNavController())
        }

        setupNextPaymentText()

        // Empty lists are skipped, so G and H keep what they last showed until a non-empty list
        // arrives.
        observeLiveData(billingManager.t()) { prices ->
            if (prices.isNotEmpty()) {
                showPlanDetails(prices)
            }
        }

        // repeatOnLifecycle cancels collection on stop and restarts it on start, so the listener
        // is set again after each restart. filterNotNull waits until a plan name exists.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                z2().planName.filterNotNull().collect(PaymentMethodCollector(this@UpdateSubscriptionsFragment))
            }
        }
    }

    private fun setupNextPaymentText() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                z2().formattedBillingDate.collect(NextPaymentTextCollector(this@UpdateSubscriptionsFragment))
            }
        }
    }

    private fun showPlanDetails(prices: List<g>) {
        // If no price matches, the method returns and leaves G and H untouched. The else branch
        // below, by contrast, clears both.
        val price = findCurrentPrice(prices) ?: return

        // For example, a code that maps to QUARTERLY with b() equal to "$9.99" sets G to the
        // quarterly title and H to "$9.99" followed by the per_3_months string.
        when (SubscriptionType.fromCode(price.d())) {
            // Both yearly types share one title and the per_year suffix.
            SubscriptionType.ANNUAL, SubscriptionType.YEARLY_BF -> {
                val title = getString(R.string.yearly_subscription_title)

                setTitleAndPrice(
                    title,
                    "${price.b()}${getString(R.string.per_year)}"
                )
            }

            SubscriptionType.QUARTERLY -> {
                val title = getString(R.string.quarterly_subscription_title)

                setTitleAndPrice(
                    title,
                    "${price.b()}${getString(R.string.per_3_months)}"
                )
            }

            SubscriptionType.MONTHLY -> {
                val title = getString(R.string.monthly_membership)

                setTitleAndPrice(
                    title,
                    "${price.b()}${getString(R.string.per_month)}"
                )
            }

            else -> {
                setTitleAndPrice("", "")
            }
        }
    }

    private fun findCurrentPrice(prices: List<g>): g? {
        // The first price whose d() equals revenue is used, and any later duplicates are ignored.
        return prices.find { it.d() == navArgs.a().revenue }
    }

    private fun setTitleAndPrice(title: String, price: String) {
        with(q2()) {
            G.text = title
            H.text = price
        }
    }

    private fun openProfile() {
        // The token comes from a0(). If a0() is null, the template inserts the text "null".
        k("https://app.example/profile?source=mobile&token=${localStorageInterface.a0()?.token}")
    }

    private class NextPaymentTextCollector(private val fragment: UpdateSubscriptionsFragment) :
        FlowCollector<String> {
        override suspend fun emit(value: String) {
            // With an empty billingDate, the flow value goes into next_payment. Otherwise the flow
            // value is ignored and the nav argument date, passed through c.d, is used.
            val text = if (fragment.navArgs.a().billingDate.isEmpty()) {
                fragment.getString(R.string.next_payment, value)
            } else {
                val formattedDate = c.d(fragment.navArgs.a().billingDate)
                // A true skuDetails selects the expired-on wording, and false selects expires-on.
                val resourceId = if (fragment.navArgs.a().skuDetails) {
                    R.string.text_expired_on
                } else {
                    R.string.text_expires_on
                }

                fragment.getString(resourceId, formattedDate)
            }

            fragment.q2().C.text = text
        }
    }

    // Sends the manage button to the Play Store or to the web profile, depending on where the plan is billed.
    private class PaymentMethodCollector(private val fragment: UpdateSubscriptionsFragment) :
        FlowCollector<String> {
        override suspend fun emit(value: String) {
            // Only the exact string "play_store" routes to the Play Store. Any other name,
            // including an empty one, routes to the profile.
            if (value == "play_store") {
                fragment.q2().I.setOnClickListener(PlayStoreClickListener(fragment))
            } else {
                fragment.q2().I.setOnClickListener(ProfileClickListener(fragment))
            }
        }

        /**
         * Both listeners keep the fragment and forward the click to its private methods.
         */
        private class PlayStoreClickListener(private val fragment: UpdateSubscriptionsFragment) :
            View.OnClickListener {
            override fun onClick(it: View) {
                fragment.openPlayStoreSubscriptions()
            }
        }

        private class ProfileClickListener(private val fragment: UpdateSubscriptionsFragment) :
            View.OnClickListener {
            override fun onClick(view: View) {
                fragment.openProfile()
            }
        }
    }

    private fun openPlayStoreSubscriptions() {
        // Opens the Play Store subscriptions page for this app's package through an ACTION_VIEW
        // intent.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions?package=com.cyreza.android.stg")
            )
        )
    }

    companion object
}
