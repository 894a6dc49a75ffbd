/*
 * Wires the say-it sheet's buttons to SayItViewModel and mirrors the view model's flows onto the
 * views while the view is at least started. The record button's action is chosen by
 * recordingFlow's current value, so that value decides whether a tap starts or finishes. Starting
 * goes through the injected AudioRecorder, while stopping, cancelling, timing and scoring go
 * through the view model. A finished recording is sent for scoring, and a Success state from
 * eventFlow navigates to the result sheet.
 */
package com.cyreza.presentation.sayit

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.cyreza.android.stg.R
import com.microsoft.clarity.base.BaseDialogFragment
import com.microsoft.clarity.mb.v0
import com.microsoft.clarity.oe.f
import com.microsoft.clarity.oe.j
import com.microsoft.clarity.recorder.AudioRecorder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The say-it sheet: shows the line to say and plays it; "Say it" records the user saying it and
 * "Stop" (or the time limit) sends the recording to be scored, then the result sheet opens with
 * the score. Closing while recording throws the recording away.
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class SayItDialogFragment : Hilt_SayItDialogFragment<v0, SayItViewModel>() {

    private val viewModel: SayItViewModel by viewModels()

    @Inject
    lateinit var audioRecorder: AudioRecorder

    override fun P2(): Int = R.layout.fragment_dialog_say_it

    override fun X2(): SayItViewModel = viewModel

    override fun getTheme(): Int = R.style.WhiteRoundedCornersBottomSheetTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        L2().btnClose.setOnClickListener {
            cancelRecording()
            findNavController().j()
        }
        L2().btnPlaySentence.setOnClickListener { viewModel.playSentence() }
        L2().btnRecord.setOnClickListener {
            // recordingFlow's current value picks the action: true finishes and sends the
            // recording, false starts a new one.
            if (viewModel.recordingFlow.value) finishRecording() else startRecording()
        }
        // While loading, the progress shows and recording cannot start.
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            L2().progress.isVisible = loading
            L2().btnRecord.isEnabled = !loading
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors below are cancelled when the view drops below STARTED and launched
            // again when it returns.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.sentenceFlow.collect { L2().tvSentence.text = it } }
                launch {
                    viewModel.playingFlow.collect {
                        L2().btnPlaySentence.setImageResource(
                            if (it) R.drawable.ic_say_it_pause_14x15 else R.drawable.ic_say_it_play_14x16
                        )
                    }
                }
                launch {
                    viewModel.recordingFlow.collect {
                        L2().btnRecord.setText(if (it) R.string.say_it_stop else R.string.text_say_it)
                    }
                }
                launch {
                    // A null value hides the timer; for example, 75 seconds is shown by
                    // formatElapsedTime as 01:15.
                    viewModel.timerFlow.collect { seconds ->
                        L2().tvTimer.isVisible = seconds != null
                        L2().tvTimer.text = seconds?.let { DateUtils.formatElapsedTime(it.toLong()) }
                    }
                }
                launch {
                    // The recording ends by itself at the time limit.
                    viewModel.minDurationReached.collect { if (it && viewModel.recordingFlow.value) finishRecording() }
                }
                launch { viewModel.eventFlow.collect(::showResult) }
            }
        }
    }

    private fun startRecording() {
        // The recorder starts before the flag and timer, so the button turns to Stop only after
        // recording has begun.
        audioRecorder.start()
        viewModel.setRecording(true)
        viewModel.startVoiceRecordTimer()
    }

    private fun finishRecording() {
        viewModel.stopRecording()
        viewModel.resetTimer()
        viewModel.setRecording(false)
        // Sending comes last, after the timer and flag are cleared; the score comes back through
        // eventFlow to showResult.
        viewModel.sendRecordToReview()
    }

    private fun cancelRecording() {
        // Does nothing when not recording, so the close button and onDestroyView can both call it.
        if (!viewModel.recordingFlow.value) return
        viewModel.cancelRecording()
        viewModel.resetTimer()
        viewModel.setRecording(false)
    }

    private fun showResult(state: SayItScreenState) {
        // Only a Success state navigates; any other state is ignored here.
        if (state is SayItScreenState.Success) {
            f(
                SayItDialogFragmentDirections.actionSayItDialogFragmentToSayItResultDialogFragment(
                    state.sayItWordModel,
                    state.analyticModel,
                    state.score,
                ),
            )
        }
    }

    override fun onDestroyView() {
        // Runs before super, so a recording still going when the view is torn down is discarded.
        cancelRecording()
        super.onDestroyView()
    }
}
