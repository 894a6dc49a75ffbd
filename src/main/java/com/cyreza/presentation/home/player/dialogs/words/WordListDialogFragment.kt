/*
 * Shows a bottom sheet of words loaded by its view model and lets the user open a word's flashcard
 * details or leave with a result for the calling screen. Loading starts in onCreate. Once the view
 * exists, the word list flow fills the adapter and sets the review button's state. A separate
 * collector turns view-model events into an open-quiz result. Both collectors run only while the
 * view is at least STARTED. Closing and the quiz request both post a fragment result carrying the
 * list size before navigating up.
 */
package com.cyreza.presentation.home.player.dialogs.words

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyreza.android.stg.R
import com.cyreza.presentation.freemium.UpgradeToPremiumSource
import com.cyreza.presentation.games.quizzes.quizresult.QuizResultState
import com.microsoft.clarity.adapters.WordListAdapter
import com.microsoft.clarity.analytics.WordAnalyticHelper
import com.microsoft.clarity.databinding.FragmentDialogWordListBinding
import com.microsoft.clarity.dialogs.BaseBottomSheetDialogFragment
import com.microsoft.clarity.dialogs.ListItemDecoration
import com.microsoft.clarity.dialogs.WordListDialogFragmentArgs
import com.microsoft.clarity.extensions.orZero
import com.microsoft.clarity.extensions.setDisabled
import com.microsoft.clarity.models.WordItem
import com.microsoft.clarity.navigation.navigateSafely
import com.microsoft.clarity.navigation.navigateUpSafely
import com.microsoft.clarity.preferences.AppSharedPreferences
import com.microsoft.clarity.ui.navigateToUpgradeToPremium
import com.microsoft.clarity.ui.toggleFullScreen
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class WordListDialogFragment :
    Hilt_WordListDialogFragment<FragmentDialogWordListBinding, WordListDialogViewModel>() {

    companion object {}

    override val layoutId: Int
        get() = R.layout.fragment_dialog_word_list

    override val viewModel by viewModels<WordListDialogViewModel>()

    @Inject
    lateinit var wordAnalyticHelper: WordAnalyticHelper

    @Inject
    lateinit var localStorage: AppSharedPreferences

    override val draggable: Boolean = true
    override val cancelable: Boolean = true

    /**
     * Lazy, so it is built on first use in setupRecyclerView or the list collector. It belongs to
     * the fragment, so it is kept across view recreation.
     */
    private val adapter by lazy { createAdapter() }

    private val navArgs by navArgs<WordListDialogFragmentArgs>()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Requested in onCreate rather than onViewCreated, so it runs once per fragment creation
        // and not again when only the view is rebuilt.
        viewModel.loadWordList()
    }

    private fun createAdapter(): WordListAdapter = WordListAdapter { item ->
        onWordItemClicked(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs toggleFullScreen on the host activity when the sheet's view is torn down. The safe
        // call skips this if the fragment is already detached.
        activity?.toggleFullScreen()
    }

    override fun getTheme(): Int = R.style.CatalogBackgroundRoundedCornersBottomSheetTheme

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        setupRecyclerView()

        observeEvents()
        binding.buttonClose.setOnClickListener(::onCloseClicked)
        // repeatOnLifecycle restarts collection each time the view reaches STARTED and cancels it
        // below that, so updates never touch a stopped view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.wordList.collect {
                    updateQuizProgress(it.size)
                    adapter.submitList(it)
                }
            }
        }
    }

    private fun updateQuizProgress(quizzesCompleted: Int) {
        // With fewer than four words the review button is disabled and the text shows how many
        // remain; for example, one word gives 3. With four or more the button is enabled and the
        // text is left unchanged.
        if (quizzesCompleted < 4) {
            binding.textNoQuizzes.text =
                getString(R.string.text_no_quizzes, 4 - quizzesCompleted)
            binding.btnReviewFlashcards.setDisabled(true)
        } else {
            binding.btnReviewFlashcards.setDisabled(false)
        }
    }

    private fun observeEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each event stream gets its own child coroutine, so more collectors can be added
                // without blocking one another.
                launch {
                    viewModel.events.collect { action ->
                        when (action) {
                            is WordDialogAction.OpenReviewAndLearn -> {
                                sendOpenQuizRequest()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun onCloseClicked(v: View) {
        // The count is read synchronously from the flow's current value. The result is set before
        // navigating up so the caller receives it when it resumes.
        setFragmentResult(
            "request_key_word_list_closed",
            bundleOf("total" to viewModel.wordList.value.size.orZero())
        )
        findNavController().navigateUpSafely()
    }

    private fun navigateToWordDetails(episodeId: Int?, selectedWordId: Long) {
        // Non-premium users go to the upgrade dialog with FROM_SHOW instead of the details screen.
        // A null episodeId becomes 0 through orZero.
        if (localStorage.isPremium()) {
            val action =
                WordListDialogFragmentDirections.actionWordListToFlashcardDetails().apply {
                    this.episodeId = episodeId.orZero()
                    this.selectedWordId = selectedWordId
                    isDarkMode = true
                }
            navigateSafely(action)
        } else {
            navigateToUpgradeToPremium(
                UpgradeToPremiumSource.FROM_SHOW,
                R.id.action_wordListDialogFragment_to_upgradeToPremiumDialogFragment
            )
        }
    }

    private fun sendOpenQuizRequest() {
        // Tells the caller to open the quiz, passing the EPISODE_CLOSED state code and the current
        // word count, then dismisses the sheet.
        setFragmentResult(
            "request_key_open_quiz", bundleOf(
                "state" to QuizResultState.EPISODE_CLOSED.code,
                "total" to viewModel.wordList.value.size
            )
        )
        findNavController().navigateUpSafely()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.addItemDecoration(ListItemDecoration(requireContext()))
        binding.recyclerView.adapter = adapter
    }

    private fun onWordItemClicked(item: WordItem) {
        // Sets R.id.playerFragment as the source on the analytics helper before the details or
        // upgrade navigation happens.
        wordAnalyticHelper.setSource(R.id.playerFragment)
        navigateToWordDetails(item.episodeId, item.wordId)
    }
}
