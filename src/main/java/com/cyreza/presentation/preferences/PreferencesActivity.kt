/*
 * Hosts a four-page preferences pager that the user cannot swipe, so pages change only through
 * steps the view model emits or through the back button. Each page's submit callback hands its
 * value to a submit method, which may record an analytics event, and then to a view model setter
 * that stores the value and emits the next step. onCreate sets up the pager before it starts
 * observing events and calls loadPreferences, so the first emitted step lands on a pager that
 * already has its adapter. Page changes refresh a percentage progress bar, and the Auth step
 * replaces this screen with the sign-in activity.
 */
package com.cyreza.presentation.preferences

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyreza.android.stg.R
import com.cyreza.domain.models.SupportedLanguage
import com.cyreza.presentation.SingleFragmentActivity
import com.cyreza.presentation.auth.AuthActivity
import com.cyreza.presentation.getstarted.GetStartedFragment
import com.microsoft.clarity.adapters.PreferencesPagerAdapter
import com.microsoft.clarity.ub.b as AuthorizationAnalyticHelper
import com.microsoft.clarity.extensions.applyInsetsInMarginsFrom
import com.microsoft.clarity.extensions.onPageSelected
import com.microsoft.clarity.fluency.FluencyLevel
import com.microsoft.clarity.tb.f as AppSharedPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PreferencesActivity : PreferencesBaseActivity() {
    override val layoutResId: Int = R.layout.activity_preferences

    /**
     * Created on first access in onCreate; NONE skips locking, which holds because every access
     * here happens on the main thread.
     */
    private val pagerAdapter by lazy(LazyThreadSafetyMode.NONE) { createPagerAdapter() }

    /**
     * Each callback routes one page's result to the matching submit method below.
     */
    private fun createPagerAdapter(): PreferencesPagerAdapter {
        return PreferencesPagerAdapter(
            activity = this,
            onNameSubmit = { name -> submitName(name) },
            onLanguageSubmit = { language -> submitLanguage(language) },
            onFluencySubmit = { fluency -> submitFluency(fluency) },
        )
    }

    override val viewModel: PreferencesViewModel by viewModels()

    private var currentPage: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        with(binding) {
            applyInsetsInMarginsFrom(container)

            ivBack.setOnClickListener { onBackClicked(it) }
            // Swiping is off so no step can be skipped; only renderEvent and onBackClicked move
            // the pager.
            preferencesPager.isUserInputEnabled = false
            // A limit of 4 keeps the views of all four pages alive while moving between steps.
            preferencesPager.offscreenPageLimit = 4
            preferencesPager.adapter = pagerAdapter
            preferencesPager.onPageSelected { onPageSelected(it) }
        }

        currentPage = 0
        pagerAdapter.enableAnimations()

        observeViewModelEvents()
        viewModel.loadPreferences()
    }

    private fun submitName(username: String) {
        authorizationAnalyticHelper.trackUserAuthorizationNameScreenSkipAction()
        viewModel.setUsername(username = username)
    }

    private fun submitLanguage(language: SupportedLanguage) {
        authorizationAnalyticHelper.trackUserAuthorizationLanguageSelectionFinishAction()
        viewModel.setLanguage(supportedLanguage = language)
    }

    private fun submitFluency(fluency: FluencyLevel) {
        viewModel.setFluencyLevel(fluencyLevel = fluency)
    }

    // Progress in percent, based on the four preference pages
    private fun updateProgress() {
        val currentItem = binding.preferencesPager.currentItem
        // Worked example: page 2 gives 2 / 4.0 * 100 = 50. The last page shows 75, and 100 is
        // never reached because the Auth step leaves the screen instead.
        val progress = (currentItem / 4.0f * 100).toInt()
        binding.progressBar.setProgress(progress)
    }

    /**
     * Maps each step to a fixed pager index from 0 to 3, so these indices must match the page
     * order of PreferencesPagerAdapter.
     */
    private fun renderEvent(event: PreferencesStep) {
        when (event) {
            is PreferencesStep.NameFragment -> goToPage(page = 0)
            is PreferencesStep.LanguageSelection -> goToPage(page = 1)
            is PreferencesStep.FluencySelection -> goToPage(page = 2)
            is PreferencesStep.HearAboutUs -> goToPage(page = 3)
            is PreferencesStep.Auth -> openAuth()
        }
    }

    private fun observeViewModelEvents() {
        lifecycleScope.launch {
            // Collection runs only while STARTED and restarts on each return. Because the view
            // model's channel is conflated, only the newest step emitted while the activity was
            // stopped gets rendered.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event -> renderEvent(event) }
            }
        }
    }

    private fun onBackClicked(view: View) {
        // On the first page, back leaves the flow for the get-started screen and finishes this
        // activity. On any other page it steps one page back, and no stored answer is touched.
        if (binding.preferencesPager.currentItem <= 0) {
            SingleFragmentActivity.startWithFragment(
                this,
                GetStartedFragment::class.java.name,
            )
            finish()
        } else {
            binding.preferencesPager.setCurrentItem(binding.preferencesPager.currentItem - 1)
        }
    }

    private fun onPageSelected(page: Int) {
        // Reads the pager's current item rather than the page argument.
        updateProgress()
    }

    private fun openAuth() {
        Intent(this, AuthActivity::class.java).apply {
            // Calling finish afterward keeps this activity off the back stack once the auth screen
            // opens.
            putExtra("show_notification_permission_screen_key", true)
        }.also { startActivity(it) }
        finish()
    }

    private fun goToPage(page: Int) {
        // Smooth-scrolls to the requested page.
        binding.preferencesPager.setCurrentItem(page, true)
    }

    @Inject
    lateinit var localStorage: AppSharedPreferences

    @Inject
    lateinit var authorizationAnalyticHelper: AuthorizationAnalyticHelper

    companion object
}
