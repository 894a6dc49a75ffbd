/*
 * Drives the review-and-learn screen: vocabulary tabs (learning, due to review, mastered) on a
 * pager, a row of challenge cards, a title with a word total, and a back-to-top button for the
 * word list. onViewCreated wires click handlers, the challenge list and the tabs, then starts the
 * flow collectors, then asks the activity-scoped view model to load totals. Each collector runs
 * only while the view is at least STARTED and pushes view model state into the tab labels, the
 * title, the challenge adapter and the compose view's bottom margin. Tab selections and challenge
 * clicks go back to the view model or into navigation. The premium flag in shared preferences
 * gates quizzes, word master and flashcards.
 */
package com.cyreza.presentation.reviewandlearn

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyreza.android.stg.R
import com.cyreza.domain.models.UserWordType
import com.cyreza.presentation.freemium.UpgradeToPremiumSource
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.presentation.reviewandlearn.challenges.ChallengesAdapter
import com.cyreza.presentation.reviewandlearn.challenges.ChallengesItemDecoration
import com.cyreza.presentation.reviewandlearn.challenges.ReviewAndLearnChallengeType
import com.cyreza.presentation.reviewandlearn.challenges.ReviewAndLearnChallengesModel
import com.cyreza.presentation.reviewandlearn.vocabulary.ReviewAndLearnPagerAdapter
import com.cyreza.utils.messages.SnackbarMessage
import com.cyreza.utils.messages.SnackbarMessageManager
import com.cyreza.utils.messages.observeSnackbarMessages
import com.cyreza.utils.paywall.setupPaywallManager
import com.microsoft.clarity.analytics.ReviewAndLearnAnalyticHelper
import com.microsoft.clarity.base.BaseBindingFragment
import com.microsoft.clarity.compose.ReviewAndLearnContent
import com.microsoft.clarity.databinding.FragmentReviewAndLearnBinding
import com.microsoft.clarity.extensions.addScrollListener
import com.microsoft.clarity.extensions.getDimensionPixelSize
import com.microsoft.clarity.navigation.navigateSafe
import com.microsoft.clarity.navigation.navigateSafeById
import com.microsoft.clarity.paywall.PaywallManager
import com.microsoft.clarity.preferences.AppSharedPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint(BaseBindingFragment::class)
class ReviewAndLearnFragment : Hilt_ReviewAndLearnFragment<ReviewAndLearnViewModel, FragmentReviewAndLearnBinding>() {

    /**
     * Layout resource that the base class inflates for the binding.
     */
    override fun r2() = R.layout.fragment_review_and_learn
    /**
     * Scoped to the activity by activityViewModels, so its state outlives this fragment's view,
     * and other fragments of the same activity that ask for this type get the same instance.
     */
    val viewModel: ReviewAndLearnViewModel by activityViewModels()
    /**
     * Hands the same activity-scoped instance to the base class.
     */
    override fun z2(): ReviewAndLearnViewModel = viewModel

    @Inject
    lateinit var sharedViewModel: SharedViewModel

    @Inject
    lateinit var snackbarMessageManager: SnackbarMessageManager

    @Inject
    lateinit var sharedPreferences: AppSharedPreferences

    @Inject
    lateinit var paywallManager: PaywallManager

    @Inject
    lateinit var reviewAndLearnAnalyticHelper: ReviewAndLearnAnalyticHelper

    /**
     * Created on first access in setupRecyclerView. NONE skips synchronisation, so it must only be
     * touched from the main thread. The lambda routes every card tap through
     * handleChallengesClick.
     */
    private val challengesAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ChallengesAdapter { challenge -> handleChallengesClick(challenge) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Snackbar and paywall observers are registered before any handler can post a message,
        // such as the word-minimum checks.
        observeSnackbarMessages(snackbarMessageManager)
        setupPaywallManager(paywallManager) { onPaywallClosed() }

        // Each composition reads the nav controller's current back stack entry and passes its
        // destination id, or null when there is no entry, together with the view model.
        binding.multiselectView.setContent {
            val navBackStackEntry = findNavController().currentBackStackEntry
            val reviewAndLearnViewModel = viewModel
            val currentDestinationId = navBackStackEntry?.destination?.id

            ReviewAndLearnContent(viewModel = reviewAndLearnViewModel, currentDestinationId = currentDestinationId)
        }

        binding.btnInfo.setOnClickListener { openInfoDialog() }
        binding.btnProfile.setOnClickListener { openProfile() }

        // Tabs and the adapter are set up before the collectors start, so count and challenge
        // emissions find tabs by position and an attached adapter.
        setupListeners()
        setupRecyclerView()
        setupTabs()
        observeData()
        // Starts loading. Results reach the UI only through the collectors started above.
        viewModel.fetchTotalWords()
    }

    // ------------------------------------------------------------------------
    // Observe StateFlows
    // ------------------------------------------------------------------------
    private fun observeData() {

        // Bottom inset reported by the home activity
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection on STOPPED and restarts it on STARTED, so views
            // are not updated while the fragment is in the background. If the host is not a
            // HomeActivity, this block collects nothing.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val homeActivity = activity as? HomeActivity
                // filterNotNull skips emissions until the bottom navigation height is known.
                homeActivity?.bottomNavHeightState?.filterNotNull()?.collect { bottomSpace ->
                    applyBottomInset(bottomSpace)
                }
            }
        }

        // Tab counts
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each count flow updates one tab by fixed position: 0 learning, 1 due to review,
                // 2 mastered. This matches the order of tabTitles and of the positions handled by
                // the tab selection listener.
                viewModel.learningCountFlow.collect { count ->
                    setTabText(0, R.string.learning, count)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.dueToReviewCountFlow.collect { count ->
                    setTabText(1, R.string.due_to_review, count)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.masteredCountFlow.collect { count ->
                    setTabText(2, R.string.mastered, count)
                }
            }
        }

        // Challenges
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted list goes to the adapter unchanged.
                viewModel.challenges.collect { challenges ->
                    submitChallengesItems(challenges)
                }
            }
        }

        // Title
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // titleFlow emits an already formatted String, which is inserted into the title
                // resource.
                viewModel.titleFlow.collect { totalCount ->
                    applyTitle(totalCount)
                }
            }
        }
    }

    // ------------------------------------------------------------------------
    // UI Updates
    // ------------------------------------------------------------------------

    private fun setTabText(tabPosition: Int, stringResId: Int, count: Int) {
        // getTabAt returns null for a position with no tab, and then the update is skipped. The
        // string resource takes the count as its format argument.
        binding.tabLayout.getTabAt(tabPosition)?.text =
            getString(stringResId, count)
    }

    /**
     * Waits for a layout pass in which the compose view has a nonzero width and height, then
     * removes the listener, so the margin is set once per call. For example, a bottomSpace of 168
     * becomes a 168 px bottom margin. The cast to ConstraintLayout.LayoutParams requires the view
     * to sit in a ConstraintLayout.
     */
    private fun applyBottomInset(bottomSpace: Int) {
        val composeView = binding.multiselectView
        composeView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (composeView.measuredWidth <= 0 || composeView.measuredHeight <= 0) return
                composeView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                composeView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    bottomMargin = bottomSpace
                }
            }
        })
    }

    private fun applyTitle(totalCount: String) {
        binding.tvTitle.text =
            getString(R.string.review_and_learn_title, totalCount)
    }

    private fun submitChallengesItems(challenges: List<ReviewAndLearnChallengesModel>) {
        challengesAdapter.submitList(challenges)
    }

    // ------------------------------------------------------------------------
    // Paywall & dialogs
    // ------------------------------------------------------------------------
    private fun onPaywallClosed() {
        (activity as? HomeActivity)?.showPaymentPlans()
    }

    private fun openInfoDialog() {
        // The event is tracked before navigation is attempted.
        reviewAndLearnAnalyticHelper.trackInfoClick()
        navigateSafe(
            ReviewAndLearnFragmentDirections.actionReviewAndLearnFragmentToSrsInfoDialogFragment()
        )
    }

    private fun openPremiumDialog() {
        // The upgrade dialog always receives FROM_QUIZ as its source, whether quizzes, word master
        // or flashcards led here.
        navigateSafe(
            ReviewAndLearnFragmentDirections.actionReviewAndLearnFragmentToUpgradeToPremiumDialogFragment(UpgradeToPremiumSource.FROM_QUIZ.value)
        )
    }

    private fun openProfile() {
        navigateSafe(
            ReviewAndLearnFragmentDirections.actionReviewAndLearnFragmentToProfile()
        )
    }

    // ------------------------------------------------------------------------
    // Challenges routing
    // ------------------------------------------------------------------------
    private fun handleChallengesClick(challenge: ReviewAndLearnChallengesModel) {
        // Quizzes and word master check premium status before their own click tracking. Flashcards
        // track first and check premium inside startFlashcardSession, so the flashcards event is
        // also recorded for non-premium users.
        when (challenge.type) {

            ReviewAndLearnChallengeType.QUIZ -> {
                handleQuizChallenge(challenge)
            }

            ReviewAndLearnChallengeType.WORD_MASTER -> {
                handleWordMasterChallenge(challenge)
            }

            ReviewAndLearnChallengeType.FLASHCARDS -> {
                reviewAndLearnAnalyticHelper.trackFlashcardsClick()
                startFlashcardSession(challenge.totalWords)
            }
        }
    }

    private fun handleQuizChallenge(challenge: ReviewAndLearnChallengesModel) {
        // Premium users go on to the word-minimum check in openQuizzesDialog. Everyone else gets
        // the upgrade dialog.
        if (sharedPreferences.isPremiumUser) openQuizzesDialog(challenge)
        else openPremiumDialog()
    }

    private fun handleWordMasterChallenge(challenge: ReviewAndLearnChallengesModel) {
        if (sharedPreferences.isPremiumUser) openWordMasterDialog(challenge)
        else openPremiumDialog()
    }

    // ------------------------------------------------------------------------
    // RecyclerView
    // ------------------------------------------------------------------------
    private fun setupRecyclerView() {
        binding.rvChallenges.apply {
            // Declares that adapter changes do not alter the RecyclerView's own size.
            setHasFixedSize(true)
            addItemDecoration(ChallengesItemDecoration(requireContext()))
            adapter = challengesAdapter
        }
    }

    // ------------------------------------------------------------------------
    // Back to Top button
    // ------------------------------------------------------------------------
    private fun setupListeners() {
        binding.btnBackToTop.setOnClickListener {
            // Jumps to the first item without a smooth scroll.
            binding.rvVocabWords.scrollToPosition(0)
        }

        val backToTopBtn = binding.btnBackToTop
        // Uses the same measure-then-remove pattern as applyBottomInset. The margin is chosen once
        // per view creation: margin_80 for premium users, margin_120 otherwise, so a later change
        // in premium status does not move the button.
        backToTopBtn.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (backToTopBtn.measuredWidth <= 0 || backToTopBtn.measuredHeight <= 0) return
                backToTopBtn.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val bottomMargin = if (sharedPreferences.isPremiumUser)
                    getDimensionPixelSize(R.dimen.margin_80)
                else
                    getDimensionPixelSize(R.dimen.margin_120)
                backToTopBtn.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    this.bottomMargin = bottomMargin
                }
            }
        })

        // Visibility is recomputed on every scroll callback.
        binding.rvVocabWords.addScrollListener(
            onScrolled = { rv, _, _ -> updateBackToTopVisibility(rv) }
        )
    }

    private fun updateBackToTopVisibility(rv: RecyclerView) {
        // Example: if items 0–5 are completely visible, the last index is 5, which is at least 4,
        // so the button shows; if only 0–3 fit, it stays hidden. With no fully visible item the
        // call gives -1, and a non-linear layout manager gives 0; both hide the button.
        val lastVisibleItemPosition =
            (rv.layoutManager as? LinearLayoutManager)
                ?.findLastCompletelyVisibleItemPosition() ?: 0
        binding.btnBackToTop.visibility =
            if (lastVisibleItemPosition >= 4) View.VISIBLE else View.GONE
    }

    // ------------------------------------------------------------------------
    // Setup Tabs
    // ------------------------------------------------------------------------
    private fun setupTabs() {
        // The pager adapter is built with this fragment as its host.
        val adapter = ReviewAndLearnPagerAdapter(this)
        if (binding.viewPager.adapter == null) {
            binding.viewPager.adapter = adapter
        }

        val tabTitles = listOf(
            getString(R.string.learning),
            getString(R.string.due_to_review),
            getString(R.string.mastered)
        )

        // TabLayoutMediator can only be attached to a pager that has an adapter
        if (binding.viewPager.adapter != null) {
            // attach() creates one tab per adapter page and titles it from tabTitles by position.
            // The adapter must therefore have at most three pages.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, pos ->
                tab.text = tabTitles[pos]
            }.attach()
        }

        // Positions 0–2 map to word types, and other positions are ignored. The mediator selects
        // the initial tab during attach, before this listener exists, so that selection never
        // reaches it. Reselecting a tab does nothing.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        reviewAndLearnAnalyticHelper.trackLearningTab()
                        viewModel.setWordType(UserWordType.LEARNING)
                    }

                    1 -> {
                        reviewAndLearnAnalyticHelper.trackDueToReviewTab()
                        viewModel.setWordType(UserWordType.DUETOREVIEW)
                    }

                    2 -> {
                        reviewAndLearnAnalyticHelper.trackMasteredTab()
                        viewModel.setWordType(UserWordType.MASTERED)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    // ------------------------------------------------------------------------
    // Challenge dialogs / session starters
    // ------------------------------------------------------------------------
    private fun openQuizzesDialog(challenge: ReviewAndLearnChallengesModel) {
        reviewAndLearnAnalyticHelper.trackQuizzesClick()
        // Quizzes need at least 4 words. For example, with totalWords 1, needed is 3; that number
        // goes into text_no_quizzes and no navigation happens.
        val minRequired = 4
        if (challenge.totalWords < minRequired) {
            val needed = minRequired - challenge.totalWords
            val message = getString(R.string.text_no_quizzes, needed)
            snackbarMessageManager.show(SnackbarMessage(message = message))
            return
        }

        // Arguments are passed under the string keys "totalWords" and "encodedData", which the
        // destination must read by these exact names.
        navigateSafeById(
            R.id.action_reviewAndLearnFragment_to_quizzesDialogFragment,
            bundleOf(
                "totalWords" to challenge.totalWords,
                "encodedData" to challenge.encodedData
            ),
        )
    }

    private fun openWordMasterDialog(challenge: ReviewAndLearnChallengesModel) {
        reviewAndLearnAnalyticHelper.trackWordMasterClick()
        // Word master needs at least 6 words. With 4 words, the snackbar reports 2 more needed,
        // using the same message resource as quizzes.
        val minRequired = 6
        if (challenge.totalWords < minRequired) {
            val needed = minRequired - challenge.totalWords
            val message = getString(R.string.text_no_quizzes, needed)
            snackbarMessageManager.show(SnackbarMessage(message = message))
            return
        }

        navigateSafeById(
            R.id.action_reviewAndLearnFragment_to_wordMasterDialogFragment,
            bundleOf(
                "totalWords" to challenge.totalWords,
                "encodedData" to challenge.encodedData
            ),
        )
    }

    // ------------------------------------------------------------------------
    // Flashcards session launcher
    // ------------------------------------------------------------------------
    private fun startFlashcardSession(totalWords: Int, selectedWordId: Long = 0L) {
        // The premium check comes first, so non-premium users never reset the shared tab.
        if (!sharedPreferences.isPremiumUser) {
            openPremiumDialog()
            return
        }

        // The reset runs before the empty check. A premium user with zero words still has tab 0
        // set, even though no session starts.
        sharedViewModel.setCurrentTab(0)

        // A totalWords of zero or less shows the no-flashcards message instead of navigating.
        if (totalWords <= 0) {
            snackbarMessageManager.show(SnackbarMessage(resId = R.string.text_no_flashcards))
            return
        }
        // selectedWordId is 0L here, because the only caller passes none. The word type and the
        // encoded word list come from the view model's current values at click time, not from the
        // clicked challenge; only the total comes from the challenge.
        val action = ReviewAndLearnFragmentDirections
            .actionToReviewAndLearnFlashCardContainerFragment()
            .apply {
                setSelectedWordId(selectedWordId)
                setWordType(viewModel.wordTypeFlow.value.stringValue)
                setEncodedData(viewModel.wordListFlow.value)
                setTotal(totalWords)
            }
        navigateSafe(action)
    }
}
