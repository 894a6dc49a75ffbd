/*
 * Runs the quiz from two view-model flows: the quiz list and the count of answers given. Each
 * emission redraws the screen for the quiz at index answered. Each tap on an answer records it in
 * the view model and raises the counter, and that triggers the next redraw. Once the counter
 * passes the last quiz, the wrong answers go to the shared view model and the result dialog opens
 * with the round's data.
 */
package com.cyreza.presentation.games.quizzes

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyreza.android.stg.R
import com.cyreza.domain.models.quizzes.AnswerModel
import com.cyreza.domain.models.quizzes.QuizModel
import com.cyreza.presentation.dailychallenge.DailyChallengeType
import com.cyreza.presentation.reviewandlearn.SharedViewModel
import com.cyreza.utils.messages.alertdialog.AlertDialogManager
import com.cyreza.utils.messages.alertdialog.setupAlertDialogManager
import com.microsoft.clarity.mb.r0
import com.microsoft.clarity.mc.v
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The pop quiz (quizzesDialogFragment): one word at a time with its subtitle line and up to four
 * translations. Each answer is recorded by QuizzesViewModel; after the last word the result opens.
 * Closing asks first (cancelQuizDialogFragment), which ends the quiz through exit_game_request_key.
 */
@AndroidEntryPoint(com.microsoft.clarity.ac.h::class)
class QuizzesDialogFragment : Hilt_QuizzesDialogFragment<r0>() {

    private val viewModel: QuizzesViewModel by viewModels()

    private val navArgs: v by navArgs()

    @Inject
    lateinit var sharedViewModel: SharedViewModel

    @Inject
    lateinit var alertDialogManager: AlertDialogManager

    /** The quizzes answered wrong in this round. */
    private val wrongQuizzes = mutableListOf<QuizModel>()

    /**
     * The combined flow can emit again after every quiz is answered, for example when collection
     * restarts on STARTED; this flag keeps the result from opening more than once.
     */
    private var resultShown = false

    override fun P2(): Int = R.layout.fragment_dialog_quizzes

    override fun S2(): Boolean = true

    override fun R2(): Boolean = false

    override fun getTheme(): Int = R.style.WhiteRoundedCornersBottomSheetTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Confirmation from the cancel dialog: the shared view model is told the game closed
        // before the quiz is left.
        setFragmentResultListener("exit_game_request_key") { _, _ ->
            sharedViewModel.onGameClosed()
            findNavController().navigateUp()
        }
        setFragmentResultListener("game_settings_closed_request_key") { _, bundle ->
            viewModel.setSoundEnabled(bundle.getBoolean("sound_interaction_enabled_bundle_key"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A quiz that cannot be loaded shows its error; OK leaves the quiz.
        setupAlertDialogManager(alertDialogManager) { findNavController().navigateUp() }
        // The close button opens the cancel dialog instead of leaving, and passes navArgs.d() on
        // as isDailyChallenge.
        L2().A.setOnClickListener {
            findNavController().navigate(
                R.id.action_quizzesDialogFragment_to_cancelQuizDialogFragment,
                bundleOf("isDailyChallenge" to navArgs.d())
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and starts again afterwards,
            // redrawing the current quiz from the latest values.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.quizzes.combine(viewModel.answerCounterFlow) { quizzes, answered -> quizzes to answered }
                    .collect { (quizzes, answered) -> show(quizzes, answered) }
            }
        }
    }

    private fun show(quizzes: List<QuizModel>, answered: Int) {
        // An empty list draws nothing and never opens the result.
        if (quizzes.isEmpty()) return
        // answered is the index of the next quiz: with 5 quizzes and 5 answers, getOrNull(5) is
        // null, which ends the round.
        val quiz = quizzes.getOrNull(answered)
        if (quiz == null) {
            showResult(quizzes)
            return
        }
        with(L2()) {
            // Progress counts from one: after 2 answers out of 5 it reads 3/5.
            B.text = "${answered + 1}/${quizzes.size}"
            C.text = quiz.expression
            C.setOnClickListener { viewModel.playWordAudio(quiz.expression) }
            D.text = quiz.subtitleNative
            // Four fixed buttons take the first four answers; a quiz with fewer answers hides the
            // spare buttons.
            listOf(E, F, G, H).forEachIndexed { index, button ->
                bindAnswer(button, quiz, quiz.answers.getOrNull(index) as? AnswerModel)
            }
        }
    }

    private fun bindAnswer(button: TextView, quiz: QuizModel, answer: AnswerModel?) {
        button.isVisible = answer != null
        answer ?: return
        button.text = answer.translation
        button.setOnClickListener { onAnswer(quiz, answer) }
    }

    private fun onAnswer(quiz: QuizModel, selected: AnswerModel) {
        val correct = quiz.answers.map { it as AnswerModel }.firstOrNull { it.correct }
        // Wrong picks are collected for the list that showResult hands to the shared view model.
        if (!selected.correct) wrongQuizzes += quiz
        viewModel.selectQuiz(quiz, selected, correct)
        viewModel.sendWordInteract(quiz)
        if (viewModel.soundEnabledState.value) viewModel.playWordAudio(quiz.expression)
        // Incremented last, because the new count re-runs show, which moves on to the next quiz or
        // to the result.
        viewModel.incrementAnswerCounter()
    }

    private fun showResult(quizzes: List<QuizModel>) {
        if (resultShown) return
        resultShown = true
        // A copy, so the shared list holds exactly this round's misses.
        sharedViewModel.resultQuestionsList.value = wrongQuizzes.toList()
        viewModel.updateWordToLearn()
        // challengeType is set only for a daily challenge; totalWords is the number of quizzes in
        // the round.
        val results = bundleOf(
            "quizResults" to viewModel.quizResults.toTypedArray(),
            "episodeId" to navArgs.c(),
            "showId" to navArgs.e(),
            "state" to navArgs.f(),
            "totalWords" to quizzes.size,
            "encodedData" to navArgs.b(),
            "challengeType" to if (navArgs.d()) DailyChallengeType.POP_QUIZ.value else null,
        )
        findNavController().navigate(R.id.action_quizzesDialogFragment_to_quizResultDialogFragment, results)
    }
}
