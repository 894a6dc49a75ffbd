/*
 * Shows the details screen for one show. It asks ShowDetailsViewModel to load the show named by
 * the navigation argument, then draws each non-null showList value into the header, the
 * episode-count line and a tabbed ViewPager2. Clicks for back, play and my list are handed to the
 * view model, and the fragment navigates only when eventFlow emits OpenPlayer, BackButton or
 * OpenPricingPage. When the show has episodes, a second collector on showInfoFlow switches the
 * header between word statistics with a review button and a plain episodes button. Child pages get
 * the show id, titles and episodes as arguments, and they can ask for a reload through
 * refreshCurrentPage.
 */
package com.cyreza.presentation.home.showdetails

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyreza.android.stg.R
import dagger.hilt.android.AndroidEntryPoint
import com.cyreza.presentation.home.showdetails.item.ShowDetailsItemFragment
import com.cyreza.presentation.home.showdetails.item.ShowDetailsWordListFragment
import coil.load
import com.cyreza.utils.observeFlow
import com.microsoft.clarity.showlist.ShowListData
import com.cyreza.presentation.freemium.UpgradeToPremiumSource
import com.microsoft.clarity.navigation.showUpgradeToPremium
import kotlinx.coroutines.flow.filterNotNull
import com.survicate.surveys.a_2
import com.microsoft.clarity.oe.b.j as navigateBack
import com.microsoft.clarity.oe.b.f as navigateTo

/**
 * The layout id goes to the base constructor, so the fragment inflates fragment_show_details
 * without overriding onCreateView.
 */
@AndroidEntryPoint(Fragment::class)
class ShowDetailsFragment :
    Hilt_ShowDetailsFragment(R.layout.fragment_show_details) {

    companion object {
        /** The catalog row the show was opened from (set by CatalogFragment); empty when none. */
        @JvmStatic
        var rowNameFromMaiPage: String = ""
    }

    /** Shared with the episode pages, which take it from their parent fragment. */
    private val viewModel: ShowDetailsViewModel by viewModels()

    /**
     * Read lazily from the fragment arguments; args.show is passed to every load call and to every
     * child page as its show id.
     */
    private val args by navArgs<ShowDetailsFragmentArgs>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback's lifecycle owner is this fragment, so the dispatcher drops it when the
        // fragment is destroyed. Because it is created enabled, it takes every back press while
        // the fragment is started, and the press is handed to the view model instead of popping
        // the stack directly.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                }
            })
    }

    override fun onResume() {
        super.onResume()
        a_2.f("show_detail_page")
    }

    override fun onStart() {
        super.onStart()
        // onStart runs after onViewCreated, which has already called loadSerials. So the first
        // display loads twice, and every return to the started state loads again.
        viewModel.loadSerials(args.show)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the starting elevation; the scroll listeners later switch it between 8 and 0.
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).elevation = 8f

        // The three checks are independent ifs. An event that matches none of them is ignored, and
        // back navigation happens only when a BackButton event arrives, not when the back press
        // itself occurs.
        observeFlow(viewModel.eventFlow) { action ->
            if (action is ShowDetailsAction.OpenPlayer) {
                navigateTo(this, ShowDetailsFragmentDirections.actionShowDetailsFragmentToPlayerFragment(action.playerContent))
            }
            if (action is ShowDetailsAction.BackButton) navigateBack(findNavController())
            // A free user with no free time left, or a paid episode: the upgrade sheet.
            if (action is ShowDetailsAction.OpenPricingPage) {
                showUpgradeToPremium(UpgradeToPremiumSource.FROM_SHOW, R.id.action_showDetailsFragment_to_upgradeToPremiumDialogFragment)
            }
        }

        a_2.b("profile_page")

        // Both back icons take the same path as the system back press, so all three behave the
        // same way.
        requireView().findViewById<ImageView>(R.id.backButton).setOnClickListener {
            viewModel.onBackPressed()
        }

        requireView().findViewById<ImageView>(R.id.toolbarBackButton).setOnClickListener {
            viewModel.onBackPressed()
        }


        // The episodes button and the play icon start the same call with the same show argument.
        requireView().findViewById<AppCompatButton>(R.id.buttonShowEpisodes).setOnClickListener {
            viewModel.playEpisode(args.show)
        }
        requireView().findViewById<ImageView>(R.id.playButton).setOnClickListener {
            viewModel.playEpisode(args.show)
        }
        requireView().findViewById<TextView>(R.id.myListButton).setOnClickListener {
            viewModel.onMyListClick()
        }
        // Each value of isInMyListState swaps the label between the two strings; clicks only
        // report to the view model, and the label changes when this state does.
        observeFlow(viewModel.isInMyListState) { isInMyList ->
            requireView().findViewById<TextView>(R.id.myListButton)
                .setText(if (isInMyList) R.string.added_to_my_list else R.string.add_to_my_list)
        }

        viewModel.loadSerials(args.show)
        observeFlow(viewModel.showList.filterNotNull()) { model ->
            requireView().findViewById<View>(R.id.progressBarDetails).isVisible = model.title.isNullOrEmpty()
            requireView().findViewById<View>(R.id.scrollView).isGone =
                requireView().findViewById<View>(R.id.progressBarDetails).isVisible

            requireView().findViewById<ImageView>(R.id.episodeImage).load(model.thumbnail)

            requireView().findViewById<TextView>(R.id.showTitle).text = model.title

            // For example, shortsCount 12 and views 340 format episodes_watch with "12" and "340".
            // With shortsCount 0, the episodes string gets only the view count.
            if (model.shortsCount != 0) {
                requireView().findViewById<TextView>(R.id.episodesCount).text = getString(
                    R.string.episodes_watch,
                    model.shortsCount.toString(),
                    model.views.toString()
                )
            } else {
                requireView().findViewById<TextView>(R.id.episodesCount).text = getString(
                    R.string.episodes,
                    model.views.toString()
                )
            }

            // This runs for every non-null showList value, so the tabs and the adapter are set up
            // again each time new data arrives.
            if (model.episodes.isEmpty()) showOverviewOnly(model) else showWithEpisodes(model)

        }
        a_2.b("show_detail_page")
    }

    private fun showOverviewOnly(model: ShowListData) {
        // Only one page exists here, so the tab row shows a single overview tab.
        val tabsName = arrayListOf(getString(R.string.show_overview))
        // With no episodes there is nothing to play, so the episodes button is hidden for good on
        // this path.
        requireView().findViewById<View>(R.id.buttonShowEpisodes).isGone = true
        // Scroll offsets from 1 to 50 change nothing, so the toolbar keeps its last state.
        // Scrolling to 60 and then back to 30 still shows the title and the background until the
        // offset reaches exactly 0.
        requireView().findViewById<NestedScrollView>(R.id.scrollView)
            .setOnScrollChangeListener { v, _, scrollY, _, _ ->
                if (scrollY > 50) {
                    requireView().findViewById<TextView>(R.id.toolbarTitle).text = model.title
                    requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.details_background
                            )
                        )
                    requireView().findViewById<AppBarLayout>(R.id.appBarLayout).elevation = 8f
                }
                if (scrollY == 0) {
                    requireView().findViewById<TextView>(R.id.toolbarTitle).text = ""
                    requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                android.R.color.transparent
                            )
                        )
                    requireView().findViewById<AppBarLayout>(R.id.appBarLayout).elevation = 0f
                }
            }
        // Swiping between pages is allowed, as well as tapping the tabs.
        requireView().findViewById<ViewPager2>(R.id.viewPager).isUserInputEnabled = true
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter =
            DetailsTabsAdapter(tabsName, this@ShowDetailsFragment)
        // The tab titles come from the same list that sizes the adapter, so tab positions and page
        // positions match one to one.
        TabLayoutMediator(
            requireView().findViewById(R.id.tabLayout),
            requireView().findViewById(R.id.viewPager)
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabsName[position]
        }.attach()
    }

    /**
     * Always builds three pages: overview, then episodes or movie, then words. The order matters
     * because EpisodeTabsAdapter picks the page type by comparing labels.
     */
    private fun showWithEpisodes(model: ShowListData) {
        val tabsName = arrayListOf<String>()
        // A "Movies" tag changes only the second tab's label to watch_movie. Its page is still a
        // ShowDetailsItemFragment, whose type is that label.
        if (model.tags.contains("Movies")) {
            tabsName.add(getString(R.string.show_overview))
            tabsName.add(getString(R.string.watch_movie))
        } else {
            tabsName.add(getString(R.string.show_overview))
            tabsName.add(getString(R.string.show_episodes))
        }
        // The show's word list is the last page.
        tabsName.add(getString(R.string.show_words))
        requireView().findViewById<NestedScrollView>(R.id.scrollView)
            .setOnScrollChangeListener { v, _, scrollY, _, _ ->
                if (scrollY > 50) {
                    requireView().findViewById<TextView>(R.id.toolbarTitle).text = model.title
                    requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.details_background
                            )
                        )
                    requireView().findViewById<AppBarLayout>(R.id.appBarLayout).elevation = 8f
                }
                if (scrollY == 0) {
                    requireView().findViewById<TextView>(R.id.toolbarTitle).text = ""
                    requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)
                        .setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                android.R.color.transparent
                            )
                        )
                    requireView().findViewById<AppBarLayout>(R.id.appBarLayout).elevation = 0f
                }
            }
        requireView().findViewById<ViewPager2>(R.id.viewPager).isUserInputEnabled = true
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter =
            EpisodeTabsAdapter(tabsName, this@ShowDetailsFragment)
        TabLayoutMediator(
            requireView().findViewById(R.id.tabLayout),
            requireView().findViewById(R.id.viewPager)
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabsName[position]
        }.attach()

        // Registered each time this method runs. It shows statistics when userData is missing or
        // studied is nonzero, and otherwise hides them in favour of the episodes button.
        observeFlow(viewModel.showInfoFlow.filterNotNull()) { info ->
            // Word stats are hidden only when user data exists and nothing was studied yet
            if (info.userData == null || info.userData?.studied != 0L) {
                requireView().findViewById<View>(R.id.wordsCountLayout).isVisible = true
                requireView().findViewById<View>(R.id.buttonShowEpisodes).isGone = true
                requireView().findViewById<View>(R.id.continueLayout).isVisible = true
                requireView().findViewById<View>(R.id.cardWords).isVisible = true
                requireView().findViewById<TextView>(R.id.wordsInShowCount).text = "${info.userData?.wordsInShow}"
                requireView().findViewById<TextView>(R.id.wordsKnownCount).text =
                    "${info.userData?.wordsKnown}"

                // A solid foreground colour plus 0.7 alpha darkens the cover image behind the word
                // statistics.
                val colorDrawable = ColorDrawable(Color.parseColor("#110B11"))
                requireView().findViewById<ImageView>(R.id.episodeImage).foreground = colorDrawable
                requireView().findViewById<ImageView>(R.id.episodeImage).alpha = 0.7f

                // Review opens when there is no userData or when total is nonzero. For example,
                // userData with total 0 leaves the button disabled with no click listener set
                // here.
                if (info.userData == null || info.userData?.total != 0L) {
                    requireView().findViewById<TextView>(R.id.reviewButton).isEnabled = true
                    requireView().findViewById<TextView>(R.id.reviewButton).setOnClickListener {
                        openReviewAndLearn()
                    }
                } else {
                    requireView().findViewById<TextView>(R.id.reviewButton).isEnabled = false
                }
                if (info.userData == null || info.userData?.total != 0L) {
                    with(requireView().findViewById<ProgressBar>(R.id.wordsProgress)) {
                        // When userData is null the condition above is true, so both fall back to 0.
                        // When total is nonzero, max becomes total and progress becomes
                        // wordsInShow, not the progress field.
                        max = info.userData?.total?.toInt() ?: 0
                        progress = info.userData?.wordsInShow?.toInt() ?: 0
                    }
                } else {
                    with (info.userData?.total) {
                        if (this != 0L) {
                            requireView().findViewById<ProgressBar>(R.id.wordsProgress).max =
                                this?.toInt() ?: 0
                            requireView().findViewById<ProgressBar>(R.id.wordsProgress).progress =
                                info.userData?.progress?.toInt() ?: 0
                        }
                    }
                }
            } else {
                // Reached only when userData exists and studied is 0: the statistics are hidden
                // and the episodes button comes back.
                requireView().findViewById<View>(R.id.wordsCountLayout).isGone = true
                requireView().findViewById<View>(R.id.buttonShowEpisodes).isVisible = true
                requireView().findViewById<View>(R.id.continueLayout).isGone = true
                requireView().findViewById<View>(R.id.cardWords).isGone = true
            }
        }
    }

    /**
     * The label decides the page type: the show_words label gets a word-list page, and every other
     * label gets an item page with that label as its type.
     */
    private inner class EpisodeTabsAdapter(
        private val list: ArrayList<String>,
        private val showFragment: ShowDetailsFragment
    ) : FragmentStateAdapter(showFragment) {
        override fun getItemCount(): Int = list.size

        override fun createFragment(position: Int): Fragment {
            if (list[position] == getString(R.string.show_words)) {
                // The word-list page receives only the show id, not the titles or episodes.
                return ShowDetailsWordListFragment().apply { arguments = bundleOf("showId" to args.show) }
            }
            // The titles and episodes are read from the view model when the page is created. A
            // missing showInfoFlow value gives null titles, and a missing showList or episode list
            // gives an empty ArrayList.
            return ShowDetailsItemFragment().apply {
                arguments = bundleOf(
                    "type" to list[position],
                    "showId" to args.show,
                    "showTitle" to viewModel.showInfoFlow.value?.title,
                    "publicTitle" to viewModel.showInfoFlow.value?.publicTitle,
                    "episodes" to ArrayList(viewModel.showList.value?.episodes.orEmpty())
                )
            }
        }
    }

    /**
     * Used only on the overview-only path. It has no word-list case, so every label becomes an
     * item page.
     */
    private inner class DetailsTabsAdapter(
        private val list: ArrayList<String>,
        private val showFragment: ShowDetailsFragment
    ) : FragmentStateAdapter(showFragment) {
        /**
         * Always 1 here, because showOverviewOnly passes a single label.
         */
        override fun getItemCount(): Int = list.size

        override fun createFragment(position: Int): Fragment {
            return ShowDetailsItemFragment().apply {
                arguments = bundleOf(
                    "type" to list[position],
                    "showId" to args.show,
                    "showTitle" to viewModel.showInfoFlow.value?.title,
                    "publicTitle" to viewModel.showInfoFlow.value?.publicTitle,
                    "episodes" to ArrayList(viewModel.showList.value?.episodes.orEmpty())
                )
            }
        }
    }


    /**
     * Opens the flashcard review of the words.
     */
    private fun openReviewAndLearn() {
        navigateTo(this, ShowDetailsFragmentDirections.actionShowDetailsFragmentToReviewAndLearnFlashCardContainerFragment())
    }

    /** An episode page reached its end: the show and its episodes are loaded again. */
    fun refreshCurrentPage() {
        // Reloads with the same show argument. The collector in onViewCreated then renders any new
        // showList value and rebuilds the tabs.
        viewModel.loadSerials(args.show)
    }
}
