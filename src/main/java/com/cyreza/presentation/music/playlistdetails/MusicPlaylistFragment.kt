/*
 * Shows one music playlist. It picks a gradient background from a navigation argument, wires the
 * buttons, the related-playlists list and the scroll view to the view model, and collects the
 * view-model flows while the view is at least STARTED. User input goes to the view model. The view
 * model answers on `events`, which this fragment turns into navigation or scrolling. Every
 * emission of `tracks` rebuilds the songs section. The "show_free_time_is_up_dialog" fragment
 * result opens the time-is-up recommendation popup.
 */
package com.cyreza.presentation.music.playlistdetails

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyreza.android.stg.R
import com.cyreza.presentation.freemium.UpgradeToPremiumSource
import com.cyreza.presentation.freemium.firstvisit.UpdateToPremiumRecommendationPopupStatus
import com.cyreza.presentation.home.player.models.ShowPlayerContent
import com.cyreza.utils.paywall.setupPaywallManager
import com.microsoft.clarity.ke.c
import com.microsoft.clarity.ke.l
import com.microsoft.clarity.ke.v
import com.microsoft.clarity.oe.f
import com.microsoft.clarity.oe.j
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(com.microsoft.clarity.vd.a::class)
class MusicPlaylistFragment : Hilt_MusicPlaylistFragment<MusicPlaylistViewModel, com.microsoft.clarity.mb.Z0>() {

    override fun r2(): Int = R.layout.fragment_music_playlist
    private val viewModel: MusicPlaylistViewModel by viewModels()
    /**
     * Returns the same `viewModel` instance that the `viewModels()` delegate creates, so the base
     * class and this fragment work on one view model.
     */
    override fun z2(): MusicPlaylistViewModel = viewModel
    private val args: com.microsoft.clarity.vd.l by navArgs()
    /**
     * Computed once, on first access from the scroll callback, which runs on the UI thread; that
     * is why no lazy synchronization is used.
     */
    private val scrollThreshold: Int by lazy(LazyThreadSafetyMode.NONE) {
        c(R.dimen.music_scroll_up_button_threshold)
    }
    /**
     * Eight gradients, so the index used in onViewCreated must be 0..7; any other value throws
     * IndexOutOfBoundsException there.
     */
    private val backgroundDrawables: List<Int> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
            R.drawable.gradient_music_playlist_screen_1, R.drawable.gradient_music_playlist_screen_2,
            R.drawable.gradient_music_playlist_screen_3, R.drawable.gradient_music_playlist_screen_4,
            R.drawable.gradient_music_playlist_screen_5, R.drawable.gradient_music_playlist_screen_6,
            R.drawable.gradient_music_playlist_screen_7, R.drawable.gradient_music_playlist_screen_8
        )
    }
    @Inject lateinit var paywallManager: com.microsoft.clarity.pe.b
    @Inject lateinit var musicAnalyticHelper: com.microsoft.clarity.ub.g

    /**
     * Kept across view recreation, and setupRecyclerView builds a new adapter only while this is
     * still null.
     */
    private var adapter: com.microsoft.clarity.yc.i? = null
    /**
     * Passed to every new songs controller, so a re-emitted track list keeps its expanded state.
     * The shown code only ever sets it to true.
     */
    private var isExpanded = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFragmentResultListener("show_free_time_is_up_dialog", ::handleFreeTimeIsUpResult)
        setupPaywallManager(paywallManager, ::onPaywallEvent)

        // For example, an index of 2 selects gradient_music_playlist_screen_3.
        q2().G.setBackgroundResource(backgroundDrawables[args.b()])

        setupClickListeners()
        setupRecyclerView()
        observeData()
        observeActions()
        setupScrollListener()
    }

    /**
     * The request key and bundle are ignored. whenStarted delays the navigation until the view
     * lifecycle reaches STARTED.
     */
    private fun handleFreeTimeIsUpResult(requestKey: String, bundle: Bundle) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.whenStarted {
                navigateToRecommendationPopup()
            }
        }
    }

    private fun onPaywallEvent() {
        // The `as?` cast gives null when the activity is missing or is not HomeActivity, and then
        // no payment plans are shown.
        with(activity as? com.cyreza.presentation.home.HomeActivity) {
            this?.showPaymentPlans()
        }
    }

    private fun navigateToPlayer(content: ShowPlayerContent) {
        val action = MusicPlaylistDirections.actionMusicPlaylistFragmentToPlayerGraph(content, true)
        f(action)
    }

    /**
     * Opens this same screen for another slug. The gradient position rides along as an argument,
     * so the new instance picks its background the same way.
     */
    private fun navigateToPlaylist(slug: String, gradientPosition: Int) {
        val action = MusicPlaylistDirections.actionMusicPlaylistFragmentSelf(slug)
            .apply { setGradientPosition(gradientPosition) }
        f(action, isSingleTop = true)
    }

    private fun navigateToRecommendationPopup() {
        val action = MusicPlaylistDirections.actionMusicPlaylistFragmentToUpdateToPremiumRecommendationPopup(
            UpdateToPremiumRecommendationPopupStatus.TIME_IS_UP.value
        )
        f(action)
    }

    private fun setupClickListeners() {
        with(q2()) {
            A.setOnClickListener { viewModel.navigateBack() }
            C.setOnClickListener { viewModel.playFirstTrack() }
            btnBackToTop.setOnClickListener { viewModel.scrollToTop() }
        }
    }

    private fun setupRecyclerView() {
        // Creates the adapter only when none exists. Its map is keyed by `delegate.g()`, and item
        // clicks reach onItemSelected.
        adapter = adapter ?: kotlin.run {
            val delegate = com.microsoft.clarity.qd.f(::onItemSelected)
            com.microsoft.clarity.yc.i(mapOf(delegate.g() to delegate), true)
        }

        with(q2()) {
            // A decoration is added on each call to setupRecyclerView.
            M.addItemDecoration(com.microsoft.clarity.yc.a(requireContext()))
            M.adapter = adapter
        }
    }

    private fun setupScrollListener() {
        q2().scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, aScrollY, _, oldScrollY ->
            onListScrolled(aScrollY, oldScrollY)
        })
    }

    // The back-to-top button shows only while scrolling down past the threshold
    private fun onListScrolled(scrollY: Int, oldY: Int) {
        // For example, with a threshold of 200, a scroll from 300 to 320 shows the button, and a
        // later scroll from 320 to 310 hides it.
        q2().btnBackToTop.isVisible = scrollY > oldY && scrollY > scrollThreshold
    }

    /**
     * Each flow runs in its own coroutine, so one collector never waits on another.
     * repeatOnLifecycle cancels collection on STOP and starts it again on START.
     */
    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null playlist value passes null to the analytic helper.
                viewModel.playlistData.collect { musicAnalyticHelper.b(it?.h()) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.tracks.collect { tracks -> showSongs(tracks.map { it.toPlayerContent() }) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.relatedPlaylists.collect(::showPlaylists)
            }
        }
    }

    /**
     * If the adapter is still null, the list is dropped without error.
     */
    private fun showPlaylists(list: List<com.microsoft.clarity.ud.a>) = adapter?.submitList(list)

    private fun observeActions() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A selected item and a previewed item both lead to the same player navigation.
                viewModel.events.collect {
                    when (it) {
                        is PlaylistDetailsAction.OpenPlaylist -> navigateToPlaylist(it.slug, it.gradientPosition)
                        is PlaylistDetailsAction.BackButtonClicked -> findNavController().j()
                        is PlaylistDetailsAction.PlayerContentSelected -> navigateToPlayer(it.playerContent)
                        is PlaylistDetailsAction.PlayerContentPreviewed -> navigateToPlayer(it.playerContent)
                        is PlaylistDetailsAction.ScrollToTopClicked -> q2().scrollView.v()
                        // Opens the upgrade-to-premium dialog
                        is PlaylistDetailsAction.ShowPricingScreen -> l(
                            UpgradeToPremiumSource.FROM_SHOW,
                            R.id.action_musicPlaylistFragment_to_upgradeToPremiumDialogFragment
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds a new controller for every emission. It receives the current isExpanded value and a
     * callback that sets it to true when the section expands.
     */
    private fun showSongs(list: List<ShowPlayerContent>) {
        val sectionController = com.microsoft.clarity.id.c(
            q2().songsContainer,
            q2().collapsingLayout,
            q2().tvSeeAll,
            isExpanded,
            { isExpanded = true },
        ) { onSongSelected(it) }

        sectionController.h(list)
        sectionController.f(list)
    }

    /**
     * Song taps from the songs section go to the view model, which answers through `events`.
     */
    private fun onSongSelected(playerContent: ShowPlayerContent) = viewModel.playContent(playerContent)
    private fun onItemSelected(item: com.microsoft.clarity.ud.a) = viewModel.onTrackAction(item)
}
