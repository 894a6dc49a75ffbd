/*
 * Shows a show's words for review inside a parent show-details screen. It loads the words for the
 * show id in its arguments once per fragment instance, and rebuilds the list, audio player and
 * observers each time its view is created. Word updates feed the adapter and the progress
 * counters. A selected word, and the moment the list has a size, are passed up only when the
 * parent is a ShowDetailsFragment. The audio player is initialized with the view and torn down
 * with it.
 */
package com.cyreza.presentation.home.show_details.item

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import com.cyreza.android.stg.R
import com.cyreza.domain.AnalyticsLogger
import com.cyreza.domain.usecases.player.AudioPlayerHolder
import com.cyreza.presentation.home.review_and_learn.review_list.WordListViewModel
import com.cyreza.presentation.home.show_details.ShowDetailsFragment
import com.cyreza.presentation.home.show_details.adapter.ReviewAdapter
import com.cyreza.utils.observe
import dagger.hilt.android.AndroidEntryPoint
import databinding.ShowDetailsWordsListBinding
import decoration.SpacingItemDecoration
import javax.inject.Inject

@AndroidEntryPoint
class ShowDetailsWordListFragment : BaseFragment<ShowDetailsWordsListBinding>() {

    @Inject
    lateinit var audioPlayerHolder: AudioPlayerHolder

    @Inject
    lateinit var segmentAnalytics: AnalyticsLogger

    override val layoutId = R.layout.fragment_show_details_words_list

    override val viewModel by viewModels<WordListViewModel>()

    /**
     * Read on first use in onCreate; throws when there are no arguments, and the cast throws when
     * "showId" is missing or not a Long.
     */
    private val showId: Long by lazy {
        val args = arguments ?: throw RuntimeException("No arguments passed")
        args["showId"] as Long
    }

    /**
     * Created once per fragment, so the same adapter is reattached when the view is rebuilt; each
     * click is logged before being passed to the view model.
     */
    private val reviewAdapter by lazy {
        ReviewAdapter(
            onListenClick = {
                segmentAnalytics.logEvent("wordlist_interaction", "action" to "listen")
                viewModel.playAudio(it.audioUrl)
            },
            onItemClick = {
                segmentAnalytics.logEvent("wordlist_interaction", "action" to "click")
                viewModel.onWordClicked(it)
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loading here rather than in onViewCreated keeps a rebuilt view from triggering a second
        // load.
        viewModel.loadWords(showId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        audioPlayerHolder.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        segmentAnalytics.logEvent("word_list_loaded", "source" to "show_page")
        audioPlayerHolder.initialize()

        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                resources.getDimensionPixelSize(R.dimen.margin_16),
                resources.getDimensionPixelSize(R.dimen.margin_8),
                resources.getDimensionPixelSize(R.dimen.margin_16)
            )
        )

        binding.recyclerView.adapter = reviewAdapter

        observe(viewModel.selectedWord) { wordItem ->
            (parentFragment as? ShowDetailsFragment)?.showReviewDetails(wordItem)
        }

        observe(viewModel.words) { words ->
            reviewAdapter.submitList(words)
            // The totals are taken from the first item. An empty list leaves the counters as they
            // were; with 3 learned and 7 to review, the bar gets max 10 and progress 3.
            if(words.isNotEmpty()){
                binding.learnedCountText.text= words.first().learnedCount.toString()
                binding.remainingCountText.text= words.first().reviewCount.toString()
                binding.progressBar.max = words.first().learnedCount + words.first().reviewCount
                binding.progressBar.progress = words.first().learnedCount
            }
        }

        // Tell the parent once the list has been measured.
        val recyclerView = binding.recyclerView
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Layout passes with zero width or height keep the listener registered, so the
                    // parent is told only once the list has a real size.
                    if (recyclerView.measuredWidth > 0 && recyclerView.measuredHeight > 0) {
                        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        (parentFragment as? ShowDetailsFragment)?.onWordListReady()
                    }
                }
            }
        )
    }
}
