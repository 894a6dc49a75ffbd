/*
 * Shows one tab's paged word list on the review-and-learn screen, with the tab chosen by a
 * word-type string that newInstance stores in the arguments. onViewCreated sets the tab
 * description and builds the VocabularyAdapter. It then starts four coroutines that run while the
 * view is STARTED: clearing selection, handling refresh events, loading paging data and reopening
 * a word. Selection, the paging flows and the word to reopen live in the activity-scoped
 * ReviewAndLearnViewModel, so sibling tabs share them, while refresh events come from this
 * fragment's own ReviewAndLearnWordListViewModel.
 */
package com.cyreza.presentation.reviewandlearn.vocabulary

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyreza.android.stg.R
import com.cyreza.domain.models.UserWordType
import com.cyreza.presentation.freemium.UpgradeToPremiumSource
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.presentation.reviewandlearn.ReviewAndLearnFragmentDirections
import com.cyreza.presentation.reviewandlearn.ReviewAndLearnViewModel
import com.microsoft.clarity.Pd.q
import com.microsoft.clarity.ce.c
import com.microsoft.clarity.ke.l
import com.microsoft.clarity.mb.k1
import com.microsoft.clarity.oe.f
import com.microsoft.clarity.ub.t
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(com.microsoft.clarity.Pd.a::class)
class ReviewAndLearnWordListFragment : Hilt_ReviewAndLearnWordListFragment<ReviewAndLearnWordListViewModel, k1>() {

    @Inject lateinit var wordAnalyticHelper: t
    @Inject lateinit var localStorage: com.microsoft.clarity.tb.f

    private val layoutId: Int = R.layout.fragment_review_and_learn_word_list
    private val wordListViewModel: ReviewAndLearnWordListViewModel by viewModels()
    /**
     * Scoped to the activity, so every tab instance reads and writes the same selection and word
     * type.
     */
    private val reviewViewModel: ReviewAndLearnViewModel by activityViewModels()

    override fun z2(): ReviewAndLearnWordListViewModel = wordListViewModel

    override fun r2(): Int = layoutId

    /**
     * Stays null until setupPagingAdapter runs, so every observer reaches it through safe calls.
     */
    private var adapter: VocabularyAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the string newInstance wrote under ARG_WORD_TYPE and turns it back into the tab
        // type.
        val wordTypeString = arguments?.getString(ARG_WORD_TYPE)
        val tabType = UserWordType.fromValue(wordTypeString)
        bindTabDescription(tabType)

        q2().A.setOnClickListener {
            navigateToHomeTab()
        }

        // The adapter is built before the observers start, so the collectors find it set.
        setupPagingAdapter()
        observeFlashcardsSelection()
        observeRefreshEvents()
        observePagingData(tabType)
        reopenWordDetailsAfterVideoPlayer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Selection lives in the activity-scoped model, which outlives this view, so it is emptied
        // here to stop ids from a destroyed list staying selected.
        reviewViewModel.setSelectedWords(emptyList())
    }

    private fun reopenWordDetailsAfterVideoPlayer() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This runs again each time the view returns to STARTED; an id of 0 or below means
                // there is nothing to reopen.
                if (reviewViewModel.getWordIdToReopen() > 0L) {
                    openWordDetail(reviewViewModel.getWordIdToReopen())
                }
            }
        }
    }

    private fun bindTabDescription(tabType: UserWordType) {
        // The when covers all three tab types, so a new UserWordType value will fail to compile
        // here until it gets a description.
        val descriptionResId = when (tabType) {
            UserWordType.LEARNING -> R.string.learning_description
            UserWordType.DUETOREVIEW -> R.string.due_to_review_description
            UserWordType.MASTERED -> R.string.mastered_description
        }
        q2().H.text = getString(descriptionResId)
    }

    private fun setupPagingAdapter() {
        // An adapter is only created when F has none, which stops duplicate adapters and item
        // decorations if this is called again for the same view.
        if (q2().F.adapter == null) {
            adapter = VocabularyAdapter(
                { item -> openWordDetail(item.h()) },
                ::handleMultiselect
            )
            q2().F.adapter = adapter
            q2().F.addItemDecoration(
                q(requireContext())
            )
        }
    }

    private fun navigateToHomeTab() {
        val homeActivity = activity as? HomeActivity
        homeActivity?.selectBottomNavItem(R.id.home)
    }

    private fun handleMultiselect(ids: Set<Long>) {
        reviewViewModel.setSelectedWords(ids.toList())
    }

    private fun openWordDetail(wordId: Long) {
        wordAnalyticHelper.f(R.id.reviewAndLearnFragment)

        // When V() returns true, the flashcard details dialog opens with the word id and the word
        // type currently held by the shared view model. Otherwise l is called with the
        // FROM_FLASHCARD source and the upgrade dialog action.
        if (localStorage.V()) {
            val action = ReviewAndLearnFragmentDirections.actionToFlashcardDetailsDialogFragment().apply {
                setSelectedWordId(wordId)
                setWordType(reviewViewModel.getWordTypeFlow().value.getStringValue())
            }
            this.f(action)
        } else {
            this.l(
                UpgradeToPremiumSource.FROM_FLASHCARD,
                R.id.action_reviewAndLearnFragment_to_upgradeToPremiumDialogFragment
            )
        }
    }

    private fun observeFlashcardsSelection() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                reviewViewModel.getSelectedWordsFlow().collect { selectedIds ->
                    if (selectedIds.isEmpty()) {
                        adapter?.clearSelection()
                    }
                }
            }
        }
    }

    private fun observeRefreshEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                z2().getRefreshEvents().collect { event ->
                    when (event) {
                        is com.microsoft.clarity.Kd.d.a -> {
                            q2().F.let { recyclerView ->
                                if (recyclerView.isAttachedToWindow) {
                                    adapter?.refresh()
                                } else {
                                    recyclerView.addOnAttachStateChangeListener(object :
                                        View.OnAttachStateChangeListener {
                                        override fun onViewAttachedToWindow(v: View) {
                                            recyclerView.removeOnAttachStateChangeListener(this)
                                            adapter?.refresh()
                                        }

                                        override fun onViewDetachedFromWindow(v: View) {}
                                    })
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun observePagingData(tabType: UserWordType) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Picks the shared view model's paging flow that matches this tab.
                val pagingDataFlow = when (tabType) {
                    UserWordType.LEARNING -> reviewViewModel.getLearningPagingData()
                    UserWordType.DUETOREVIEW -> reviewViewModel.getDueToReviewPagingData()
                    UserWordType.MASTERED -> reviewViewModel.getMasteredPagingData()
                }
                // With collectLatest, a new PagingData cancels the suspended submitData for the
                // previous one.
                pagingDataFlow.collectLatest { pagingData ->
                    // Follows the adapter's load states to toggle the list and its empty view
                    launch(Dispatchers.Main) {
                        adapter?.loadStateFlow?.collect { loadState ->
                            reviewViewModel
                                .setSelectionMode(tabType == UserWordType.LEARNING && loadState.refresh is androidx.paging.LoadState.NotLoading)
                            // Visibility is only decided once the append has reached the end, so
                            // the counts are final. For example, 0 items hides F and shows D, and
                            // 3 items does the reverse.
                            if (loadState.append.endOfPaginationReached) {
                                val itemCount = adapter?.itemCount.c()
                                q2().F.isVisible = itemCount > 0
                                q2().D.isVisible = !(itemCount > 0)
                            }
                        }
                    }
                    adapter?.submitData(pagingData)
                }
            }
        }
    }

    companion object {
        private const val ARG_WORD_TYPE = "word_type"

        /**
         * The tab type is stored as its string value in the arguments, so it survives recreation
         * and onViewCreated can read it back.
         */
        fun newInstance(tabType: UserWordType): ReviewAndLearnWordListFragment {
            val args = Bundle().apply {
                putString(ARG_WORD_TYPE, tabType.getStringValue())
            }
            val fragment = ReviewAndLearnWordListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
