/*
 * Shows an intro for one daily challenge, whose type is decoded from navigation argument a() with
 * DailyChallengeType.fromCode each time it is needed. On view creation, the fragment logs an
 * analytics event, builds the "let's play" title for that type and wires two buttons. Button A
 * calls openChallengeScreen, which chooses one of three navigation directions by type, marks it
 * isDailyChallenge and hands it to f. Button B logs an event and calls j().
 */
package com.cyreza.presentation.dailychallenge.intro

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyreza.android.stg.R
import com.cyreza.presentation.dailychallenge.DailyChallengeType
import com.microsoft.clarity.hc.c
import com.microsoft.clarity.hc.g
import com.microsoft.clarity.mb.E
import com.microsoft.clarity.oe.f
import com.microsoft.clarity.oe.j
import com.microsoft.clarity.vb.a
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(g::class)
class DailyChallengeIntroDialogFragment :
    Hilt_DailyChallengeIntroDialogFragment<E>() {

    override fun P2(): Int {
        return R.layout.dialog_daily_challenge_intro
    }

    override fun S2(): Boolean {
        return false
    }

    private val navArgs: c by navArgs()

    @Inject
    lateinit var dailyChallengeIntroAnalyticHelper: a

    /** Today's words are updated as the intro opens (the view model's start). */
    private val viewModel: DailyChallengeIntroViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading muteState forces the lazy viewModels() delegate to create the view model, which
        // runs its start-up work. The value itself is discarded.
        viewModel.muteState
        // The type is logged on every view creation, before the title is set and before any
        // listener exists.
        dailyChallengeIntroAnalyticHelper.e(DailyChallengeType.fromCode(navArgs.a()))
        showChallengeTitle()
        L2().apply {
            A.setOnClickListener {
                openChallengeScreen()
            }

            // This button logs with c(), while button A logs through d() inside
            // openChallengeScreen.
            B.setOnClickListener {
                dailyChallengeIntroAnalyticHelper.c(DailyChallengeType.fromCode(navArgs.a()))
                findNavController().j()
            }
        }
    }

    private fun showChallengeTitle() {
        // This when has no else branch, so a new DailyChallengeType needs a branch here and in
        // openChallengeScreen.
        val type = DailyChallengeType.fromCode(navArgs.a())
        val title = when (type) {
            DailyChallengeType.FLASHCARDS -> {
                this.getString(R.string.text_flashcards)
            }

            DailyChallengeType.POP_QUIZ -> {
                this.getString(R.string.text_popquiz)
            }

            DailyChallengeType.WORD_MASTER -> {
                this.getString(R.string.text_word_master)
            }
        }

        // The localized type name fills the format argument of text_lets_play, so for POP_QUIZ the
        // text_popquiz string is inserted.
        L2().E.text = this.getString(R.string.text_lets_play, title)
    }

    override fun getTheme(): Int {
        return R.style.TransparentBottomSheetTheme
    }

    private fun openChallengeScreen() {
        val type = DailyChallengeType.fromCode(navArgs.a())
        // The event is logged before the direction is built and before f is called.
        dailyChallengeIntroAnalyticHelper.d(type)
        val navDirections = when (type) {
            DailyChallengeType.FLASHCARDS -> {
                // Each generated direction has isDailyChallenge set to true, so the target screen
                // receives that flag as a navigation argument.
                DailyChallengeIntroDialogFragmentDirections.actionToReviewAndLearnFlashCardContainerFragment()
                    .apply {
                        isDailyChallenge = true
                    }
            }

            DailyChallengeType.POP_QUIZ -> {
                DailyChallengeIntroDialogFragmentDirections.actionToQuizzesDialogFragment()
                    .apply {
                        isDailyChallenge = true
                    }
            }

            DailyChallengeType.WORD_MASTER -> {
                DailyChallengeIntroDialogFragmentDirections.actionToWordMasterDialogFragment()
                    .apply {
                        isDailyChallenge = true
                    }
            }
        }

        // R.id.catalogFragment is passed as currentDestinationId whatever the challenge type.
        f(
            direction = navDirections,
            currentDestinationId = R.id.catalogFragment
        )
    }
}
