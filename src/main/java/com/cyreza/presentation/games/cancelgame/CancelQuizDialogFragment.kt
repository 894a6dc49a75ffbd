/*
 * Shows a dialog that asks whether to cancel the quiz, picking its texts by navArgs.a() and
 * answering through fragment results. Keep playing posts an empty result under the key in
 * jBvEMZD.FtgHcpqrV and then closes through b.j. Exit posts "exit_game_request_key" and then
 * navigates up. The close control B only closes.
 */
package com.cyreza.presentation.games.cancelgame

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.fragment.app.setFragmentResult
import com.cyreza.android.stg.R
import com.microsoft.clarity.Jb.g
import com.microsoft.clarity.P0.geI.jBvEMZD
import com.microsoft.clarity.mb.C as A
import com.cyreza.presentation.games.cancelgame.CancelQuizDialogFragmentArgs as d
import com.microsoft.clarity.oe.b

class CancelQuizDialogFragment : g<A>() {

    /**
     * T2 returns this, so T2 always reports false for this dialog.
     */
    private val isFlagSet = false

    private val layoutId = R.layout.dialog_cancel_quiz

    private val navArgs by navArgs<d>()

    override fun Q2(): Int {
        return layoutId
    }

    override fun T2(): Boolean {
        return isFlagSet
    }

    override fun getTheme(): Int {
        return R.style.WhiteRoundedCornersBottomSheetTheme
    }

    /**
     * All three text updates read navArgs.a(), so the navigation arguments must already be present
     * when the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateKeepPlayingText()
        updateExitButtonText()
        updateSubtitle()

        // B closes the dialog without posting either result key.
        M2().B.setOnClickListener(::dismiss)
        M2().A.setOnClickListener(::onKeepPlayingClick)
        M2().D.setOnClickListener(::onExitClick)
    }

    /**
     * Keep playing goes through confirmCancel, which posts a result before it closes.
     */
    private fun onKeepPlayingClick(view: View) {
        confirmCancel()
    }

    private fun onExitClick(view: View) {
        exitGame()
    }

    private fun dismiss(view: View) {
        b.j(findNavController())
    }

    private fun confirmCancel() {
        // The result is set before navigating back, so it is already stored when the listening
        // screen becomes active again.
        setFragmentResult(jBvEMZD.FtgHcpqrV, Bundle.EMPTY)
        b.j(findNavController())
    }

    private fun exitGame() {
        // This leaves with navigateUp, while confirmCancel and dismiss use b.j.
        setFragmentResult("exit_game_request_key", Bundle.EMPTY)
        findNavController().navigateUp()
    }

    private fun updateExitButtonText() {
        // A true navArgs.a() selects the daily challenge wording. The subtitle and the
        // keep-playing text below make the same choice.
        val exitButtonText = if (navArgs.a()) {
            R.string.daily_challenge_exit_challenge
        } else {
            R.string.text_exit_game
        }
        M2().D.setText(exitButtonText)
    }

    private fun updateSubtitle() {
        val subtitleText = if (navArgs.a()) {
            R.string.daily_challenge_cancel_quiz_subtitle
        } else {
            R.string.quiz_are_you_sure_subtitle
        }
        M2().E.setText(subtitleText)
    }

    private fun updateKeepPlayingText() {
        // This resolves the string with getString and assigns it to text, while the other two
        // updates pass the resource id to setText.
        val keepPlayingText = if (navArgs.a()) {
            getString(R.string.daily_challenge_keep_playing)
        } else {
            getString(R.string.text_keep_playing)
        }
        M2().A.text = keepPlayingText
    }

    companion object
}
