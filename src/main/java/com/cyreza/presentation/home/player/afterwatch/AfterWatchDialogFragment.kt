/*
 * Shows a bottom sheet that opens fully expanded and turns view-model events into navigation. The
 * view model emits AfterWatchAction values on eventFlow. observeEvents collects them while the
 * view is at least STARTED and sends each one to quiz opening, back navigation, the
 * upgrade-to-premium route or back-to-browsing. Quiz and browsing choices reach the caller as
 * fragment results under the companion keys, and the dialog then closes itself.
 */
package com.cyreza.presentation.home.player.afterwatch

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cyreza.android.stg.R
import com.cyreza.presentation.freemium.UpgradeToPremiumSource
import com.microsoft.clarity.y8.HWJr.oRPuRa
import kotlinx.coroutines.launch
import com.microsoft.clarity.base.BaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDialogFragment::class)
class AfterWatchDialogFragment :
    Hilt_AfterWatchDialogFragment<com.microsoft.clarity.mb.d0, AfterWatchViewModel>() {
    private val viewModel by viewModels<AfterWatchViewModel>()

    private val args: com.microsoft.clarity.Gc.a by navArgs()

    override fun P2(): Int = R.layout.fragment_dialog_after_watch

    override fun S2(): Boolean = false

    override fun X2(): AfterWatchViewModel = viewModel

    override fun getTheme(): Int = R.style.WhiteRoundedCornersBottomSheetTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With skipCollapsed set and the state expanded, the sheet opens fully and never rests
        // half-collapsed.
        M2()?.skipCollapsed = true
        M2()?.state = BottomSheetBehavior.STATE_EXPANDED
        observeEvents()
        // Only users without an active subscription get the lock drawable on A. Subscribers keep
        // the icon from the layout.
        if (!viewModel.hasActiveSubscription) {
            L2().A.icon = com.microsoft.clarity.ke.o.f(this, R.drawable.ic_lock_white_16x19)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.let { com.microsoft.clarity.ke.b.c(it) }
    }

    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle stops collecting when the view drops below STARTED and restarts on
            // return, so no navigation runs while the fragment is stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.eventFlow.collect { action ->
                        when (action) {
                            is AfterWatchAction.StartQuiz -> onOpenQuiz()
                            is AfterWatchAction.NavigateBack -> com.microsoft.clarity.oe.b.j(findNavController())
                            is AfterWatchAction.OpenPaymentScreen -> com.microsoft.clarity.ke.o.l(
                                this@AfterWatchDialogFragment,
                                UpgradeToPremiumSource.FROM_QUIZ,
                                R.id.action_afterWatchDialogFragment_to_upgradeToPremiumDialogFragment
                            )

                            is AfterWatchAction.BackToBrowsing -> onBackToBrowsingClick()
                        }
                    }
                }
            }
        }
    }

    private fun onOpenQuiz() {
        // The quiz id from the navigation arguments goes to the listener on request_key_open_quiz
        // under the key in oRPuRa.Hvtp. The dialog then closes the same way NavigateBack does.
        val quizId = args.f()
        setFragmentResult(
            REQUEST_KEY_OPEN_QUIZ,
            bundleOf(oRPuRa.Hvtp to quizId)
        )
        com.microsoft.clarity.oe.b.j(findNavController())
    }

    private fun onBackToBrowsingClick() {
        // The empty bundle carries no data, so the result key alone signals the choice.
        setFragmentResult(REQUEST_KEY_BACK_TO_BROWSING, Bundle.EMPTY)
        com.microsoft.clarity.oe.b.j(findNavController())
    }

    companion object {
        private const val REQUEST_KEY_OPEN_QUIZ = "request_key_open_quiz"
        private const val REQUEST_KEY_BACK_TO_BROWSING = "request_key_back_to_browsing"
    }
}
