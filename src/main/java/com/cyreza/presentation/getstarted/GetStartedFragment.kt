/*
 * Shows the get-started screen with a looping background video, a skip button and a sign-in
 * button. Skip asks the view model whether to open authentication or onboarding, while sign-in
 * always opens authentication with the sign-in flag set. Either way the host activity is finished
 * afterwards. The video source is set in onViewCreated and restarted in onResume when it is not
 * playing.
 */
package com.cyreza.presentation.getstarted

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.cyreza.android.stg.R
import com.cyreza.presentation.auth.AuthActivity
import com.cyreza.presentation.onboarding.OnboardingActivity
import com.microsoft.clarity.ce.d
import com.microsoft.clarity.ke.b
import com.microsoft.clarity.ke.f
import com.microsoft.clarity.mb.R0
import com.microsoft.clarity.ub.b as AuthorizationAnalyticHelper
import com.microsoft.clarity.uc.f
import com.microsoft.clarity.uc.j
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(j::class)
class GetStartedFragment : Hilt_GetStartedFragment<f, R0>() {
    override fun r2(): Int = R.layout.fragment_get_started
    val viewModel: f by viewModels()
    override fun z2(): f = viewModel

    @Inject
    lateinit var authorizationAnalyticHelper: AuthorizationAnalyticHelper
    override fun onResume() {
        super.onResume()
        if (!binding.videoView.isPlaying) {
            binding.videoView.start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        authorizationAnalyticHelper.b()

        setupVideo()
        binding.skip.setOnClickListener(d {
            // A true answer opens authentication with the sign-in flag false; a false answer opens
            // onboarding.
            if (viewModel.u()) {
                openAuth()
            } else {
                openOnboarding()
            }
            activity?.finish()
        })
        setupSignInText()
    }

    private fun openAuth(isSignIn: Boolean = false) {
        // The flag is false from the skip button and true from the sign-in button.
        val extras = bundleOf("bundle_key_get_started_signin_selected" to isSignIn)
        val intent = Intent(requireContext(), AuthActivity::class.java).putExtras(extras)
        startActivity(intent)
        activity?.finish()
    }

    private fun openOnboarding() {
        with(activity) {
            // When the fragment has no activity, nothing is started or finished.
            if (this != null) {
                startActivity(Intent(this, OnboardingActivity::class.java))
                finish()
            }
        }
    }

    private fun setupVideo() {
        binding.videoView.setVideoURI(Uri.parse("android.resource://com.cyreza.android.stg/2131951626"))
        // Looping is set once the player is prepared, so the video repeats while the screen is
        // shown.
        binding.videoView.setOnPreparedListener { mp ->
            mp.isLooping = true
        }
    }

    private fun setupSignInText() {
        binding.signInButton.setOnClickListener(d { openAuth(true) })
        val text = getString(R.string.already_have_account_sign_in)
        // For a text like "Already have an account? Sign in", this gives "Already have an
        // account", which indexOf finds at 0. Without a "?", the whole text is returned, which
        // also sits at 0.
        val startIndex = text.substringBefore("?")

        val s = text.f(
            text.indexOf(startIndex)..text.length,
            this.b(R.color.sign_up_button_color)
        )
        binding.signInButton.text = s
    }

    companion object
}
