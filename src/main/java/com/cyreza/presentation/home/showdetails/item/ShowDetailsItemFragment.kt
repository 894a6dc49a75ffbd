/*
 * Shows one show's episodes season by season and turns a selected episode into playback, a login
 * activity or an upgrade prompt. onCreate hands the episode list and show id from the arguments to
 * ShowDetailsItemViewModel, and onViewCreated then sets up the list and starts its observers.
 * Seasons collected from viewModel.showList are cached in seasonsData, and the season index held
 * by the parent's ShowDetailsViewModel picks which episodes are submitted, so a season change only
 * takes effect once seasonsData is set. A tapped episode goes to viewModel.addEpisode, and pairs
 * arriving on viewModel.episodeChannel drive onEpisodeSelected, which builds ShowPlayerContent and
 * picks the route.
 */
package com.cyreza.presentation.home.showdetails.item

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.cyreza.android.stg.R
import com.cyreza.domain.models.show.EpisodeInfo
import com.cyreza.domain.models.show.ShowInfo
import com.cyreza.presentation.freemium.UpgradeToPremiumSource
import com.cyreza.presentation.home.player.models.ContentType
import com.cyreza.presentation.home.player.models.ShowPlayerContent
import com.cyreza.presentation.home.player.models.ShowPlayerEpisodeContent
import com.cyreza.presentation.home.player.netflix.NetflixLoginActivity
import com.cyreza.presentation.home.showdetails.ShowDetailsFragment
import com.cyreza.presentation.home.showdetails.ShowDetailsViewModel
import com.cyreza.presentation.home.showdetails.ShowDetailsFragmentDirections
import com.cyreza.utils.observeFlow as collectFlow
import com.cyreza.utils.observeLiveData
import com.cyreza.utils.recyclerview.NotifyingLinearLayoutManager
import com.microsoft.clarity.ce.c
import com.microsoft.clarity.ce.e
import com.microsoft.clarity.ce.f
import com.microsoft.clarity.ce.h
import com.microsoft.clarity.fd.a
import com.microsoft.clarity.gd.j
import com.microsoft.clarity.ke.c
import com.microsoft.clarity.ke.h
import com.microsoft.clarity.ke.l
import com.microsoft.clarity.le.b
import com.microsoft.clarity.mb.s1
import com.microsoft.clarity.oe.e
import com.microsoft.clarity.oe.f
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch

@AndroidEntryPoint(com.microsoft.clarity.gd.a::class)
class ShowDetailsItemFragment :
    Hilt_ShowDetailsItemFragment<ShowDetailsItemViewModel, s1>() {

    /**
     * localStorage.V() is read when building the adapter and twice in playEpisode, where it
     * decides between direct playback and the free-episode check.
     */
    @Inject lateinit var localStorage: com.microsoft.clarity.tb.f

    @Inject lateinit var encryptedPreferences: com.microsoft.clarity.eb.a

    companion object {
        /**
         * The bundle must hold keys named after the delegated properties (showId, showTitle,
         * showPublicTitle, episodes), because each delegate looks its value up by property name.
         */
        fun newInstance(bundle: Bundle): ShowDetailsItemFragment {
            return ShowDetailsItemFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Holds the seasons group of one showList emission and passes the number of its keys to
     * showSeasonsDialog; each new emission installs a fresh listener, so the count follows the
     * latest group.
     */
    inner class SeasonClickListener(private val seasonsGroup: j) : View.OnClickListener {
        override fun onClick(v: View) {
            showSeasonsDialog(seasonsGroup.b().keys.size)
        }
    }

    private val layoutResId = R.layout.fragment_show_details_item
    private val viewModel: ShowDetailsItemViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this fragment and its parent share one
     * ShowDetailsViewModel and see the same seasonIndexState.
     */
    private val showDetailsViewModel: ShowDetailsViewModel by viewModels(({ requireParentFragment() }))

    private val showId: Int by ShowIdArgumentDelegate()
    private val showTitle: String? by ShowTitleArgumentDelegate()
    private val showPublicTitle: String? by PublicTitleArgumentDelegate()
    private val episodes: List<EpisodeInfo> by EpisodesArgumentDelegate()

    /**
     * Created lazily once per fragment instance, so the same adapter outlives each view and is
     * reattached after the view is recreated.
     */
    private val episodeAdapter: a by lazy { createEpisodeAdapter() }
    /**
     * Stays null until the first showList emission; showSeasonEpisodes ignores season changes
     * while it is null.
     */
    private var seasonsData: j? = null

    override fun z2(): ShowDetailsItemViewModel = viewModel

    override fun r2(): Int = layoutResId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first reads of the argument delegates happen here, so missing arguments throw during
        // onCreate; onCreate runs once per fragment instance, so grouping and loading are not
        // repeated when only the view is recreated.
        viewModel.groupEpisodes(episodes)
        viewModel.loadShow(showId)
    }

    override fun onResume() {
        super.onResume()
        // Reattaches the adapter only if onDestroyView cleared it and it has not been set again
        // since.
        if (q2().B.adapter == null) {
            q2().B.adapter = episodeAdapter
        }
    }

    override fun onDestroyView() {
        // Detaches the long-lived adapter before the view goes away, so the adapter does not stay
        // attached to a destroyed view.
        q2().B.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter and layout manager must be set up before the observers start, since
        // showSeasonEpisodes submits through the adapter it finds on q2().B.
        setupEpisodeList()
        observeSeasonSelection()
        observeShowList()
        observeEpisodeList()
        launchSeasonCollection()
    }

    private fun createEpisodeAdapter(): a {
        return a(
            localStorage.V()
        ) { episode -> onEpisodeClicked(episode) }
    }

    private fun onEpisodeClicked(episode: EpisodeInfo) {
        viewModel.addEpisode(episode)
    }

    private fun setupEpisodeList() {
        val layoutManager =
            NotifyingLinearLayoutManager(context).apply {
                // Reaching the end of the list asks the parent to refresh its current page; if the
                // parent is not a ShowDetailsFragment, the event is ignored.
                setOnScrollToEndListener(object : NotifyingLinearLayoutManager.OnScrollToEndListener {
                    override fun onScrollToEnd() {
                        (parentFragment as? ShowDetailsFragment)?.refreshCurrentPage()
                    }
                })
            }

        q2().B.run {
            adapter = episodeAdapter
            this.layoutManager = layoutManager
            isNestedScrollingEnabled = false
            addItemDecoration(b(
                itemSpacing = c(R.dimen.spacing_L),
                margin = c(R.dimen.margin_24)
            ))
        }
    }

    private fun observeSeasonSelection() {
        collectFlow(showDetailsViewModel.seasonIndexState) { season ->
            showSeasonEpisodes(season)
        }
    }

    private fun observeShowList() {
        observeLiveData(viewModel.showInfo) { showInfo ->
            updateEpisodeListVisibility(showInfo)
        }
    }

    private fun observeEpisodeList() {
        observeLiveData(viewModel.episodeChannel) { episodeWithPlayerContent ->
            onEpisodeSelected(episodeWithPlayerContent)
        }
    }

    private fun launchSeasonCollection() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and is cancelled below that,
            // and the scope belongs to the view lifecycle, so it ends with the view.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.showList.collect { seasonsGroup ->
                    seasonsData = seasonsGroup
                    q2().C.setOnClickListener(
                        SeasonClickListener(seasonsGroup)
                    )
                    // Passes the parent's current index instead of the default 1, so a season
                    // chosen earlier is kept; if the parent holds 3, a new emission shows season
                    // 3.
                    refreshSeasons(showDetailsViewModel.seasonIndexState.value)
                }
            }
        }
    }

    private fun showSeasonEpisodes(season: Int) {
        // Season changes can arrive from the parent before seasons are first collected; those are
        // dropped, and refreshSeasons later shows the season the parent currently holds.
        if (seasonsData == null) return
        // A season missing from the map gives an empty list: with keys 1 to 3 and season 5, the
        // list is cleared and the label is formatted with "5".
        val seasonEpisodes = seasonsData?.b()?.getOrDefault(season, emptyList())
        (q2().B.adapter as? a)?.submitList(seasonEpisodes)
        q2().C.text = getString(R.string.season, season.toString())
    }

    /**
     * Shows season 1 unless a season is passed; each new seasons emission passes the index the
     * parent currently holds.
     */
    private fun refreshSeasons(season: Int = 1) {
        val seasonsGroup = seasonsData
        val hasSeasonsValues = seasonsGroup?.b()?.isNotEmpty()

        if (hasSeasonsValues.h()) {
            // The season picker is only offered for non-movie groups with more than one season
            q2().C.isVisible = !(seasonsGroup?.a() ?: "") .equals("Movies") && (seasonsGroup?.b()?.keys?.size).c() > 1
            showSeasonEpisodes(season)
        }
    }

    private fun onEpisodeSelected(episodeWithPlayerContent: Pair<*, EpisodeInfo>) {
        val episode = episodeWithPlayerContent.second

        val showPlayerEpisodeContent = ShowPlayerEpisodeContent(
            episode.id,
            episode.title,
            episode.thumbnail.e(),
        )

        val showPlayerContent = ShowPlayerContent(
            showId,
            showPublicTitle.e(),
            showTitle.e(),
            ContentType.SHOW,
            showPlayerEpisodeContent
        )

        // When the check on the episode link returns true, a login activity is started and the
        // episode is not played from here.
        val isNetflix = episode.link.f(encryptedPreferences)

        if (isNetflix) {
            launchNetflixLogin()
        } else {
            playEpisode(showPlayerContent, episode)
        }
    }

    private fun launchNetflixLogin() {
        startActivity(Intent(requireContext(), NetflixLoginActivity::class.java))
    }

    private fun navigateToPlayer(showPlayerContent: ShowPlayerContent) {
        val action =
            ShowDetailsFragmentDirections.actionShowDetailsFragmentToPlayerFragment(
                showPlayerContent
            )
        val currentDestination = findNavController().currentDestination
        // Navigation happens only while the current destination still owns this action; a second
        // quick tap after the first navigation has moved away finds no action and is dropped.
        if (currentDestination != null && currentDestination.getAction(action.actionId) != null) {
            f(action)
        }
    }

    private fun playEpisode(showPlayerContent: ShowPlayerContent, episode: EpisodeInfo) {

        if (localStorage.V().not()) {

            // Without V(), only a free episode with o() above zero plays. For example, isFree true
            // with o() equal to 0 opens the upgrade route instead.
            if (episode.isFree && localStorage.o() > 0L) {
                navigateToPlayer(showPlayerContent)
            } else {
                l(
                    UpgradeToPremiumSource.FROM_SHOW,
                    R.id.action_showDetailsFragment_to_upgradeToPremiumDialogFragment
                )
            }
        }

        // V() is read again here instead of reusing the first result, so this branch follows
        // whatever V() returns now.
        if (localStorage.V()) {
            navigateToPlayer(showPlayerContent)
        }
    }

    private fun showSeasonsDialog(numberOfSeasons: Int) {
        // Integer arithmetic divides before multiplying, so a value of 1050 gives 10 * 60 = 600
        // and any remainder below 100 is dropped.
        val dialogHeight =
            h() / 100 * 60

        val builder = com.microsoft.clarity.hd.c.a(numberOfSeasons)
        // The dialog arguments carry the parent's current season index, the one already shown in
        // the list.
        builder.b(showDetailsViewModel.seasonIndexState.value)
        val dialogArgs = builder.a().c().apply {
            putInt("bottom_sheet_top_margin", dialogHeight)
        }

        e(
            R.id.action_showDetailsFragment_to_seasonsDialogFragment,
            dialogArgs
        )
    }

    private fun updateEpisodeListVisibility(showInfo: ShowInfo) {
        // Both views share one rule: they are visible only while the show description is empty,
        // and any description hides both.
        q2().B.isVisible = showInfo.description.isEmpty()
        q2().C.isVisible = showInfo.description.isEmpty()
    }

    // Each delegate lazily reads the fragment argument stored under the property's name
    private class ShowIdArgumentDelegate {
        @Suppress("UNCHECKED_CAST")
        operator fun provideDelegate(thisRef: Any, property: KProperty<*>): Lazy<Int> = lazy {
            val arguments = (thisRef as Fragment).arguments ?: throw RuntimeException("No arguments passed")
            // The cast to non-null Int throws if the key is missing, whereas the two title
            // delegates return null in that case.
            arguments.get(property.name) as Int
        }
    }

    private class ShowTitleArgumentDelegate {
        @Suppress("UNCHECKED_CAST")
        operator fun provideDelegate(thisRef: Any, property: KProperty<*>): Lazy<String?> = lazy {
            val arguments = (thisRef as Fragment).arguments ?: throw RuntimeException("No arguments passed")
            arguments.get(property.name) as String?
        }
    }

    private class PublicTitleArgumentDelegate {
        @Suppress("UNCHECKED_CAST")
        operator fun provideDelegate(thisRef: Any, property: KProperty<*>): Lazy<String?> = lazy {
            val arguments = (thisRef as Fragment).arguments ?: throw RuntimeException("No arguments passed")
            arguments.get(property.name) as String?
        }
    }

    private class EpisodesArgumentDelegate {
        @Suppress("UNCHECKED_CAST")
        operator fun provideDelegate(thisRef: Any, property: KProperty<*>): Lazy<List<EpisodeInfo>> = lazy {
            val arguments = (thisRef as Fragment).arguments ?: throw RuntimeException("No arguments passed")
            // Because of type erasure, the cast checks only that the value is a List and not the
            // type of its elements; a missing key throws.
            arguments.get(property.name) as List<EpisodeInfo>
        }
    }
}
