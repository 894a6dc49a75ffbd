/*
 * Shows one show's word list inside a parent show-details screen. On creation it hands the show id
 * from its arguments to an activity-shared view model and starts loading words. Once the view
 * exists, it collects the view model's words while started, passes each list to the adapter, and
 * reopens a previously selected word when that word appears. Taps and reopens both go through one
 * gate: premium users get a word-details dialog, others an upgrade dialog. After the list's first
 * layout with nonzero size, it asks a parent ShowDetailsFragment to refresh its current page.
 */
package com.cyreza.presentation.home.showdetails.item

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyreza.android.stg.R
import com.cyreza.presentation.freemium.UpgradeToPremiumSource
import com.cyreza.presentation.home.showdetails.ShowDetailsFragment
import com.cyreza.presentation.home.showdetails.ShowDetailsFragmentDirections
import com.cyreza.presentation.reviewandlearn.WordListViewModel
import com.microsoft.clarity.analytics.WordAnalyticHelper
import com.microsoft.clarity.base.BaseFragment
import com.microsoft.clarity.databinding.FragmentShowDetailsWordsListBinding
import com.microsoft.clarity.le.b as SpacingItemDecoration
import com.microsoft.clarity.extensions.navigateSafe
import com.microsoft.clarity.logging.WordListLogger
import com.microsoft.clarity.navigation.showUpgradeToPremium
import com.microsoft.clarity.storage.LocalStorage
import com.microsoft.clarity.words.WordsAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class ShowDetailsWordListFragment :
    Hilt_ShowDetailsWordListFragment<WordListViewModel, FragmentShowDetailsWordsListBinding>() {

    override fun r2(): Int = R.layout.fragment_show_details_words_list

    /**
     * Scoped to the activity, so showId, the loaded words and the selected word id live in one
     * instance that outlives this fragment's view.
     */
    val viewModel: WordListViewModel by activityViewModels()
    override fun z2(): WordListViewModel = viewModel

    /**
     * Read on first use. Missing arguments throw, and a missing or non-Int "showId" entry fails
     * the cast, so the fragment must be created with an Int under that key.
     */
    private val showId: Int by lazy {
        val bundle = arguments ?: throw RuntimeException("No arguments passed")
        bundle.get("showId") as Int
    }

    /**
     * Each click is tracked against the show-details destination before the premium check decides
     * where to go.
     */
    private val wordAdapter by lazy {
        WordsAdapter {
            wordAnalyticHelper.trackWordClicked(R.id.showDetailsFragment)
            openDetailsOrUpgrade(it.id)
        }
    }

    @Inject lateinit var wordAnalyticHelper: WordAnalyticHelper

    @Inject lateinit var wordListLogger: WordListLogger

    @Inject lateinit var localStorage: LocalStorage

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Runs on every creation, so the shared view model holds this fragment's show id before
        // loading starts.
        viewModel.showId = showId
        viewModel.loadWords(showId)
    }

    /**
     * Premium users get the details dialog in dark mode with the word preselected; everyone else
     * gets the upgrade dialog, tagged as coming from a show.
     */
    private fun openDetailsOrUpgrade(wordId: Long) {
        if (localStorage.isPremium()) {
            val action =
                ShowDetailsFragmentDirections
                    .actionShowDetailsFragmentToWordDetailsDialogFragment()
            action.setSelectedWordId(wordId)
            action.setIsDarkMode(true)
            navigateSafe(action)
        } else {
            showUpgradeToPremium(
                UpgradeToPremiumSource.FROM_SHOW,
                R.id.action_showDetailsFragment_to_upgradeToPremiumDialogFragment,
            )
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        val recyclerView = binding.recyclerView
        val smallSpacing = resources.getDimensionPixelSize(R.dimen.spacing_S)
        val leadingSpacing = resources.getDimensionPixelSize(R.dimen.spacing_L)
        val trailingSpacing = resources.getDimensionPixelSize(R.dimen.spacing_L)
        recyclerView.addItemDecoration(
            SpacingItemDecoration(leadingSpacing, smallSpacing, trailingSpacing)
        )
        binding.recyclerView.adapter = wordAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission replaces the adapter list. While selectedWordId is positive, every
                // emission that contains it opens it again. For example, a selected id of 42
                // triggers openDetailsOrUpgrade(42) for each list holding word 42, and for none
                // without it.
                viewModel.words().collect { words ->
                    wordAdapter.submitList(words)
                    // Reopen the selected word once it is present in the list
                    if (viewModel.selectedWordId() > 0) {
                        if (words.any { it.id == viewModel.selectedWordId() }) {
                            openDetailsOrUpgrade(viewModel.selectedWordId())
                        }
                    }
                }
            }
        }

        // Listen for layout to detect when the RecyclerView is properly laid out
        val wordsList = binding.recyclerView
        // The listener stays attached through layouts where the list has zero width or height. It
        // is removed on the first measured layout, so the parent refresh runs once. The as? cast
        // gives null, and so no call, when the parent is not a ShowDetailsFragment.
        wordsList.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Check if RecyclerView is properly measured
                    if (wordsList.measuredWidth > 0 && wordsList.measuredHeight > 0) {
                        // Remove the listener to prevent multiple calls
                        wordsList.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        // Notify parent that RecyclerView is properly measured
                        (parentFragment as? ShowDetailsFragment)?.refreshCurrentPage()
                    }
                }
            },
        )
    }
}
