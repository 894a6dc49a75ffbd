/*
 * Shows the user's review-and-learn word list. onCreate asks the view model to load the list, and
 * onViewCreated binds the Epoxy controller's adapter and observes wordList. Each emitted list
 * hides the progress indicator and shows either the empty layout or the list. A row tap goes
 * through the controller callback to viewModel.onWordClicked, which publishes an Event that this
 * fragment turns into navigation to the review container. Opening the view also marks the list as
 * seen.
 */
package com.cyreza.presentation.home.review_list

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyRecyclerView
import com.cyreza.android.stg.R
import com.cyreza.presentation.BaseInjectableFragment
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.utils.observe
import com.cyreza.utils.observeEvent
import com.survicate.surveys.a_2
import navigation.navigate

class ReviewAndLearnItemListFragment :
    BaseInjectableFragment<ReviewAndLearnListViewModel>(R.layout.review_learn_list_fragment) {

    /**
     * The lambda reads viewModel only when a row is tapped, not when the controller is built.
     */
    private val reviewListController = ReviewListController {
        this.viewModel.onWordClicked(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadWordList()
    }

    override fun onDestroy() {
        super.onDestroy()
        a_2.f("review_and_learn_page")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<EpoxyRecyclerView>(R.id.reviewLearnList).adapter =
            reviewListController.adapter
        a_2.b("review_and_learn_page")
        observe(viewModel.wordList) {
            // Every emission hides the progress indicator, even when the list is empty; with an
            // empty list only emptyLayout stays visible.
            requireView().findViewById<View>(R.id.reviewListProgress).isVisible = false
            requireView().findViewById<View>(R.id.emptyLayout).isVisible = it.isEmpty()
            requireView().findViewById<View>(R.id.reviewLearnList).isVisible = it.isNotEmpty()
            requireView().findViewById<View>(R.id.fragmentName).isVisible = it.isNotEmpty()
            // setData rebuilds the Epoxy models from this list.
            reviewListController.setData(it)
        }
        requireView().findViewById<Button>(R.id.btnNext).setOnClickListener {
            // If the host is not a HomeActivity, the button does nothing.
            val activity = activity as? HomeActivity
            activity?.selectTab(R.id.home)
        }

        viewModel.markListSeen()
        observeEvent(viewModel.navigationEvents) {
            navigate(
                ReviewAndLearnItemListFragmentDirections
                    .actionReviewAndLearnItemListFragmentToContainerReviewAndLearn(it)
            )
        }
    }
}
