/*
 * Shows the word list for one show and a progress summary, with data coming from the fragment's
 * view model. The show id comes from the fragment arguments, and each onStart asks the view model
 * to load that show's list. The adapter's callbacks send item actions back to the view model:
 * playing audio, selecting a word and filtering. A selected word is passed to the activity-scoped
 * shared view model, which is then told to open a dialog.
 */
package com.cyreza.presentation.home.review_and_learn.review_list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.cyreza.android.stg.R
import com.cyreza.presentation.BaseFragment
import com.cyreza.utils.observe
import adapter.ReviewAdapter
import binding.WordsListBinding

class WordsListFragment :
    BaseFragment<WordListViewModel, WordsListBinding>() {
    override val layoutId: Int = R.layout.fragment_words_list
    /**
     * Scoped to the activity, so other fragments in the same activity get this same instance.
     */
    val sharedViewModel: SharedViewModel by activityViewModels()
    private val reviewAdapter by lazy {
        ReviewAdapter(
            requireContext(),
            { item -> viewModel.loadAudio(item.word) },
            { },
            { item -> viewModel.selectWord(item) },
            { item -> viewModel.filterByType(item.wordId, item.type) }
        )
    }
    /**
     * Read on first access from the argument whose key is "showId"; throws if the fragment has no
     * arguments bundle.
     */
    private val showId: Long by ArgumentDelegate()

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment starts, so the list reloads whenever the user returns to it.
        viewModel.loadShowList(showId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
            requireBinding().recyclerView.adapter = reviewAdapter
            viewModel.setupAudioPlayer(requireContext())
            observe(viewModel.wordList) { it ->
                reviewAdapter.setItems(it)
                // Only the first item's counts drive the summary. For example, learned 3 and
                // newCount 7 show "3" out of "10", with the bar at 3 of 10.
                if (it.isNotEmpty()) {
                    requireBinding().learnedText.text = it.first().learned.toString()
                    requireBinding().totalText.text = (it.first().learned + it.first().newCount).toString()
                    requireBinding().progressBar.max = it.first().learned + it.first().newCount
                    requireBinding().progressBar.progress = it.first().learned

                }
            }
            observe(viewModel.selectedWord) {
                sharedViewModel.selectReviewItem(it)
                sharedViewModel.openDialog()
            }
            requireBinding().recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // A downward scroll (dy > 0) shows the button, and any upward or zero scroll
                    // hides it.
                    requireBinding().scrollToTopButton.visibility = if (dy > 0) View.VISIBLE else View.GONE
                }
            })

            requireBinding().scrollToTopButton.setOnClickListener {
                requireBinding().recyclerView.scrollToPosition(0)
            }

    }
}
