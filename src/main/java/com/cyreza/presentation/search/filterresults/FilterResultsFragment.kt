/*
 * Shows the shows that match the filters passed in the navigation arguments. onCreate hands those
 * filters to FilterResultsViewModel, and onViewCreated asks it to load results. The results flow
 * is collected while the view is started, and each list goes to the adapter. A row click either
 * goes through an allowance check to the player or opens show details, depending on args.b(). The
 * filter header and the back button both lead to onBackClicked. A back-to-top button follows the
 * scroll position and gets its bottom margin once, after its first sized layout.
 */
package com.cyreza.presentation.search.filterresults

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyreza.android.stg.R
import com.cyreza.presentation.freemium.UpgradeToPremiumSource
import com.cyreza.presentation.home.player.models.ShowPlayerContent
import com.cyreza.presentation.home.player.models.ShowPlayerEpisodeContent
import com.microsoft.clarity.ce.c
import com.microsoft.clarity.ke.a
import com.microsoft.clarity.ke.c
import com.microsoft.clarity.ke.d
import com.microsoft.clarity.ke.h
import com.microsoft.clarity.ke.o
import com.microsoft.clarity.mb.N0
import com.microsoft.clarity.mb.y
import com.microsoft.clarity.oe.f
import com.microsoft.clarity.oe.j
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(com.microsoft.clarity.fragment.BaseViewModelFragment::class)
class FilterResultsFragment :
    Hilt_FilterResultsFragment<FilterResultsViewModel, N0>() {

    companion object

    @Inject lateinit var filterAnalyticHelper: com.microsoft.clarity.ub.d
    @Inject lateinit var sharedPreferences: com.microsoft.clarity.tb.f
    @Inject lateinit var globalObserverRepository: com.microsoft.clarity.jb.j

    private val layoutId = R.layout.fragment_filter_results

    private val filterResultsViewModel: FilterResultsViewModel by viewModels()
    override fun z2(): FilterResultsViewModel = filterResultsViewModel

    private val args: com.microsoft.clarity.Vd.f by navArgs()

    private var resultsAdapter: com.microsoft.clarity.Wd.d? = null

    override fun r2(): Int = layoutId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs in onCreate, so the view model holds the filter before onViewCreated calls
        // getFilteredShows.
        filterResultsViewModel.selectedFilter = args.selectedFilters
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        filterAnalyticHelper.d()

        q2().E.setOnClickListener {
            onBackClicked()
        }

        // Results reach the list only through observeEvents. That starts collecting after
        // setupResults has created the adapter, even though loading starts first.
        filterResultsViewModel.getFilteredShows()

        setupFilterHeader()
        setupResults()
        observeEvents()
        setupBackToTop()
    }

    private fun onBackClicked() {
        filterAnalyticHelper.b()
        findNavController().j()
    }

    private fun onResultClicked(searchResultItem: com.microsoft.clarity.Xd.a) {
        // Free users without remaining allowance are sent to the upgrade dialog
        if (!sharedPreferences.V() && sharedPreferences.o() <= 0L) {
            // This branch needs both conditions: with V() false, an o() of 0 or less opens the
            // dialog, while an o() of 1 goes to showMusicResults.
            o.l(
                this,
                UpgradeToPremiumSource.FROM_SHOW,
                R.id.action_filterResultsFragment_to_upgradeToPremiumDialogFragment,
            )
        } else {
            showMusicResults(searchResultItem)
        }
    }

    /**
     * Player content is built from the clicked item, and j() fills both publicTitle and
     * episodeTitle.
     */
    private fun showMusicResults(searchResultItem: com.microsoft.clarity.Xd.a) {
        f(
            FilterResultsDirections.toPlayerGraph(
                ShowPlayerContent(
                    showId = searchResultItem.i(),
                    showTitle = searchResultItem.h(),
                    publicTitle = searchResultItem.j(),
                    episodeContent = ShowPlayerEpisodeContent(
                        episodeId = searchResultItem.f(),
                        episodeTitle = searchResultItem.j(),
                        episodeCoverUrl = searchResultItem.g()
                    )
                )
            )
        )
    }

    private fun openShowDetails(showId: Int) {
        filterAnalyticHelper.f()
        f(
            FilterResultsDirections.toShowDetails(showId)
        )
    }

    /**
     * The adapter is recreated on every onViewCreated. When args.b() is true a click goes through
     * the allowance check to the player, and when it is false the item's i() is used as the show
     * id for details.
     */
    private fun setupResults() {
        resultsAdapter = com.microsoft.clarity.Wd.d {
            if (args.b()) {
                onResultClicked(it)
            } else {
                openShowDetails(it.i())
            }
        }

        q2().rvFilterResults.apply {
            adapter = resultsAdapter
            addItemDecoration(
                com.microsoft.clarity.Wd.b(context, sharedPreferences.V())
            )
        }
    }

    private fun setupFilterHeader() {
        val filter = args.selectedFilters
        filterAnalyticHelper.g(filter.type)

        // The header is inflated without a parent and added to C below, so each new view gets
        // exactly one header.
        val binding = y.inflate(layoutInflater)

        binding.apply {
            A.background = o.f(
                this@FilterResultsFragment,
                R.drawable.background_white_radius_16
            )
            D.setTextColor(
                o.b(
                    this@FilterResultsFragment,
                    R.color.text_alpha_80
                )
            )

            D.text = filter.title
            // An empty icon string hides the icon, but a() is still called with it.
            ivFilterIcon.isVisible = filter.icon.isNotEmpty()
            ivFilterIcon.a(filter.icon)
            ivClose.isVisible = true

            // Filters of type "dialects" skip the c(R.color.text) call, and every other type gets
            // it.
            if (filter.type != "dialects") {
                ivFilterIcon.c(R.color.text)
            }

            // A click anywhere on container A triggers onHeaderClosed. ivClose is only made
            // visible and gets no listener of its own.
            A.setOnClickListener {
                onHeaderClosed()
            }
        }

        q2().C.addView(binding.root)
    }

    private fun onHeaderClosed() {
        onBackClicked()
    }

    private fun observeEvents() {
        // repeatOnLifecycle stops collecting when the view falls below STARTED and starts again on
        // return. Every emission, including those after a restart, fires e() and replaces the
        // adapter list.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                filterResultsViewModel.results.collect {
                    filterAnalyticHelper.e()
                    resultsAdapter?.submitList(it)
                }
            }
        }
    }

    private fun setupBackToTop() {
        q2().apply {
            // The listener removes itself after the button's first sized layout, so the margin is
            // set once per view.
            btnBackToTop.viewTreeObserver.addOnGlobalLayoutListener(
                BackToTopLayoutListener(
                    btnBackToTop,
                    this@FilterResultsFragment
                )
            )

            rvFilterResults.d { recycler, _, _ ->
                val layoutManager = (recycler.layoutManager as? LinearLayoutManager?)
                val firstVisiblePosition = layoutManager?.findFirstCompletelyVisibleItemPosition()

                // A first completely visible position of 4 or more shows the button, and 3 hides
                // it.
                val isBackToTopShowing = firstVisiblePosition.c() >= 4

                btnBackToTop.isVisible = isBackToTopShowing
            }

            btnBackToTop.setOnClickListener {
                rvFilterResults.h(0, 5.0f)
            }
        }
    }

    private class BackToTopLayoutListener(
        private val view: View,
        private val fragment: FilterResultsFragment,
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // A measured size of zero means the button has not been laid out yet. The listener
            // then stays registered and tries again on the next layout pass.
            if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                view as ImageButton

                // A true V() gives margin_80, and false gives margin_120.
                val margin = if (fragment.sharedPreferences.V()) {
                    o.c(fragment, R.dimen.margin_80)
                } else {
                    o.c(fragment, R.dimen.margin_120)
                }

                // The cast requires the button's parent to be a ConstraintLayout. Assigning
                // layoutParams back requests a new layout, so the margin takes effect.
                val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.bottomMargin = margin
                view.layoutParams = layoutParams
            }
        }
    }
}
