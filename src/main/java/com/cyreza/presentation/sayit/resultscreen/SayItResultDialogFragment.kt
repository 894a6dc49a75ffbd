/*
 * Shows a bottom-sheet result dialog with three buttons: play or pause a recording, close, and
 * retry. Each analytics event is chosen by whether args.d() falls in
 * SayItResultViewModel.SUCCESS_SCORE_RANGE. The isPaused flag and pulseJob are shared by
 * togglePlayback, the player listener and the pulse animation, so the button icon, playback and
 * animation change together. The player listener is added in onViewCreated and removed in
 * onDestroyView.
 */
package com.cyreza.presentation.sayit.resultscreen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyreza.android.stg.R
import com.microsoft.clarity.Sb.c as AudioPlayerHolder
import com.microsoft.clarity.Sd.a as BaseDialogFragment
import com.microsoft.clarity.Sd.e as SayItResultDialogFragmentArgs
import com.microsoft.clarity.ce.h
import com.microsoft.clarity.de.h
import com.microsoft.clarity.de.j
import com.microsoft.clarity.ee.c as AudioRecorder
import com.microsoft.clarity.mb.x0 as FragmentDialogSayItResultBinding
import com.microsoft.clarity.oe.f
import com.microsoft.clarity.oe.j
import com.microsoft.clarity.ub.m as SayItAnalyticHelper
import androidx.media3.common.Player
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

@AndroidEntryPoint(BaseDialogFragment::class)
class SayItResultDialogFragment :
    Hilt_SayItResultDialogFragment<FragmentDialogSayItResultBinding, SayItResultViewModel>() {

    override fun P2(): Int = R.layout.fragment_dialog_say_it_result

    override fun S2(): Boolean = false

    /**
     * False means the next play/pause click starts playback; togglePlayback sets it to true after
     * starting, and the STATE_ENDED listener resets it to false.
     */
    private var isPaused: Boolean = false
    private val viewModel: SayItResultViewModel by viewModels()

    val args: SayItResultDialogFragmentArgs by navArgs()

    @Inject
    lateinit var audioRecorder: AudioRecorder

    @Inject
    lateinit var audioPlayerHolder: AudioPlayerHolder

    @Inject
    lateinit var sayItAnalyticHelper: SayItAnalyticHelper

    /**
     * Holds the running pulse loop; it stays non-null after cancellation, so startPulseAnimation
     * also checks whether it was cancelled.
     */
    private var pulseJob: Job? = null

    companion object {}

    override fun onDestroyView() {
        // Removes the listener registered in onViewCreated, so each view creation pairs one add
        // with one remove on the same holder.
        audioPlayerHolder.c()?.removeListener(playerListener)
        super.onDestroyView()
    }

    override fun X2(): SayItResultViewModel = viewModel
    override fun getTheme(): Int = R.style.WhiteRoundedCornersBottomSheetTheme
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        L2().apply {
            B.setOnClickListener(::onPlayPauseClicked)
            C.setOnClickListener(::onCloseClicked)
            A.setOnClickListener(::onRetryClicked)
        }

        // Logs once per view creation, before any button can be clicked.
        logScoreRange()
        addPlayerListener()
    }

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // Only the ended state matters. The icon returns to play, the pulse stops and isPaused
            // is cleared, so the next click replays from the start.
            if (playbackState == Player.STATE_ENDED) {
                audioPlayerHolder.c()?.pause()
                viewLifecycleOwner.lifecycleScope.launch {
                    // Runs the icon reset on the view's lifecycle, so it touches the layout only
                    // while the view is at least CREATED.
                    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                        L2().B.setImageResource(R.drawable.ic_say_it_play_14x16)
                        cancelPulseAnimation()
                    }
                }
                isPaused = false
            }
        }
    }

    private fun addPlayerListener() {
        audioPlayerHolder.c()?.addListener(playerListener)
    }

    private fun closeDialog() {
        sayItAnalyticHelper.c(args.b().a())
        findNavController().j()
    }

    private fun onPlayPauseClicked(view: View) {
        togglePlayback()
    }

    private fun onCloseClicked(view: View) {
        closeDialog()
    }

    private fun onRetryClicked(view: View) {
        navigateToPlayer()
    }

    /**
     * Logs retry under the success or failure event, then navigates to the recording dialog with
     * args.c() and args.b(), popping back to playerFragment.
     */
    private fun navigateToPlayer() {
        args.d().let {
            if (it in SayItResultViewModel.SUCCESS_SCORE_RANGE) {
                sayItAnalyticHelper.k(args.b().a())
            } else {
                sayItAnalyticHelper.g(args.b().a())
            }
        }

        f(
            ResultScreenDirections.actionSayItResultDialogFragmentToSayItDialogFragment(
                args.c(),
                args.b()
            ),
            popUpToId = R.id.playerFragment
        )
    }

    private fun togglePlayback() {
        args.d().apply {
            if (this in SayItResultViewModel.SUCCESS_SCORE_RANGE) {
                sayItAnalyticHelper.l(args.b().a())
            } else {
                sayItAnalyticHelper.h(args.b().a())
            }
        }

        // Analytics are already logged at this point, so a click with nothing from
        // audioRecorder.a() is still counted but changes no state.
        if (audioRecorder.a() == null) return

        // For example, with isPaused false the click starts the pulse and playback, shows the
        // pause icon and then sets isPaused to true. The next click cancels the pulse, pauses and
        // shows the play icon.
        if (isPaused.not()) {
            startPulseAnimation()
            audioPlayerHolder.d(audioRecorder.a())
        } else {
            cancelPulseAnimation()
            audioPlayerHolder.c()?.pause()
        }

        if (isPaused.not()) {
            L2().B.setImageResource(R.drawable.ic_say_it_pause_14x15)
        } else {
            L2().B.setImageResource(R.drawable.ic_say_it_play_14x16)
        }
        // The flip comes last because both branches above read the old value.
        isPaused = isPaused.not()
    }

    private fun logScoreRange() {
        args.d().apply {
            if (this in SayItResultViewModel.SUCCESS_SCORE_RANGE) {
                sayItAnalyticHelper.j(args.b().a())
            } else {
                sayItAnalyticHelper.i(args.b().a())
            }
        }
    }

    private fun startPulseAnimation() {
        // Start a new loop only when there is none yet or the previous one was cancelled
        if (!pulseJob?.isCancelled.h() && pulseJob != null) return

        // The loop never ends by itself. It runs on the fragment's lifecycleScope until
        // cancelPulseAnimation cancels it, calling on E and F each pass and then waiting one
        // second.
        pulseJob = lifecycleScope.launchWhenCreated {
            while (true) {
                L2().E.j(1.4f).h(1000L)

                L2().F.j(1.8f).h(700L)

                delay(1.seconds)
            }
        }
    }

    private fun cancelPulseAnimation() {
        pulseJob?.cancel()
    }

}
