/*
 * Shows a bottom-sheet list of playback rates, pre-checks the rate passed in the navigation
 * arguments and reports the user's pick through the fragment result API. Choosing a rate stores it
 * in selectedSpeed, then at once sends the result and passes the nav controller to oe.b.j. Button
 * A sends the same result even when nothing was chosen.
 */
package com.cyreza.presentation.home.player.dialogs.playbackspeed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyreza.android.stg.R
import com.cyreza.domain.PlaybackSpeed
import com.microsoft.clarity.Kc.c
import com.microsoft.clarity.ac.h
import com.microsoft.clarity.mb.n0

class PlaybackSpeedDialogFragment : h<n0>() {

    val navArgs: c by navArgs()

    /**
     * Stays 0 until the user picks a rate, and sendResultAndDismiss reads 0 as no selection.
     */
    private var selectedSpeed: Float = 0f

    // Layout resource of this dialog
    override fun P2(): Int = R.layout.fragment_dialog_playback_speed

    override fun S2(): Boolean = false

    override fun getTheme(): Int = R.style.ShipGrayRoundedCornersBottomSheetTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the listener is attached, so checking the current rate here does not fire
        // onSpeedSelected and close the dialog at once.
        selectCurrentSpeed()

        L2().B.setOnCheckedChangeListener { _, checkedId ->
            onSpeedSelected(checkedId)
        }
        L2().A.setOnClickListener {
            sendResultAndDismiss()
        }
    }

    private fun onSpeedSelected(speedId: Int) {
        when (speedId) {
            R.id.speed_0_5_x -> selectedSpeed = PlaybackSpeed.RATE_0_5.rate
            R.id.speed_0_7_x -> selectedSpeed = PlaybackSpeed.RATE_0_75.rate
            R.id.speed_0_8_x -> selectedSpeed = PlaybackSpeed.RATE_0_8.rate
            R.id.speed_0_9x -> selectedSpeed = PlaybackSpeed.RATE_0_9.rate
            R.id.speed_1x -> selectedSpeed = PlaybackSpeed.RATE_1.rate
        }
        // An id that matches none of the cases leaves selectedSpeed unchanged, but the result is
        // still sent.
        sendResultAndDismiss()
    }

    private fun selectCurrentSpeed() {
        val currentSpeed =
            com.cyreza.domain.PlaybackSpeed.fromRate(navArgs.a())
        when (currentSpeed) {
            com.cyreza.domain.PlaybackSpeed.RATE_1 -> L2().G.isChecked = true
            com.cyreza.domain.PlaybackSpeed.RATE_0_9 -> L2().F.isChecked = true
            com.cyreza.domain.PlaybackSpeed.RATE_0_8 -> L2().E.isChecked = true
            com.cyreza.domain.PlaybackSpeed.RATE_0_75 -> L2().D.isChecked = true
            com.cyreza.domain.PlaybackSpeed.RATE_0_5 -> L2().C.isChecked = true
        }
    }

    private fun sendResultAndDismiss() {
        // Only a positive rate is sent. For example, pressing A right after opening sends
        // Bundle.EMPTY, so the listener finds no speed key.
        val bundle = if (selectedSpeed > 0f) {
            bundleOf("intent_key_selected_playback_speed" to selectedSpeed)
        } else Bundle.EMPTY

        setFragmentResult("request_key_playback_speed_dialog", bundle)
        com.microsoft.clarity.oe.b.j(findNavController())
    }

    override fun onDestroyView() {
        super.onDestroyView()

        activity?.let { activity ->
            com.microsoft.clarity.ke.b.c(activity)
        }
    }

    companion object
}
