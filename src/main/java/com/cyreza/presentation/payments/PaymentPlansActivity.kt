/*
 * Runs the subscription plans screen. It chooses between a marketing overlay and the plans list,
 * lets the user pick the annual or monthly plan, binds store prices to the plan views, and moves
 * on to the home or splash screen. The billing manager emits purchase and product lists into this
 * activity, which hands purchases to the view model. The view model then sends transaction ids
 * back to the billing manager. The chosen plan lives in `selectedPlan`, is copied into the view
 * model, and survives recreation through the saved-instance bundle.
 */
package com.cyreza.presentation.payments

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.microsoft.clarity.ec.g as ProductDetails
import com.cyreza.android.stg.R
import com.cyreza.domain.models.SubscriptionType
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.presentation.splash.SplashActivity
import com.cyreza.utils.observeLiveDataWrapped
import com.cyreza.presentation.payments.discount.DiscountScreen as g
import com.microsoft.clarity.ce.b
import com.microsoft.clarity.ce.e
import com.microsoft.clarity.ke.a
import com.microsoft.clarity.ke.f
import com.microsoft.clarity.ke.j
import com.microsoft.clarity.ub.i
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaymentPlansActivity : PaymentBaseActivity<com.microsoft.clarity.mb.i, PaymentPlansViewModel>() {

  override val layoutResId: Int = R.layout.activity_payment_plans
  override val viewModel: PaymentPlansViewModel by viewModels()
  @Inject
  lateinit var billingManager: com.microsoft.clarity.ec.f
  @Inject
  lateinit var analyticsTracker: com.microsoft.clarity.tb.f
  @Inject
  lateinit var paymentsAnalyticHelper: i
  /**
   * Starts as null, and `onCreate` sets it to ANNUAL. While it is null, checkout does nothing and
   * no plan is saved on recreation.
   */
  private var selectedPlan: SubscriptionType? = null
  /**
   * Read from the launching intent on every access, so each analytics call and `processPurchases`
   * uses the same extra.
   */
  private val paymentSource: String
    get() = intent.getStringExtra(INTENT_KEY_PAYMENT_SOURCE).e()


  /**
   * Wires three subscriptions. Purchase lists go to the view model, transaction ids from
   * `eventTracker` go back to the billing manager with this activity, and product lists are shown
   * as prices. Null purchase lists, null ids and empty product lists are ignored.
   */
  private fun observeFlows() {
    a(billingManager.s()) { list ->
      if (list != null) {
        viewModel.processPurchases(list, paymentSource)
      }
    }
    a(viewModel.eventTracker) { transactionId ->
      if (transactionId != null) {
        billingManager.u(this, transactionId)
      }
    }
    a(billingManager.t()) {
      if (it.isNotEmpty()) {
        showPrices(it)
      }
    }
  }

  /**
   * When the home screen is already active, finishing this activity reveals it. Otherwise a new
   * one is started, and this activity is not finished.
   */
  private fun exitToHome() {
    if (HomeActivity.isActive()) {
      finish()
    } else {
      startActivity(
        Intent(this, HomeActivity::class.java).apply { a() }
      )
    }
  }

  private fun onSkipClicked() {
    paymentsAnalyticHelper.i(source = paymentSource)
    exitToHome()
  }

  private fun onRestoreClicked() {
    viewModel.logout()
    paymentsAnalyticHelper.m(source = paymentSource)
  }

  /**
   * Only reports the chosen plan to the view model and analytics, and returns early if no plan is
   * chosen.
   */
  private fun startCheckout() {
    val selectedPlan = selectedPlan ?: return
    viewModel.reportSelectedPlanDetails()
    paymentsAnalyticHelper.p(selectedPlan, source = paymentSource)
  }


  /**
   * Keeps the two plan views mutually exclusive. A null type deselects both but leaves
   * `viewModel.selectedPlan` at its previous value.
   */
  private fun selectPlan(type: SubscriptionType?) {
    selectedPlan = type
    binding.B.isSelected = type == SubscriptionType.ANNUAL
    binding.I.isSelected = type == SubscriptionType.MONTHLY

    type?.let {
      viewModel.selectedPlan = it
    }
  }



  /**
   * Collects while the activity is at least CREATED and drops nulls. True shows the Compose
   * overlay and hides the plans. False does the reverse. The first callback passed to `g` leaves
   * for home. The second dismisses the overlay locally without changing the flow.
   */
  private fun observeMarketingScreen() {
    val binding = binding
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.marketingRequiredFlow.filterNotNull().collect { visible ->
          binding.discountView.isVisible = visible
          binding.scrollView.isVisible = !visible

          // While visible, the marketing screen replaces the plans list
          if (visible)
            binding.discountView.setContent {
              paymentsAnalyticHelper.e()
              g(
                {
                  paymentsAnalyticHelper.d()
                  exitToHome()
                },
                {
                  paymentsAnalyticHelper.c()
                  binding.discountView.isVisible = false
                  binding.scrollView.isVisible = true
                }
              )
            }
        }
      }
    }
  }

  /**
   * Passed in this order to `createSlideList` in `onStart`.
   */
  private val reviewImageIds = listOf(
    R.drawable.second_image,
    R.drawable.three_image,
    R.drawable.four_image,
    R.drawable.five_image,
    R.drawable.six_image,
    R.drawable.first_image
  )

  private fun showPrices(it: List<ProductDetails>) {
    binding.B.bindPrices(it, viewModel)
    binding.I.bindPrices(it)
  }

  /**
   * Both containers stay hidden until the marketing flow emits, so neither appears early. The
   * ANNUAL default is set before the saved state is read, so a restored plan overrides it.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding.ivClose.j()
    binding.terms.f()
    binding.discountView.isVisible = false
    binding.scrollView.isVisible = false
    observeMarketingScreen()
    selectPlan(SubscriptionType.ANNUAL)
    viewModel.refreshFreemiumTime()
    paymentsAnalyticHelper.k(source = paymentSource)

    // Registering the billing manager lets it follow this activity's lifecycle events.
    lifecycle.addObserver(billingManager)
    val terms = getString(R.string.terms_string) to getString(R.string.terms_url)
    val privacy = getString(R.string.privacy_string) to getString(R.string.privacy_policy_url)
    binding.terms.apply {
      text = SpannableStringBuilder(getString(R.string.terms_privacy_string)).apply {
        listOf(terms, privacy).forEach { pair ->
          val startIndex = pair.first.length
          val start = indexOf(pair.first)
          if (start != -1) {
            setSpan(URLSpan(pair.second), start, start + startIndex, 0)
            setSpan(URLSpan(pair.second), start, start + startIndex, 0)
          }
        }
      }
      // Without this movement method, the URLSpans would not respond to taps.
      movementMethod = LinkMovementMethod.getInstance()
    }

    binding.alreadyUser.b(
      getString(R.string.sign_in),
      ContextCompat.getColor(this, R.color.orange)
    )

    binding.alreadyUser.setOnClickListener { onRestoreClicked() }
    // When loading state becomes true, the splash screen replaces this one.
    a(viewModel.loadingState) {
      if (it) {
        startActivity(Intent(this, SplashActivity::class.java))
        finish()
      }
    }

    a(viewModel.slideLiveData) { slide ->
      // Cross-fade the background image to the next slide
      slide?.let {
        // Fade-out runs first and starts the fade-in when it ends. The fade-in swaps the image as
        // it starts, so the change happens while the image is hidden. Each half takes 1000 ms, 2 s
        // in all.
        val fadeIn = AlphaAnimation(0f, 1f)
        val fadeOut = AlphaAnimation(1f, 0f)
        fadeIn.duration = LOTTIE_IMAGE_DURATION
        fadeOut.duration = LOTTIE_IMAGE_DURATION
        binding.C.startAnimation(fadeOut)
        fadeIn.setAnimationListener(object : Animation.AnimationListener {
          override fun onAnimationStart(animation: Animation) {
            binding.C.setImageResource(it.a())
          }

          override fun onAnimationEnd(animation: Animation) {

          }

          override fun onAnimationRepeat(animation: Animation) {

          }
        })
        fadeOut.setAnimationListener(object : Animation.AnimationListener {
          override fun onAnimationStart(animation: Animation) {
          }

          override fun onAnimationEnd(animation: Animation) {
            binding.C.startAnimation(fadeIn)
          }

          override fun onAnimationRepeat(animation: Animation) {
          }
        })
      }
    }
    observeFlows()
    // The annual listener sits on a view inside `binding.B`, while the monthly listener sits on
    // `binding.I` itself.
    binding.B.binding.A.setOnClickListener {
      selectPlan(SubscriptionType.ANNUAL)
    }

    binding.I.setOnClickListener {
      selectPlan(SubscriptionType.MONTHLY)
    }
    binding.subscribe.setOnClickListener { startCheckout() }
    // Shows the progress indicator before leaving, so the screen reflects the exit while home
    // opens.
    binding.ivClose.setOnClickListener {
      viewModel.resetAnalytics()
      binding.checkProgress.isVisible = true
      onSkipClicked()
    }

    // Falls back to the ANNUAL code when the key is missing.
    savedInstanceState?.let {
      selectPlan(SubscriptionType.fromCode(it.getString(KEY_SELECTED_PLAN, SubscriptionType.ANNUAL.code)))
    }
    // Unlike `exitToHome`, this always starts a new home screen and finishes.
    observeLiveDataWrapped(viewModel.navigationEvents) {
      val intent = Intent(this, HomeActivity::class.java).apply { a() }
      startActivity(intent)
      finish()
    }
    // INVISIBLE keeps the button's space in the layout while the progress indicator shows.
    a(viewModel.isLoading) { isLoading ->
      binding.subscribe.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
      binding.checkProgress.isVisible = isLoading
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // A null plan saves nothing, so a recreated screen stays on ANNUAL.
    val selectedPlan = selectedPlan ?: return
    outState.putString(KEY_SELECTED_PLAN, selectedPlan.code)
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, so the slides are rebuilt each time the screen becomes visible again.
    viewModel.createSlideList(
      resources.getStringArray(R.array.review),
      resources.getStringArray(R.array.review_author),
      reviewImageIds
    )
  }

  companion object {
    private const val INTENT_KEY_PAYMENT_SOURCE = "intent_key_payment_source"
    private const val KEY_SELECTED_PLAN = "selectedPlan"
    private const val LOTTIE_IMAGE_DURATION = 1000L
  }
}
