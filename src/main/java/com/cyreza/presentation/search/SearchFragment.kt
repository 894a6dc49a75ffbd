/*
 * Builds a bottom-sheet search screen with a query box, tappable filter groups and a results list,
 * all driven by SearchViewModel. Typed text goes to viewModel.onQueryChanged, and three flows
 * collected while the view is STARTED feed back the filter groups, the result items and the
 * selected-filter actions. Result taps either open show details or, when navArgs.isMusic is set,
 * open the player behind a premium or free-trial check. Several one-shot layout listeners read the
 * premium flag to size the bottom space of the scroll view and the back-to-top button.
 */
package com.cyreza.presentation.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.SearchView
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
import com.cyreza.presentation.search.model.SelectedFilterModel
import com.microsoft.clarity.ub.d as FilterAnalyticHelper
import com.microsoft.clarity.base.BaseScreenFragment as BaseFragment
import com.microsoft.clarity.navigation.SearchNavArgs
import com.microsoft.clarity.databinding.FragmentSearchBinding
import com.microsoft.clarity.databinding.ItemFilterGroupBinding
import com.microsoft.clarity.mb.y as ItemFilterOptionBinding
import com.microsoft.clarity.extensions.dimenPx as getDimensionPx
import com.microsoft.clarity.extensions.hideKeyboard
import com.microsoft.clarity.extensions.load
import com.microsoft.clarity.ke.l as navigateToUpgrade
import com.microsoft.clarity.ke.d as observeScroll
import com.microsoft.clarity.ke.h as scrollToTop
import com.microsoft.clarity.Yd.b as FilterGroup
import com.microsoft.clarity.Yd.a as FilterOption
import com.microsoft.clarity.Xd.a as SearchResultItem
import com.microsoft.clarity.oe.f as navigate
import com.microsoft.clarity.oe.j as safeNavigateUp
import com.microsoft.clarity.tb.f as AppSharedPreferences
import com.microsoft.clarity.Wd.d as SearchResultsAdapter
import com.microsoft.clarity.Wd.b as SearchResultsDecoration
import com.microsoft.clarity.ce.c as orZero
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

@AndroidEntryPoint(BaseFragment::class)
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding, SearchViewModel>() {

    override fun r2(): Int = R.layout.fragment_search
    override val viewModel by viewModels<SearchViewModel>()
    private val navArgs by navArgs<SearchNavArgs>()
    /**
     * Assigned in setupResultsList; because results are submitted through a safe call, any list
     * that arrives while this is null is skipped rather than shown.
     */
    private var filterAdapter: SearchResultsAdapter? = null

    /**
     * Filled by Hilt field injection before onViewCreated runs, which is where it is first read.
     */
    @Inject
    lateinit var filterAnalyticHelper: FilterAnalyticHelper

    @Inject
    lateinit var sharedPreferences: AppSharedPreferences


    override fun getTheme(): Int = R.style.BalticSeaRoundedCornersBottomSheetTheme

    /**
     * setupResultsList runs before observeEvents, so the adapter exists by the time the results
     * flow is collected.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so returning to this screen from the back stack records
        // another screen view.
        filterAnalyticHelper.trackScreenView()

        binding.btnBack.setOnClickListener {
            navigateBack(view)
        }

        setupBackToTop()
        setupResultsList()
        setupSearchView()
        observeEvents()
        setupScrollPaddingListener()
        setupRecyclerScrolling()

    }

    private fun setupScrollPaddingListener() {
        val scrollView = binding.scrollView

        // Waits for the first layout pass that gives the scroll view a nonzero size, then removes
        // itself so the padding is set only once per view.
        scrollView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (scrollView.measuredWidth > 0 && scrollView.measuredHeight > 0) {
                    scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // The premium flag is read only at this moment, so a later change of status
                    // does not resize the padding until the view is rebuilt.
                    val bottomPadding = if (sharedPreferences.isPremium()) {
                        getDimensionPx(R.dimen.margin_80)
                    } else {
                        getDimensionPx(R.dimen.margin_120)
                    }

                    // Only the bottom padding changes; the other three sides are copied from the
                    // current values.
                    binding.scrollView.setPadding(
                        binding.scrollView.paddingLeft,
                        binding.scrollView.paddingTop,
                        binding.scrollView.paddingRight,
                        bottomPadding
                    )
                }
            }
        })
    }

    private fun navigateBack(view: View) {
        findNavController().safeNavigateUp()
    }

    private fun observeEvents() {

        // Each flow gets its own coroutine because collect suspends until cancelled;
        // repeatOnLifecycle cancels the collection at STOPPED and restarts it on the next STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.filterListFlow.collect(::renderFilters)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.resultsFlow.collect { items ->
                    filterAdapter?.submitList(items)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A selected-filter action leads to navigation; the when has no other branch, so
                // any other action type is ignored.
                viewModel.filterFlow.collect { action ->
                    when (action) {
                        is SearchFilterAction.SelectedFilterAction -> {
                            openFilterResults(action.selectedFilter)
                        }
                    }
                }
            }
        }
    }

    private fun setupResultsList() {
        // Music searches route a tap through the premium gate to the player, while other searches
        // open the show's details by showId.
        filterAdapter = SearchResultsAdapter { item ->
            if (navArgs.isMusic) {
               handleResultClick(item)
            } else openShowDetails(item.showId)
        }.also {
            binding.rvSearchResults.apply {
                adapter = it
                // The decoration receives the premium flag, read once when the list is set up.
                addItemDecoration(SearchResultsDecoration(context, sharedPreferences.isPremium()))
            }
        }
    }

    private fun openFilterResults(selectedFilter: SelectedFilterModel) {
        // Uses the fragment's own lifecycleScope rather than the view's, so the 50 ms delay is
        // cancelled only when the fragment is destroyed, not when its view is.
        lifecycleScope.launch {
            delay(50.milliseconds)
            val action = SearchDirections.toFilterResults(selectedFilter).apply {
                // Carries the music mode on, so the filter-results screen gets the same isMusic
                // value as this one.
                setIsMusic(navArgs.isMusic)
            }
            navigate(action)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderFilters(filters: List<FilterGroup>) {
        // Existing children of llFilters are removed first, so each emission of filterList
        // replaces the previous set of groups.
        binding.llFilters.removeAllViews()
        // Each group becomes one inflated row titled with a trailing colon, for example "Genre"
        // shows as "Genre:", holding one inflated view per option.
        filters.forEach { group ->
            val groupBinding = ItemFilterGroupBinding.inflate(layoutInflater)
            groupBinding.tvGroupTitle.text = "${group.title}:"

            group.options.forEach { option ->
                val optionBinding = ItemFilterOptionBinding.inflate(layoutInflater)
                // Gives every option view its own id, since each one comes from the same layout
                // and would otherwise share its ids.
                optionBinding.root.id = View.generateViewId()
                // The icon view is hidden when the option's icon string is empty, and is visible
                // otherwise.
                optionBinding.ivFilterIcon.isVisible = option.icon.isNotEmpty()
                optionBinding.ivFilterIcon.load(option.icon)
                optionBinding.tvFilterTitle.text = option.title
                optionBinding.llOption.setOnClickListener {
                    onFilterClicked(group, option, it)
                }


                groupBinding.llOptions.addView(optionBinding.root)
            }

            binding.llFilters.addView(groupBinding.root)
        }
    }

    private fun setupSearchView() {
        binding.svSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting only hides the keyboard, because the search already runs on every text
            // change; returning true tells SearchView the submit was handled.
            override fun onQueryTextSubmit(query: String): Boolean {
                hideKeyboard(binding.svSearch, activity?.window)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.onQueryChanged(newText)
                // The label is updated on every keystroke with the raw text, so typing "jazz"
                // fills the showing_results_for string with "jazz".
                binding.tvShowingResultsFor.text = getString(R.string.showing_results_for, newText)
                return true
            }

        })
    }

    private fun onFilterClicked(group: FilterGroup, option: FilterOption, view: View) {
        viewModel.onFilterSelected(group, option)
    }

    private fun openShowDetails(id: Int) {
        val action = SearchDirections.toShowDetails(id)
        navigate(action)
    }

    private fun handleResultClick(item: SearchResultItem) {
        // Access is allowed for premium users or while the free-trial count is above zero; for
        // example, a non-premium user with a count of 0 is sent to the upgrade dialog with the
        // FROM_SHOW source.
        if (sharedPreferences.isPremium() || sharedPreferences.getFreeTrialCount() > 0) {
            openPlayer(item)
        } else navigateToUpgrade(UpgradeToPremiumSource.FROM_SHOW, R.id.action_searchFragment_to_upgradeToPremiumDialogFragment)
    }

    private fun openPlayer(item: SearchResultItem) {
        // publicTitle fills both the show's public title and the episode title, and the result's
        // thumbnail becomes the episode cover.
        val showContent = ShowPlayerContent(
            showId = item.showId,
            showTitle = item.title,
            publicTitle = item.publicTitle,
            episodeContent = ShowPlayerEpisodeContent(
                episodeId = item.episodeId,
                episodeTitle = item.publicTitle,
                episodeCoverUrl = item.thumbnail
            )
        )

        navigate(SearchDirections.toPlayerGraph(showContent))
    }

    private fun setupRecyclerScrolling() {
        binding.btnBackToTop.setOnClickListener {
            binding.rvSearchResults.scrollToTop(0, 5f)
        }

        binding.rvSearchResults.observeScroll { rv, _, _ ->
            val layoutManager = rv.layoutManager as? LinearLayoutManager
            // This is null when the layout manager is not a LinearLayoutManager, and RecyclerView
            // reports -1 when no item is fully visible.
            val firstVisible = layoutManager?.findFirstCompletelyVisibleItemPosition()
            // The button shows once the first fully visible item is at index 4 or later; for
            // example, index 3 hides it and index 4 shows it.
            binding.btnBackToTop.isVisible = (firstVisible.orZero()) >= 4
        }

    }

    private fun setupBackToTop() {
        binding.btnBackToTop.setOnClickListener {
            binding.rvSearchResults.scrollToTop(0, 5f)
        }

        val btnBackToTop = binding.btnBackToTop

        // Same one-shot pattern as the scroll padding, but it sets the button's bottom margin
        // instead, so it sits above the same bottom space.
        btnBackToTop.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (btnBackToTop.measuredWidth > 0 && btnBackToTop.measuredHeight > 0) {
                    btnBackToTop.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    val bottomMargin = if (sharedPreferences.isPremium()) {
                        getDimensionPx(R.dimen.margin_80)
                    } else {
                        getDimensionPx(R.dimen.margin_120)
                    }

                    // The cast requires the button's parent to be a ConstraintLayout; any other
                    // parent would throw ClassCastException here.
                    val layoutParams = binding.btnBackToTop.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.bottomMargin = bottomMargin
                    // Reassigning the layout params requests a new layout, so the new margin takes
                    // effect on the next pass.
                    binding.btnBackToTop.layoutParams = layoutParams
                }
            }
        })

        binding.rvSearchResults.observeScroll { rv, _, _ ->
            val layoutManager = rv.layoutManager as? LinearLayoutManager
            val firstVisible = layoutManager?.findFirstCompletelyVisibleItemPosition()
            binding.btnBackToTop.isVisible = (firstVisible.orZero()) >= 4
        }
    }
}
