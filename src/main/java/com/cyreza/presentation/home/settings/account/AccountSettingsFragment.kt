/*
 * Shows account settings for the subscription passed in through navigation arguments: a header
 * with the plan title and an expiry or upcoming-payment line, plus a list of settings rows. The
 * rows come from the view model's items flow and go into one lazily created adapter, which the
 * view model can also trim through a RemoveLastItem event. onViewCreated wires everything each
 * time the view is created. It starts snackbar observation, asks the view model to load settings,
 * sets up the list, binds the header from the arguments and starts both collectors. Tapping the
 * plan either navigates to an in-app subscription screen or opens an external page, depending on
 * the subscription's store value.
 */
package com.cyreza.presentation.home.settings.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyreza.android.stg.R
import com.cyreza.domain.models.SubscriptionType
import com.cyreza.presentation.splash.SplashActivity
import com.cyreza.utils.messages.SnackbarMessageManager
import com.cyreza.utils.messages.setupSnackbarManager as observeSnackbarMessages
import com.microsoft.clarity.Pf.dI.VQwaFDGlRJG
import com.microsoft.clarity.adapter.AccountSettingsAdapter
import com.microsoft.clarity.adapter.SettingsDecoration
import com.microsoft.clarity.databinding.FragmentAccountSettingsBinding
import com.microsoft.clarity.date.DateFormatter
import com.microsoft.clarity.fragment.AccountSettingsFragmentArgs
import com.microsoft.clarity.fragment.BaseViewModelFragment
import com.microsoft.clarity.navigation.navigate
import com.microsoft.clarity.navigation.navigateBack
import com.microsoft.clarity.prefs.AppSharedPreferences
import com.microsoft.clarity.web.NavigationHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt generates the superclass named here and injects the fields below when the fragment
 * attaches, before onViewCreated runs.
 */
@AndroidEntryPoint(BaseViewModelFragment::class)
class AccountSettingsFragment :
    Hilt_AccountSettingsFragment<AccountSettingViewModel, FragmentAccountSettingsBinding>() {

    @Inject
    lateinit var snackbarMessageManager: SnackbarMessageManager

    @Inject
    lateinit var sharedPreferences: AppSharedPreferences

    override fun r2(): Int = R.layout.fragment_account_settings
    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but not leaving the screen.
     */
    val viewModel: AccountSettingViewModel by viewModels()
    override fun z2(): AccountSettingViewModel = viewModel
    /**
     * Arguments are read lazily from the fragment's arguments bundle, and every use below expects
     * subscription and title to be present.
     */
    val args: AccountSettingsFragmentArgs by navArgs()
    /**
     * One adapter per fragment instance, shared by the items collector and the RemoveLastItem
     * handler so both act on the same rows.
     */
    private val adapter by lazy { AccountSettingsAdapter() }

    private fun openManageSubscription() {
        // Only the exact string "play_store" takes this branch, and any other store value,
        // including an empty one, goes to the web profile.
        if (args.subscription.store == "play_store") {
            val uri =
                "https://play.google.com/store/account/subscriptions?package=com.cyreza.android.stg".toUri()
            startActivity(Intent(VQwaFDGlRJG.tDM, uri))
        } else {
            // When accessData is null the template inserts the literal text null into the address.
            val token: String? = sharedPreferences.accessData?.token
            NavigationHelper.openUrl(this, "https://app.example/profile?source=mobile&token=$token")
        }
    }

    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and is cancelled on stop, so
            // handlers do not touch the view or activity in the background.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        is AccountSettingEvent.Logout -> {
                            // Starting the splash screen and then finishing the hosting activity
                            // means back does not return to this screen after logout.
                            val intent = Intent(requireContext(), SplashActivity::class.java)
                            startActivity(intent)
                            requireActivity().finish()
                        }

                        is AccountSettingEvent.OpenUrl -> {
                            NavigationHelper.openUrl(this@AccountSettingsFragment, event.url)
                        }

                        is AccountSettingEvent.RemoveLastItem -> {
                            // Removes the row at the last index of the adapter's current items.
                            adapter.removeItemAt(adapter.items.size - 1)
                        }
                    }
                }
            }
        }
    }

    private fun openSubscriptionDetails() {
        navigate(OpenSubDirections.openSubFragment(args.subscription))
    }

    /**
     * Builds the plan text from the arguments, then fills the date line. With title "Pro", symbol
     * "$" and priceInCents 1999, 1999 / 100f is 19.99 and the text is "Pro - $19.99". %.2f uses
     * the default locale, so the decimal separator may be a comma.
     */
    private fun bindPlanTitle() {
        // A priced plan with a title is shown as "title - currency price", otherwise the plan type's name
        val planTitleStr = if (args.subscription.priceInCents > 0 && args.subscription.title.isNotBlank()) {
            "${args.subscription.title} - ${args.subscription.currencySymbol}${String.format("%.2f", args.subscription.priceInCents / 100f)}"
        } else {
            when (SubscriptionType.fromCode(args.subscription.typeCode)) {
                SubscriptionType.ANNUAL, SubscriptionType.YEARLY_BF -> getString(R.string.yearly_subscription_title)
                SubscriptionType.SEMIYEARLY -> getString(R.string.semiyearly_subscription_title)
                SubscriptionType.QUARTERLY -> getString(R.string.quarterly_subscription_title)
                SubscriptionType.MONTHLY -> getString(R.string.monthly_membership)
                SubscriptionType.FREE -> getString(R.string.free_subscription_title)
                SubscriptionType.FAMILY -> getString(R.string.family_subscription_title)
                SubscriptionType.ONETIME -> getString(R.string.onetime_subscription_title)
                SubscriptionType.ACADEMIC -> getString(R.string.academic_subscription_title)
                // An unknown type yields an empty title, which hides the whole plan row below.
                SubscriptionType.UNKNOWN -> ""
            }
        }

        if (planTitleStr.isNotBlank()) {
            binding.tvPlanTitle.text = planTitleStr
        } else {
            binding.layoutPlan.isVisible = false
        }

        // The expiry line is bound before the upcoming-payment line, and both write tvExpiresOn,
        // so when a payment is due its text replaces the expiry text.
        if (args.subscription.expiryDate.isNotEmpty()) {
            bindExpiryText()
        }

        if (args.subscription.upcomingPaymentDate.isNotEmpty()) {
            bindUpcomingPayment()
        }
    }

    private fun bindExpiryText() {
        val expiryDate = DateFormatter.format(args.subscription.expiryDate)

        // isExpired picks past or future wording, and the formatted date fills the string's format
        // argument.
        val expiryText = if (args.subscription.isExpired) {
            getString(R.string.text_expired_on, expiryDate)
        } else {
            getString(R.string.text_expires_on, expiryDate)
        }

        binding.tvExpiresOn.apply {
            isVisible = true
            text = expiryText
        }
    }

    private fun bindUpcomingPayment() {
        // A non-empty upcomingPaymentDate is not enough on its own; without hasUpcomingPayment the
        // view keeps whatever the expiry step set.
        if (args.subscription.hasUpcomingPayment) {
            val upcomingPaymentDate = DateFormatter.format(args.subscription.upcomingPaymentDate)
            val finalString = getString(
                R.string.tet_upcoming_payment_on,
                upcomingPaymentDate
            )

            binding.tvExpiresOn.apply {
                isVisible = true
                text = finalString
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.observeSnackbarMessages(snackbarMessageManager)
        // Runs on every view creation, including when the fragment comes back from the back stack
        // with a new view.
        viewModel.loadSettings()

        binding.rvSettings.adapter = adapter
        // Tells RecyclerView its own size does not depend on its contents, so item changes do not
        // force a relayout of the parent.
        binding.rvSettings.setHasFixedSize(true)
        binding.rvSettings.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // If the drawable cannot be resolved, getDrawable returns null and the list is shown
        // without the decoration.
        ContextCompat.getDrawable(requireContext(), R.drawable.settings_decoration)?.let { drawable ->
            binding.rvSettings.addItemDecoration(SettingsDecoration(drawable))
        }

        binding.tvTitle.text = args.title
        bindPlanTitle()
        binding.btnBack.setOnClickListener {
            findNavController().navigateBack()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.items.collect { newItems ->
                    adapter.submitList(newItems)
                }
            }
        }

        // Play Store subscribers get the in-app details screen, everyone else the web profile
        binding.layoutPlan.setOnClickListener {
            if (args.subscription.store == "play_store") {
                openSubscriptionDetails()
            } else {
                openManageSubscription()
            }
        }

        // Event collection starts after the adapter is attached to the list, so a RemoveLastItem
        // event changes the rows on screen.
        observeEvents()
    }
}
