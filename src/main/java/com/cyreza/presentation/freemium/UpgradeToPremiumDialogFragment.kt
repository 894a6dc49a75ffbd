/*
 * Shows a bottom-sheet dialog that offers a premium upgrade, plays a looping promo video picked by
 * the navigation source argument, and logs analytics tagged with a payment source label. The view
 * model's event flow decides the outcome: an analytics call followed by a navigation helper call,
 * opening the payment plans activity, or finishing and relaunching the host activity. Purchase
 * updates from the billing object go to the view model with the source label. Plan selections from
 * the view model go back to the billing object with the current activity. The billing object is
 * registered as a lifecycle observer in onCreate, before onViewCreated starts any observation.
 */
package com.cyreza.presentation.freemium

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
import com.cyreza.presentation.payments.PaymentPlansActivity
import com.cyreza.utils.observe
import com.cyreza.utils.observeLiveData
import com.microsoft.clarity.resources.RawResourceUtils
import com.microsoft.clarity.ec.f as BillingManager
import com.microsoft.clarity.base.BaseDialogFragment
import com.microsoft.clarity.freemium.UpgradeToPremiumFragmentArgs as UpgradeToPremiumArgs
import com.microsoft.clarity.databinding.FragmentDialogUpgradeToPremiumBinding
import com.microsoft.clarity.oe.b as NavigationExtensions
import com.microsoft.clarity.ub.i as PaymentsAnalyticHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseDialogFragment::class)
class UpgradeToPremiumDialogFragment :
    Hilt_UpgradeToPremiumDialogFragment<FragmentDialogUpgradeToPremiumBinding, UpgradeToPremiumViewModel>() {
    override fun P2(): Int = layoutRes
    val viewModel: UpgradeToPremiumViewModel by viewModels()
    override fun X2() = viewModel
    private val binding get() = L2()

    @Inject
    lateinit var paymentsAnalyticHelper: PaymentsAnalyticHelper

    @Inject
    lateinit var billingManager: BillingManager
    private val args by navArgs<UpgradeToPremiumArgs>()

    /**
     * Initialized when the fragment is constructed, so it is already set by the time P2 reads it
     * later.
     */
    private val layoutRes = R.layout.fragment_dialog_upgrade_to_premium

    private val fullScreen = false
    override fun S2(): Boolean = fullScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(billingManager)
    }

    override fun getTheme(): Int {
        return R.style.WhiteRoundedCornersBottomSheetTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logScreenShown()

        setupVideo()

        // repeatOnLifecycle cancels collection when the view stops and restarts it on each
        // STARTED, so events are never handled while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectEvents()
            }
        }
        observeBillingEvents()
    }

    /**
     * Restarts the video only when it is not already playing. Raising the surface's Z order keeps
     * the video drawn above the dialog window.
     */
    override fun onResume() {
        super.onResume()
        if (!binding.video.isPlaying) {
            binding.video.setZOrderOnTop(true)
            binding.video.start()
        }
    }

    /**
     * FROM_SHOW yields "freemium_content_pop_up". Every other source, including FROM_FLASHCARD,
     * yields "freemium_games_pop_up".
     */
    private fun getPaymentSource() = if (UpgradeToPremiumSource.COMPANION.fromValue(
            args.source
        ) == UpgradeToPremiumSource.FROM_SHOW
    ) {
        "freemium_content_pop_up"
    } else {
        "freemium_games_pop_up"
    }

    private fun observeBillingEvents() {
        billingManager.s().observe(this) {
            // Null purchase updates are dropped without reaching the view model.
            it?.let {
                viewModel.processPurchases(
                    purchases = it,
                    source = getPaymentSource()
                )
            }
        }

        observe(viewModel.selectedPlanFlow) {
            // A null plan id is passed as an empty string.
            billingManager.u(requireActivity(), it.orEmpty())
        }
    }

    private suspend fun collectEvents() {
        viewModel.eventFlow.collect { event ->
            when (event) {
                // The analytics call runs before the navigation call, so it is logged while the
                // dialog is still on screen.
                FreemiumAction.SecondAction.INSTANCE -> {
                    paymentsAnalyticHelper.i(
                        getPaymentSource()
                    )
                    NavigationExtensions.j(
                        findNavController()
                    )
                }

                FreemiumAction.ThirdAction.INSTANCE -> navigateToPaymentPlans()
                FreemiumAction.FirstAction.INSTANCE -> closeDialog()
            }
        }
    }

    private fun navigateToPaymentPlans() {
        val intent = Intent(requireContext(), PaymentPlansActivity::class.java)
        // The payment plans screen receives the same source label that this dialog uses for its
        // analytics.
        intent.putExtra("intent_key_payment_source", getPaymentSource())
        startActivity(intent, null)
    }

    // Finishes the host activity and relaunches it with its original intent
    private fun closeDialog() {
        if (activity == null) return
        activity?.finish()
        startActivity(requireActivity().intent)
    }

    private fun logScreenShown() {
        paymentsAnalyticHelper.k(getPaymentSource())
    }

    private fun setupVideo() {
        // Looping is set once the player is prepared, so the clip repeats until the view goes
        // away.
        binding.video.setOnPreparedListener {
            it.isLooping = true
        }

        val source = UpgradeToPremiumSource.COMPANION.fromValue(args.source)

        // Only FROM_SHOW and FROM_FLASHCARD set a URI. Any other source leaves the video with
        // nothing to play.
        if (source == UpgradeToPremiumSource.FROM_SHOW) {
            binding.video.setVideoURI(
                Uri.parse(RawResourceUtils.getRawUri(R.raw.upgrade_to_premium_from_catalog))
            )
        }
        if (source == UpgradeToPremiumSource.FROM_FLASHCARD) {
            binding.video.setVideoURI(
                Uri.parse(RawResourceUtils.getRawUri(R.raw.upgrade_to_premium_from_flashcard))
            )
        }
    }
}
