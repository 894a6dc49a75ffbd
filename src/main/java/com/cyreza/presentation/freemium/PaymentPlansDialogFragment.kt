/*
 * A subscription plan screen: it opens with the annual plan selected, lets the user switch between
 * annual and monthly, and turns the terms and privacy phrases into tappable links. Streams from
 * the view model and from billingManager feed private handlers. Price lists are bound into the two
 * plan views, purchase lists go back to viewModel.processPurchases, checkout URLs go to
 * billingManager with the host activity, and a navigation event swaps the activity for
 * HomeActivity. selectSubscription keeps selectedSubscriptionType and viewModel.selectedPlan in
 * step, and the background slides cycle through a fade-out then fade-in.
 */
package com.cyreza.presentation.freemium

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.cyreza.android.stg.R
import com.cyreza.domain.models.SubscriptionType
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.presentation.payments.PaymentPlansViewModel
import com.cyreza.presentation.splash.SplashActivity
import com.cyreza.utils.observeLiveDataWrapped
import com.microsoft.clarity.ke.a
import com.microsoft.clarity.ce.b
import com.android.billingclient.api.Purchase
import javax.inject.Inject

@dagger.hilt.android.AndroidEntryPoint(com.microsoft.clarity.kc.a::class)
class PaymentPlansDialogFragment :
    Hilt_PaymentPlansDialogFragment<com.microsoft.clarity.mb.i, PaymentPlansViewModel>() {
    override fun P2(): Int = R.layout.activity_payment_plans

    private val viewModel: PaymentPlansViewModel by viewModels()

    override fun X2(): PaymentPlansViewModel = viewModel

    /**
     * The order here is the order handed to createSlideList along with the review and author
     * arrays; first_image comes last.
     */
    private val imageResIds = listOf(
        R.drawable.second_image,
        R.drawable.three_image,
        R.drawable.four_image,
        R.drawable.five_image,
        R.drawable.six_image,
        R.drawable.first_image
    )

    /**
     * Written only by selectSubscription; startPurchase returns early while it is null.
     */
    private var selectedSubscriptionType: SubscriptionType? = null

    @Inject
    lateinit var billingManager: com.microsoft.clarity.ec.f

    @Inject
    lateinit var analyticsHelper: com.microsoft.clarity.tb.f

    @Inject
    lateinit var paymentsAnalyticHelper: com.microsoft.clarity.ub.i

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The annual plan is selected before any listener is attached, so viewModel.selectedPlan
        // is ANNUAL from the start.
        selectSubscription(SubscriptionType.ANNUAL)
        // addObserver only accepts a LifecycleObserver, so billingManager then receives this
        // fragment's lifecycle events.
        lifecycle.addObserver(billingManager)

        // toString on a null destination id yields the text "null" rather than failing; every
        // analytics call below does the same.
        paymentsAnalyticHelper.k(findNavController().currentDestination?.id.toString())

        viewModel.createSlideList(
            resources.getStringArray(R.array.review),
            resources.getStringArray(R.array.review_author),
            imageResIds
        )

        setupTermsText()
        L2().A.b(
            getString(R.string.sign_in),
            ContextCompat.getColor(requireContext(), R.color.orange)
        )
        L2().A.setOnClickListener { onAlreadyUserClick() }

        // loadingState is also handled further down for visibility; this handler reacts only to
        // true.
        a(viewModel.loadingState, ::navigateToSplash)
        a(viewModel.slideLiveData, ::onImageChanged)

        observeViewModel()

        L2().B.setOnClickListener { onAnnualClick() }
        L2().I.setOnClickListener { onMonthlyClick() }
        L2().K.setOnClickListener { onSubscribeClick() }
        L2().G.setOnClickListener { onContinueClick() }

        observeLiveDataWrapped(viewModel.navigationEvents, ::navigateToHome)

        a(viewModel.loadingState) {
            updateLoadingState(it)
        }
    }

    /**
     * False and null are both ignored. Finishing the activity keeps the back button from returning
     * to this screen.
     */
    private fun navigateToSplash(isUserInvalid: Boolean?) {
        if (isUserInvalid == true){
            startActivity(Intent(requireContext(), SplashActivity::class.java))
            activity?.finish()
        }
    }

    private fun onImageChanged(slide: com.microsoft.clarity.zd.a?) {
        animateBackgroundImage(slide)
    }

    private fun onAnnualClick(){ selectSubscription(SubscriptionType.ANNUAL) }

    private fun onMonthlyClick(){ selectSubscription(SubscriptionType.MONTHLY) }

    private fun onSubscribeClick(){ startPurchase() }

    /**
     * D is made visible before leaving, the same view updateLoadingState shows while loading.
     */
    private fun onContinueClick() {
        viewModel.resetAnalytics()
        L2().D.visibility = View.VISIBLE
        openNextScreen()
    }

    /**
     * Restoring here means logging out through the view model and reporting the current
     * destination.
     */
    private fun onAlreadyUserClick() {
        onRestoreClick()
    }

    private fun observeViewModel() {
        a(billingManager.s(), ::onPricesLoaded)
        a(viewModel.eventTracker) {
            onCheckoutUrl(it)
        }

        // Empty lists are skipped, so prices already bound stay on screen.
        a(billingManager.t()) {
            if (it.isNotEmpty()) {
                bindPrices(it)
            }
        }
    }

    /**
     * A null list is dropped; a non-null list is forwarded with the current destination id.
     */
    private fun onPricesLoaded(prices: List<Purchase>?) {
        if (prices != null) {
            viewModel.processPurchases(
                prices,
                findNavController().currentDestination?.id.toString()
            )
        }
    }

    private fun openNextScreen() {
        paymentsAnalyticHelper.i(findNavController().currentDestination?.id.toString())
        com.microsoft.clarity.oe.b.j(findNavController())
    }

    // Turns the terms and privacy phrases of the text into links
    private fun setupTermsText() {
        val termsText = getString(R.string.terms_string)
        val termsUrl = getString(R.string.terms_url)

        val privacyText = getString(R.string.privacy_string)
        val privacyUrl = getString(R.string.privacy_policy_url)

        val spannableString = SpannableStringBuilder(getString(R.string.terms_privacy_string))
        // Only the first match of each phrase is linked, and a phrase absent from the full text
        // gets no link. For example, "Terms" found at index 10 gets a span covering 10 to 15.
        listOf(termsText to termsUrl, privacyText to privacyUrl).forEach { (text, url) ->
            val startIndex = spannableString.indexOf(text)
            if (startIndex != -1) {
                spannableString.setSpan(
                    URLSpan(url),
                    startIndex,
                    startIndex + text.length,
                    0
                )
            }
        }
        L2().L.text = spannableString
        // URLSpans only respond to taps when the TextView uses LinkMovementMethod.
        L2().L.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onRestoreClick() {
        viewModel.logout()
        paymentsAnalyticHelper.m(findNavController().currentDestination?.id.toString())
    }

    private fun startPurchase() {
        viewModel.reportSelectedPlanDetails()
        // The early return keeps the !! below from ever seeing null.
        if (selectedSubscriptionType == null) {
            return
        }
        paymentsAnalyticHelper.p(
            selectedSubscriptionType!!,
            findNavController().currentDestination?.id.toString()
        )
    }

    private fun onCheckoutUrl(url: String?) {
        // A null URL is ignored.
        url?.let {
            billingManager.u(requireActivity(), it)
        }
    }

    private fun bindPrices(prices: List<com.microsoft.clarity.ec.g>) {
        L2().B.bindPrices(prices, viewModel)
        L2().I.bindPrices(prices)
    }

    /**
     * INVISIBLE keeps K's space in the layout while loading; D is removed entirely with GONE when
     * not loading.
     */
    private fun updateLoadingState(isLoading: Boolean) {
        L2().K.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        L2().D.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * The Unit payload carries nothing; the intent is passed through s.a before it is started.
     */
    private fun navigateToHome(unit: Unit) {
        val intent = Intent(requireContext(), HomeActivity::class.java)
        com.microsoft.clarity.ke.s.a(intent)
        startActivity(intent)
        activity?.finish()
    }

    private fun selectSubscription(type: SubscriptionType?) {
        selectedSubscriptionType = type
        // Both flags are computed from the same type, so a null type clears both, but selectedPlan
        // keeps its old value in that case.
        L2().B.isSelected = type == SubscriptionType.ANNUAL
        L2().I.isSelected = type == SubscriptionType.MONTHLY
        type?.let {
            viewModel.selectedPlan = it
        }
    }

    /**
     * Each slide plays a 1000 ms fade-out followed by a 1000 ms fade-in, about 2 seconds in all; a
     * null slide changes nothing.
     */
    private fun animateBackgroundImage(slide: com.microsoft.clarity.zd.a?) {
        slide?.let {
            val fadeIn = AlphaAnimation(0.0f, 1.0f).apply { duration = 1000 }
            val fadeOut = AlphaAnimation(1.0f, 0.0f).apply { duration = 1000 }

            fadeOut.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    L2().C.startAnimation(fadeIn)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })

            fadeIn.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // The image is swapped as the fade-in starts, while C is still at zero alpha,
                    // so the swap itself is not seen.
                    L2().C.setImageResource(slide.a())
                }

                override fun onAnimationEnd(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
            })

            L2().C.startAnimation(fadeOut)
        }
    }
}
