/*
 * Presents an upgrade prompt whose button behavior depends on a status read from navigation
 * arguments. It routes each view-model event to one of four outcomes: popping the navigation
 * stack, opening PaymentPlansActivity with a payment-source extra, finishing and restarting the
 * host activity, or starting an annual subscription purchase through billingManager.
 * billingManager is registered as a lifecycle observer in onCreate, before any view exists, and
 * purchase lists obtained from it are handed to the view model. onViewCreated also logs a screen
 * view and fills in the remaining-minutes text.
 */
package com.cyreza.presentation.freemium.firstvisit

import android.content.Intent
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
import com.cyreza.presentation.payments.PaymentPlansActivity
import com.microsoft.clarity.ce.c
import com.microsoft.clarity.ec.f
import com.microsoft.clarity.ke.a
import com.microsoft.clarity.mb.F0
import com.microsoft.clarity.oe.j
import com.microsoft.clarity.ub.i
import com.microsoft.clarity.y8.HWJr.oRPuRa
import javax.inject.Inject
import kotlinx.coroutines.launch

@dagger.hilt.android.AndroidEntryPoint(com.microsoft.clarity.lc.a::class)
class UpdateToPremiumRecommendationDialogFragment :
    Hilt_UpdateToPremiumRecommendationDialogFragment<F0, UpdateToPremiumRecommendationPopupViewModel>() {

    private var sheetFlag = false

    private val layoutId: Int = R.layout.fragment_dialog_update_to_premium_recommendation

    @Inject
    lateinit var billingManager: f

    @Inject
    lateinit var paymentsAnalyticHelper: i

    @Inject
    lateinit var localStorage: com.microsoft.clarity.tb.f

    private val viewModel: UpdateToPremiumRecommendationPopupViewModel by viewModels()

    private val navArgs by navArgs<com.microsoft.clarity.lc.f>()

    override fun P2(): Int = layoutId

    /**
     * sheetFlag is assigned only at its declaration, so this always returns false.
     */
    override fun S2(): Boolean = sheetFlag

    override fun X2(): UpdateToPremiumRecommendationPopupViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // billingManager follows this fragment's lifecycle rather than the view's, so it is not
        // added again when the view is recreated.
        lifecycle.addObserver(billingManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackScreenView()

        setupActionButton()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // restarted on each start, so events never navigate or launch activities from a
            // stopped view.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectEvents()
            }
        }


        observeSubscriptions()

        showRemainingMinutes()
    }

    override fun getTheme(): Int {
        return R.style.WhiteRoundedCornersBottomSheetTheme
    }

    private fun observeSubscriptions() {
        a(billingManager.s()) {
            submitPlans(it)
        }
    }

    /**
     * A null list is dropped, but an empty list is still passed to processPurchases.
     */
    private fun submitPlans(purchases: List<com.android.billingclient.api.Purchase>?) {
        purchases?.let {
            viewModel.processPurchases(it)
        }
    }

    private suspend fun collectEvents() {
        viewModel.eventFlow.collect { action ->
            when (action) {
                UpgradePopupAction.UpgradePopupClose.INSTANCE ->
                    findNavController().j()

                UpgradePopupAction.UpgradePopupViewAllPlans.INSTANCE ->
                    handleOpenPayments()

                UpgradePopupAction.UpgradePopupRecreateActivity.INSTANCE ->
                    handleClose()

                // This path always uses the annual subscription code, whatever status navArgs
                // carries.
                UpgradePopupAction.UpgradePopupBuy.INSTANCE ->
                    billingManager
                        .u(requireActivity(), SubscriptionType.ANNUAL.code)
            }
        }
    }

    private fun launchPaymentPlans() {
        val intent = Intent(requireContext(), PaymentPlansActivity::class.java)
            .apply {
                putPaymentSourceExtra(this)
            }
        startActivity(intent, null)
    }

    /**
     * The extra is written to the parameter, not the receiver. launchPaymentPlans passes the
     * receiver itself inside apply, so the extra ends up on the intent being built.
     */
    private fun Intent.putPaymentSourceExtra(intent: Intent) {
        intent.putExtra(
            "intent_key_payment_source",
            oRPuRa.GqJqBS
        )
    }

    private fun handleOpenPayments() {
        launchPaymentPlans()
    }

    private fun handleClose() = finishAndRelaunch()

    // Restarts the host activity with the intent it was started with.
    private fun finishAndRelaunch() {
        val currentActivity = activity ?: return

        // finish() does not detach the fragment at once, so requireActivity() on the next line
        // still returns the finishing activity and its original intent.
        currentActivity.finish()

        startActivity(requireActivity().intent)
    }

    private fun trackScreenView() {
        // Logs the same value that putPaymentSourceExtra stores as the payment source.
        paymentsAnalyticHelper.k(oRPuRa.GqJqBS)
    }

    private fun showRemainingMinutes() {
        val remainingMinutes = c.m(
            localStorage.o()
        ).toInt()

        // getQuantityString picks the plural form from the count and also formats the count into
        // the text; in English, 1 gives the singular form and 5 gives the plural form with 5
        // filled in.
        L2().F.text = resources.getQuantityString(
            R.plurals.remaining_minutes,
            remainingMinutes,
            remainingMinutes
        )
    }

    private fun setupActionButton() {
        // FIRST_VISIT and CONTINUE_WATCHING send the click through the view model as a close
        // event, while TIME_IS_UP opens the payment plans screen directly.
        when (
            UpdateToPremiumRecommendationPopupStatus.COMPANION.fromValue(navArgs.statusValue)
        ) {
            UpdateToPremiumRecommendationPopupStatus.FIRST_VISIT,
            UpdateToPremiumRecommendationPopupStatus.CONTINUE_WATCHING ->
                L2().I.setOnClickListener {
                    onPrimaryActionClicked()
                }

            UpdateToPremiumRecommendationPopupStatus.TIME_IS_UP ->
                L2().I.setOnClickListener {
                    onTimeUpClicked()
                }
        }
    }

    private fun onPrimaryActionClicked() {
        // The dialog is dismissed only once collectEvents receives UpgradePopupClose, so the
        // dismissal waits until the view is STARTED.
        viewModel.emitCloseEvent()
    }

    private fun onTimeUpClicked() {
        launchPaymentPlans()
    }
}
