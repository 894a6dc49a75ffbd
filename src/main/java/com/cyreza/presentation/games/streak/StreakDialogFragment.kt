/*
 * Shows the streak dialog and passes the streak through to the view model. On view creation it
 * asks the view model to post the stored streak plus one for the challenge type taken from the
 * navigation arguments, calls streakAnalyticHelper, passes the streak_screen_song resource to
 * audioPlayer, wires the two buttons and shows the same plus-one value in G. Both buttons make
 * their own streakAnalyticHelper call and then share navigateToCatalog.
 */
package com.cyreza.presentation.games.streak

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.cyreza.android.stg.R
import com.cyreza.presentation.dailychallenge.DailyChallengeType
import com.cyreza.presentation.home.HomeActivity
import com.microsoft.clarity.Sb.c
import com.microsoft.clarity.de.h
import com.microsoft.clarity.de.n
import com.microsoft.clarity.mb.Q
import com.microsoft.clarity.oe.f
import com.microsoft.clarity.pe.b
import com.microsoft.clarity.rc.a
import com.microsoft.clarity.rc.d
import com.microsoft.clarity.ub.i
import com.microsoft.clarity.vb.e
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(com.microsoft.clarity.base.BaseDialogFragment::class)
class StreakDialogFragment : Hilt_StreakDialogFragment<Q, StreakViewModel>() {

    /**
     * Never reassigned in this class, so R2 always returns false.
     */
    private var cancelable = false

    override fun R2(): Boolean = cancelable

    @Inject
    lateinit var streakAnalyticHelper: e

    @Inject
    lateinit var dialogSettings: i

    @Inject
    lateinit var sharedPreferences: com.microsoft.clarity.tb.f

    @Inject
    lateinit var audioPlayer: c

    @Inject
    lateinit var paywallManager: b

    private val viewModel: StreakViewModel by viewModels()

    override fun X2(): StreakViewModel = viewModel

    override fun P2(): Int = R.layout.dialog_streak

    private val navArgs: d by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        X2().postCurrentStreak(navArgs.a())
        streakAnalyticHelper.e()
        audioPlayer.f(R.raw.streak_screen_song)
        streakAnalyticHelper.d(DailyChallengeType.from(navArgs.a()))

        // The accept and decline handlers differ only in which streakAnalyticHelper method they
        // call.
        L2().B.setOnClickListener { onAcceptClicked() }

        L2().A.setOnClickListener { onDeclineClicked() }

        L2().G.text = (sharedPreferences.e() + 1).toString()

        launchStreakChangeAnimation()
    }

    override fun getTheme(): Int {
        return R.style.WhiteRoundedCornersBottomSheetTheme
    }

    private fun onAcceptClicked() {
        streakAnalyticHelper.b(DailyChallengeType.from(navArgs.a()))
        navigateToCatalog()
    }

    private fun onDeclineClicked() {
        streakAnalyticHelper.c(DailyChallengeType.from(navArgs.a()))
        navigateToCatalog()
    }

    /**
     * Calls paywallManager first, then navigates with catalogFragment popped inclusively, then
     * shows payment plans if the host allows it.
     */
    private fun navigateToCatalog() {
        paywallManager.d()

        // Navigate to the catalog, popping the back stack up to and including it
        f(
            com.microsoft.clarity.rc.e.a(),
            popUpToId = R.id.catalogFragment,
            inclusive = true
        )

        // Other host activities only navigate and get no payment plans.
        if (activity is HomeActivity) {
            (activity as HomeActivity).showPaymentPlans()
        }
    }

    private fun launchStreakChangeAnimation() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block is cancelled on stop and rerun on each return to STARTED, so h on G is
            // called again with 1000 ms every time the dialog becomes visible.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                L2().G.n().h(1000L)
            }
        }
    }

    companion object
}
