/*
 * Shows the account settings screen: a header filled from navigation arguments, a vertical list of
 * the view model's settings rows, and a subscription entry. onViewCreated sets up the
 * RecyclerView, then observes the view model. Settings rows go into the adapter, a logout event
 * opens SplashActivity and finishes this activity, and each error message string is handed to
 * WebViewActivity.
 */
package com.cyreza.presentation.home.settings.accaunt

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyreza.presentation.BaseInjectableFragment
import com.cyreza.presentation.WebViewActivity
import com.cyreza.presentation.home.settings.SettingsAdapter
import com.cyreza.presentation.home.settings.SettingsDividerDecoration
import com.cyreza.presentation.splash.SplashActivity
import com.cyreza.utils.observe
import navigation.navigateTo
import navigation.popBack
import com.cyreza.android.stg.R
import kotlinx.android.synthetic.main.fragment_account_settings.*

class AccountSettingsFragment :
    BaseInjectableFragment<AccountSettingViewModel>(R.layout.fragment_account_settings) {

    // Lazy, so one adapter is created on first use and kept for the life of the fragment instance.
    private val adapter by lazy { SettingsAdapter() }
    val args by navArgs<AccountSettingsArgs>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // getDrawable can return null, and then no divider decoration is added.
        ContextCompat.getDrawable(requireContext(), R.drawable.settings_decoration)?.let {
            recyclerView.addItemDecoration(SettingsDividerDecoration(it))
        }
        profileFullName.text = args.userName
        profileDescription.text = args.userSub.p()
        back.setOnClickListener { findNavController().popBack() }

        observe(viewModel.settingsItems) {
            adapter.setItems(it)
        }
        observe(viewModel.logoutEvent) {
            startActivity(Intent(requireContext(), SplashActivity::class.java))
            // Finishing removes this activity from the back stack, so going back from the splash
            // screen does not return here.
            requireActivity().finish()
        }
        observe(viewModel.errorMessage) {
            // The observed string is passed unchanged to WebViewActivity.newIntent.
            startActivity(WebViewActivity.newIntent(requireContext(), it))
        }
        subscription.setOnClickListener {
            // args.userSub is forwarded unchanged to the subscription destination.
            navigateTo(AccountSettingsDirections.openSubFragment(args.userSub))
        }
    }
}
