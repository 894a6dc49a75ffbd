/*
 * Runs one flashcard session. The word list combined with the answered count drives show(), which
 * binds the current card and its taps. answer() records each reply locally and in the view model,
 * then advances the count. When the count reaches the list size, showResult() opens the quiz
 * result, but only once. Playback stops on close, on every answer and in onStop. results and
 * stillLearning live in the fragment and are read only at the end.
 */
package com.cyreza.presentation.reviewandlearn

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.Player
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyreza.android.stg.R
import com.cyreza.presentation.dailychallenge.DailyChallengeType
import com.cyreza.presentation.games.quizzes.quizresult.QuizResultModel
import com.cyreza.utils.messages.alertdialog.AlertDialogManager
import com.cyreza.utils.messages.alertdialog.setupAlertDialogManager
import com.microsoft.clarity.base.BaseBindingFragment
import com.microsoft.clarity.mb.P0
import com.microsoft.clarity.navigation.navigateSafe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The flashcards (destination reviewAndLearnFlashCardContainerFragment), written from layout
 * fragment_flashcards and ReviewLearnViewModel: one word at a time; a tap on the card turns it to
 * its translation, the speaker plays its audio, the play button its scene. "I know it" and "Still
 * learning" post the word's status; after the last word the quiz result opens with every answer.
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class FlashcardsFragment : Hilt_FlashcardsFragment<ReviewLearnViewModel, P0>() {

    private val viewModel: ReviewLearnViewModel by viewModels()

    private val navArgs: com.microsoft.clarity.Kd.t by navArgs()

    @Inject
    lateinit var sharedViewModel: SharedViewModel

    @Inject
    lateinit var alertDialogManager: AlertDialogManager

    @Inject
    lateinit var videoPlayerHolder: com.microsoft.clarity.Sb.d

    /**
     * Gains one QuizResultModel per answer, in answer order, and showResult passes it on as an
     * array.
     */
    private val results = mutableListOf<QuizResultModel>()

    /** The words answered "still learning": the result offers to try them again. */
    private val stillLearning = mutableListOf<ReviewItemModel>()

    /**
     * The combined flow emits again whenever either source changes or collection restarts on
     * STARTED. Without this flag, a second emission past the last word would open the result
     * again.
     */
    private var resultShown = false

    override fun z2(): ReviewLearnViewModel = viewModel

    override fun r2(): Int = R.layout.fragment_flashcards

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Words that cannot be loaded show the error; OK leaves the flashcards.
        setupAlertDialogManager(alertDialogManager) { findNavController().navigateUp() }
        // The player controller is handed to the view model before the listener is attached.
        // isPlaying changes feed setVideoStopped, which the collector below turns into the
        // visibility of q2().D.
        viewModel.setPlayerController(videoPlayerHolder)
        viewModel.attachPlayerListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                viewModel.setVideoStopped(!isPlaying)
            }
        })
        // Closing stops any scene, reports the closed game to the shared view model, then pops
        // back.
        q2().A.setOnClickListener {
            viewModel.stopVideo()
            sharedViewModel.onGameClosed()
            findNavController().navigateUp()
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { q2().C.isVisible = it }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts each time, so
            // show() runs again on return. combine emits only once both flows have emitted, then
            // on every change to either.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.videoStopped.collect { q2().D.isVisible = !it } }
                viewModel.wordList.combine(viewModel.progress) { words, answered -> words to answered }
                    .collect { (words, answered) -> show(words, answered) }
            }
        }
    }

    override fun onStop() {
        // Stops playback whenever the fragment stops, not only on an answer or on close.
        viewModel.stopVideo()
        super.onStop()
    }

    /**
     * answered is both the number of answers and the index of the next card. With 10 words and
     * answered = 3, the counter reads 4/10 and the fourth word shows. At answered = 10, getOrNull
     * returns null and the result opens. An empty list shows nothing, so the result cannot open
     * before words arrive.
     */
    private fun show(words: List<ReviewItemModel>, answered: Int) {
        if (words.isEmpty()) return
        val item = words.getOrNull(answered)
        if (item == null) {
            showResult(words)
            return
        }
        with(q2()) {
            B.text = "${answered + 1}/${words.size}"
            F.text = item.word
            H.text = item.subtitleNative
            showSide(item)
            // Each bind replaces every listener, so taps act on the current item. The flip is
            // written on the item object itself, so a rebind of that same object keeps its side.
            E.setOnClickListener {
                item.isCardFlipped = !item.isCardFlipped
                showSide(item)
            }
            I.setOnClickListener { viewModel.loadAudio(item.isCardFlipped, item.wordTranslation, item.word) }
            // The play button shows only for playable words that have a video.
            J.isVisible = item.isPlayable && item.video.isNotEmpty()
            J.setOnClickListener { playScene(item) }
            K.setOnClickListener { answer(item, false) }
            L.setOnClickListener { answer(item, true) }
        }
    }

    /** The card's front is the word and its line; its back adds the translation and the line's. */
    private fun showSide(item: ReviewItemModel) {
        // G always holds the translation but is visible only on the back, while H switches between
        // the native and the translated line.
        with(q2()) {
            G.text = item.wordTranslation
            G.isVisible = item.isCardFlipped
            H.text = if (item.isCardFlipped) item.subtitleTranslate else item.subtitleNative
        }
    }

    private fun playScene(item: ReviewItemModel) {
        viewModel.playVideoSegment(item.video, item.startTime, item.endTime)
        // The segment between startTime and endTime starts first. Then the result of the holder's
        // d(), when not null, gets q2().D as its video texture view.
        videoPlayerHolder.d()?.setVideoTextureView(q2().D)
    }

    /**
     * Playback stops and this word's status and interaction are sent before its result is
     * recorded. incrementProgress comes last, and show() moves on only when progress emits the new
     * count.
     */
    private fun answer(item: ReviewItemModel, learned: Boolean) {
        viewModel.stopVideo()
        viewModel.updateWordStatus(item, learned)
        viewModel.sendWordInteraction(item)
        results += QuizResultModel(learned, item.word, item.wordTranslation, null)
        if (!learned) stillLearning += item
        viewModel.incrementProgress()
    }

    private fun showResult(words: List<ReviewItemModel>) {
        if (resultShown) return
        resultShown = true
        // toList and toTypedArray hand over copies, so later changes to the fragment's lists do
        // not reach the shared value or the result. challengeType is FLASHCARDS only when
        // navArgs.c() is true, otherwise null.
        sharedViewModel.correctAnswersCount.value = stillLearning.toList()
        viewModel.updateWordList()
        navigateSafe(
            ReviewAndLearnDirections.toQuizResultDialog(results.toTypedArray())
                .setTotalWords(words.size)
                .setEncodedData(navArgs.b())
                .setChallengeType(if (navArgs.c()) DailyChallengeType.FLASHCARDS.value else null)
        )
    }
}
