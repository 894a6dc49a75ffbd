/*
 * Shows a prompt to start the daily challenge and wires its three buttons in onViewCreated. Button
 * A records an analytics event with the navigation argument, sets startRequested and calls j().
 * Button B records a different event and calls j(), while D only calls j(). onDestroy then reads
 * startRequested to decide whether to switch the host HomeActivity's bottom navigation.
 */
package com.cyreza.presentation.dailychallenge

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyreza.android.stg.R
import com.cyreza.presentation.home.HomeActivity
import com.microsoft.clarity.gc.d
import com.microsoft.clarity.gc.h
import com.microsoft.clarity.mb.G
import com.microsoft.clarity.oe.j
import com.microsoft.clarity.vb.b
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(com.microsoft.clarity.ac.h::class)
class DailyChallengeStartDialogFragment :
    Hilt_DailyChallengeStartDialogFragment<G>() {
    private val navArgs: d by navArgs()

    /**
     * This flag is set only by button A's listener and read in onDestroy, so the tab switch
     * happens when the fragment is destroyed, not at the click.
     */
    private var startRequested = false

    override fun P2(): Int {
        return R.layout.dialog_daily_challenge_starter
    }

    override fun S2(): Boolean {
        return false
    }

    @Inject
    lateinit var dailyChallengePostGameAnalyticHelper: b

    /**
     * Because of the as? cast, nothing happens if the host activity is not a HomeActivity.
     */
    override fun onDestroy() {
        super.onDestroy()

        // Once the user chose to start, switch the home screen to the review tab
        if (startRequested) {
            (activity as? HomeActivity)?.selectBottomNavItem(R.id.review_and_learn)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a recreated view calls d() again.
        dailyChallengePostGameAnalyticHelper.d()

        L2().apply {
            B.setOnClickListener {
                dailyChallengePostGameAnalyticHelper.b(navArgs.a())
                findNavController().j()
            }

            D.setOnClickListener {
                findNavController().j()
            }

            // This path alone sets startRequested, which it does before calling the same j() the
            // other buttons use.
            A.setOnClickListener {
                dailyChallengePostGameAnalyticHelper.c(navArgs.a())
                startRequested = true
                findNavController().j()
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.WhiteRoundedCornersBottomSheetTheme
    }

}
