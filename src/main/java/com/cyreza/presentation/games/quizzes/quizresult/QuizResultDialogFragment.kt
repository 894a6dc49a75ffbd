/*
 * Shows the end-of-round result sheet after a quiz, word-master or flashcard game, then sends the
 * player on to the next screen. The navigation arguments carry the answered questions. A
 * whole-number score derived from them sets the image, title and subtitle. The destination id of
 * the previous back-stack entry chooses which shared-view-model flow drives the Continue button,
 * which subtitle form is used and where Continue leads. A non-null daily-challenge name in the
 * arguments changes every exit path so that it logs the challenge and goes to the streak dialog,
 * while other exits report to the caller through fragment results under the companion's keys.
 */
package com.cyreza.presentation.games.quizzes.quizresult

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyreza.android.stg.R
import com.cyreza.presentation.dailychallenge.DailyChallengeType
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.presentation.reviewandlearn.SharedViewModel
import com.cyreza.utils.extensions.getDimenPixelSize
import com.microsoft.clarity.Sb.c
import com.microsoft.clarity.ce.NullDefaults as h
import com.microsoft.clarity.ke.FragmentDrawables as o
import com.microsoft.clarity.le.b
import com.microsoft.clarity.mb.p0
import com.microsoft.clarity.mc.v
import com.microsoft.clarity.oc.a
import com.microsoft.clarity.oe.e
import com.microsoft.clarity.oe.f
import com.microsoft.clarity.oe.j
import com.microsoft.clarity.sc.y
import com.microsoft.clarity.vb.d
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(com.microsoft.clarity.ac.h::class)
class QuizResultDialogFragment : Hilt_QuizResultDialogFragment<p0>() {
    /**
     * Layout id returned by the P2 override; the base class is parameterised with binding type p0.
     */
    private val layoutResId: Int = R.layout.fragment_dialog_quiz_results

    private val fullScreen: Boolean = false

    /**
     * Read from the fragment arguments by the navArgs delegate; a() is the daily-challenge name or
     * null, and d() is the answered-question list whose items expose isCorrect.
     */
    val navArgs: com.microsoft.clarity.oc.e by navArgs()

    @Inject
    lateinit var analyticHelper: c

    @Inject
    lateinit var quizAnalyticHelper: com.microsoft.clarity.ub.j

    @Inject
    lateinit var dailyChallengeResultsAnalyticHelper: d

    @Inject
    lateinit var flashcardAnalyticHelper: com.microsoft.clarity.ub.e

    @Inject
    lateinit var sharedViewModel: SharedViewModel

    /**
     * Created on first use in setupRecyclerView, so one adapter serves the fragment instance
     * across view recreations.
     */
    private val quizResultAdapter by lazy {
        com.microsoft.clarity.pc.a()
    }

    /**
     * Null when the host is not a HomeActivity; the value goes through h.c before reaching the
     * analytics helpers.
     */
    private val homeActivityId
        get() = h.c((activity as? HomeActivity)?.selectedMenuItemId)

    // The game this result sits on (the result is itself the current entry).
    private val currentDestinationId
        get() = findNavController().previousBackStackEntry?.destination?.id

    // Share of correct answers, truncated to a whole percent
    private val scorePercent
        get() = (navArgs.d().filter { it.isCorrect }.size.toFloat() / navArgs.d().size * 100).toInt()

    override fun P2(): Int = layoutResId

    override fun R2(): Boolean = fullScreen

    override fun getTheme(): Int = R.style.WhiteRoundedCornersBottomSheetTheme

    /**
     * The static parts (image, title, subtitle, list) are computed once from navArgs, while the
     * Continue label is driven by a flow that can change it later.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In a daily challenge the view whose click runs endPractice is removed from layout, and
        // the challenge type is logged as soon as the sheet opens.
        if (isDailyChallenge) {
            L2().I.isGone = true
            dailyChallengeResultsAnalyticHelper.d(
                DailyChallengeType.fromFormattedName(
                    navArgs.a()
                )
            )
        }

        updateResultImage()
        updateTitle()
        updateSubtitle()

        // repeatOnLifecycle cancels this block at STOPPED and reruns it at each STARTED, so the
        // previous destination is read again on every restart.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // For any other previous destination nothing is collected, so the Continue view
                // keeps its layout text and gets no click listener.
                when (currentDestinationId) {
                    R.id.reviewAndLearnFlashCardContainerFragment -> {
                        // Each emission rewrites the label from the element count and installs a
                        // fresh listener that replaces the earlier one.
                        sharedViewModel.correctAnswersCount.collect {
                            updateContinueButton(it.count())
                            L2().A.setOnClickListener {
                                dismissResult()
                            }
                        }
                    }

                    R.id.quizzesDialogFragment -> {
                        // The quizzes case starts its own coroutine with its own STARTED-bound
                        // collection of resultQuestionsList.
                        viewLifecycleOwner.lifecycleScope.launch {
                            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                                sharedViewModel.resultQuestionsList.collect {
                                    updateContinueButton(it.count())
                                    L2().A.setOnClickListener {
                                        dismissResult()
                                    }
                                }
                            }
                        }
                    }

                    R.id.wordMasterDialogFragment -> {
                        viewLifecycleOwner.lifecycleScope.launch {
                            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                                // For word master the count of playVideoSegment is what decides
                                // the Continue label.
                                sharedViewModel.playVideoSegment.collect {
                                    updateContinueButton(it.count())
                                    L2().A.setOnClickListener {
                                        dismissResult()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs after the collectors are launched but before any of them can emit, because the
        // launch only dispatches later on the main thread.
        setupRecyclerView()
        setupClickListeners()

        // The view whose click reports REQUEST_KEY_CLOSED is shown only outside a daily challenge.
        L2().D.isVisible = isDailyChallenge.not()
    }

    /**
     * Any configuration change, for example a rotation, leads to the same findNavController().j()
     * call that follows each fragment result here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        findNavController().j()
    }

    /**
     * Adds one decoration for each view creation: spacing_L at the start and end edges and between
     * items, and spacing_S at the bottom.
     */
    private fun setupRecyclerView() {
        L2().F.let { recyclerView ->
            recyclerView.addItemDecoration(
                b(
                    startEndMargin = requireContext().getDimenPixelSize(R.dimen.spacing_L),
                    itemSpacing = requireContext().getDimenPixelSize(R.dimen.spacing_L),
                    bottomMargin = requireContext().getDimenPixelSize(R.dimen.spacing_S)
                )
            )
            recyclerView.adapter = quizResultAdapter
            // toList() gives the adapter its own list instead of the argument's collection.
            quizResultAdapter.submitList(navArgs.d().toList())
        }
    }

    private fun updateResultImage() {
        // Example: 7 correct out of 9 gives 77, which shows ic_great_job, and 1 out of 3 gives 33,
        // which shows ic_almost_there; 49.9 truncates to 49 and still counts as almost there.
        when (scorePercent) {
            in 0..49 -> {
                L2().C.setImageDrawable(
                    o.f(
                        this,
                        R.drawable.ic_almost_there
                    )
                )
            }

            in 50..100 -> {
                L2().C.setImageDrawable(
                    o.f(
                        this,
                        R.drawable.ic_great_job
                    )
                )
            }
        }
    }

    /**
     * Only quizzes and word master get a subtitle; any other previous destination clears the text
     * to an empty string.
     */
    private fun updateSubtitle() {
        val correctCount = navArgs.d().filter { it.isCorrect }.size
        val totalMovies = navArgs.d().size

        val text = when (currentDestinationId) {
            R.id.quizzesDialogFragment -> {
                getString(R.string.quiz_result_subtitle, correctCount, totalMovies)
            }

            // Word master shows the percentage only at 50 or above; below that the subtitle has no
            // number.
            R.id.wordMasterDialogFragment -> {
                if (scorePercent < 50)
                    getString(R.string.quiz_almost_there_subtitle)
                else
                    getString(R.string.quiz_great_job_subtitle, scorePercent)
            }

            else -> ""
        }

        L2().H.text = text
    }

    /**
     * Uses the same 50-percent split as updateResultImage, so the title and the image always
     * agree.
     */
    private fun updateTitle() {
        when (scorePercent) {
            in 0..49 -> {
                L2().J.setText(R.string.text_almost_there)
            }

            in 50..100 -> {
                L2().J.setText(R.string.text_great_job)
            }
        }
    }

    /**
     * The result must be set before the controller call so the listener registered for
     * REQUEST_KEY_BACK_TO_BROWSING receives it.
     */
    private fun navigateBackToBrowsing() {
        setFragmentResult(REQUEST_KEY_BACK_TO_BROWSING, Bundle.EMPTY)
        findNavController().j()
    }

    /**
     * A daily challenge logs with c() and goes straight to the streak dialog, which skips the
     * flashcard analytics and the destination switch.
     */
    private fun dismissResult() {
        if (isDailyChallenge) {
            dailyChallengeResultsAnalyticHelper.c(
                DailyChallengeType.fromFormattedName(
                    navArgs.a()
                )
            )
            navigateToStreakDialog()
            return
        }

        // The episode-finished flag in the shared view model selects which flashcard event, n or
        // j, is logged with the home menu id.
        if (sharedViewModel.isEpisodeFinished) {
            flashcardAnalyticHelper.n(homeActivityId)
        } else {
            flashcardAnalyticHelper.j(homeActivityId)
        }

        // If the previous destination matches none of these branches, only the analytics event
        // fires and the sheet stays open.
        when (currentDestinationId) {
            R.id.wordMasterDialogFragment -> {
                navigateToWordMaster()
            }

            R.id.quizzesDialogFragment -> {
                navigateToQuizzes()
            }

            R.id.reviewAndLearnFlashCardContainerFragment -> {
                navigateToShowDetails()
            }
        }
    }

    /**
     * Derived only from whether a() is null; the name string itself is not checked here.
     */
    private val isDailyChallenge
        get() = navArgs.a() != null

    /**
     * After the closed result and the controller call, the shared view model is cleared, so later
     * readers see it reset.
     */
    private fun setupClickListeners() {
        L2().D.setOnClickListener {
            setFragmentResult(
                REQUEST_KEY_CLOSED, Bundle.EMPTY
            )
            findNavController().j()
            sharedViewModel.clear()
        }

        L2().I.setOnClickListener {
            endPractice()
        }
    }

    private fun navigateToNextEpisode() {
        setFragmentResult(REQUEST_KEY_NEXT_EPISODE, Bundle.EMPTY)
        findNavController().j()
    }

    /**
     * Passes the daily flag, g() and b() on; the target is catalogFragment for daily challenges,
     * reviewAndLearnFragment when the home menu shows review_and_learn, and showDetailsFragment
     * otherwise.
     */
    private fun navigateToShowDetails() {
        val showDetailsDialogArgs = QuizResultDialogFragmentDirections.actionToShowDetails()
        showDetailsDialogArgs.setIsDailyChallenge(isDailyChallenge)
        showDetailsDialogArgs.setPreviousDestinationId(navArgs.g())
        showDetailsDialogArgs.setTrendingPointCost(navArgs.b())

        val destinationId = when {
            isDailyChallenge -> {
                R.id.catalogFragment
            }

            !isDailyChallenge && (activity as? HomeActivity)?.selectedMenuItemId == R.id.review_and_learn -> {
                R.id.reviewAndLearnFragment
            }

            else -> {
                R.id.showDetailsFragment
            }
        }

        this.f(
            args = showDetailsDialogArgs,
            destinationId = destinationId
        )
    }

    /**
     * A positive c() takes priority even in a daily challenge; for example, c()=0 outside a daily
     * challenge leads to reviewAndLearnFragment.
     */
    private fun navigateToQuizzes() {
        val idDestination = when {
            navArgs.c() > 0 -> R.id.playerFragment
            isDailyChallenge -> R.id.catalogFragment
            else -> R.id.reviewAndLearnFragment
        }

        // Rebuilds the quizzes arguments from c, e, g, f and b of this sheet's own arguments plus
        // the daily flag, so the replayed quiz keeps the same context.
        val builder = v.a()
        builder.c(navArgs.c())
        builder.e(navArgs.e())
        builder.g(navArgs.g())
        builder.f(navArgs.f())
        builder.b(navArgs.b())
        builder.d(isDailyChallenge)
        val arguments = builder.a()

        this.e(
            actionId = R.id.action_quizResultDialogFragment_to_quizzesDialogFragment,
            args = arguments.h(),
            destinationId = idDestination
        )
    }

    /**
     * Only reached in daily-challenge mode, where a() is non-null; the name goes through h.e to
     * become the dialog argument.
     */
    private fun navigateToStreakDialog() {
        val arguments =
            QuizResultDialogFragmentDirections.actionToStreakDialog(h.e(navArgs.a()))

        this.f(
            args = arguments
        )
    }

    /**
     * Unlike quizzes, there is no player destination here: only the daily flag chooses between
     * catalog and review-and-learn.
     */
    private fun navigateToWordMaster() {
        val idDestination = when {
            isDailyChallenge -> R.id.catalogFragment
            else -> R.id.reviewAndLearnFragment
        }

        val builder = y.a()
        builder.d(navArgs.g())
        builder.b(navArgs.b())
        builder.c(isDailyChallenge)
        val arguments = builder.a()

        this.e(
            actionId = R.id.action_quizResultDialogFragment_to_wordMasterDialogFragment,
            args = arguments.f(),
            destinationId = idDestination
        )
    }

    /**
     * The shared view model is cleared first, so both the daily and the regular exits leave it
     * reset.
     */
    private fun endPractice() {
        sharedViewModel.clear()
        if (isDailyChallenge) {
            dailyChallengeResultsAnalyticHelper.b(
                DailyChallengeType.fromFormattedName(
                    navArgs.a()
                )
            )
            navigateToStreakDialog()
            return
        }

        quizAnalyticHelper.f(homeActivityId)
        setFragmentResult(REQUEST_KEY_CLOSED, Bundle.EMPTY)
        // An unrecognised state string goes back to browsing, the same path as EPISODE_CLOSED,
        // after REQUEST_KEY_CLOSED has already been set.
        when (QuizResultState.fromString(navArgs.f())) {
            QuizResultState.GAMES_TAB -> findNavController().j()
            QuizResultState.EPISODE_CLOSED -> navigateBackToBrowsing()
            QuizResultState.EPISODE_FINISHED -> navigateToNextEpisode()
            else -> navigateBackToBrowsing()
        }
    }

    /**
     * Example: in GAMES_TAB a count of 3 shows "try again" and 0 shows "next game";
     * EPISODE_FINISHED shows "next episode", and any other state shows "back to browsing".
     */
    private fun updateContinueButton(correctAnswersCount: Int) {
        val text = when {
            isDailyChallenge -> {
                R.string.text_continue
            }

            else -> {
                when (QuizResultState.fromString(navArgs.f())) {
                    QuizResultState.GAMES_TAB -> {
                        if (correctAnswersCount > 0)
                            R.string.text_try_again
                        else
                            R.string.text_next_game
                    }

                    QuizResultState.EPISODE_FINISHED -> R.string.text_next_episode

                    else -> {
                        R.string.text_back_to_browsing
                    }
                }
            }
        }

        L2().A.setText(text)
    }

    /**
     * Request keys under which this sheet reports its outcome, each sent with an empty bundle, so
     * the receiving listener acts on the key alone.
     */
    companion object {
        private const val REQUEST_KEY_CLOSED = "request_key_closed"
        private const val REQUEST_KEY_BACK_TO_BROWSING = "request_key_back_to_browsing"
        private const val REQUEST_KEY_NEXT_EPISODE = "request_key_next_episode"
    }
}
