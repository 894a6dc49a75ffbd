/*
 * Shows the music catalog as a list and routes taps on its items to playlist, artist, player,
 * profile, search or upgrade screens. The view model starts observing and syncing the catalog in
 * onCreate, and each non-null catalog it emits reaches setupListItems through ListItemsCollector
 * while the view is at least STARTED. The adapter lives in a fragment field, so it outlives the
 * view: onDestroyView detaches it and the next view's setupRecyclerView or setupListItems
 * reattaches it. Show taps pass a premium and free-time check first, and a fragment result under
 * REQUEST_KEY opens the time-is-up recommendation popup.
 */
package com.cyreza.presentation.music.catalog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.common.collect.ImmutableMap
import com.cyreza.android.stg.R
import com.cyreza.android.stg.databinding.FragmentMusicCatalogBinding
import com.cyreza.presentation.freemium.UpgradeToPremiumSource
import com.cyreza.presentation.freemium.firstvisit.UpdateToPremiumRecommendationPopupStatus
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.presentation.home.player.models.ShowPlayerContent
import com.cyreza.presentation.music.catalog.adapter.viewbinders.outer.MusicBannerOuterViewBinder
import com.cyreza.presentation.music.catalog.model.MusicClickAction
import com.cyreza.presentation.music.catalog.model.MusicItemType
import com.cyreza.utils.isNotNull
import com.cyreza.utils.isNull
import com.cyreza.utils.paywall.setupPaywallManager
import com.microsoft.clarity.music.BaseBindingFragment
import com.microsoft.clarity.md.a as MusicCatalog
import com.microsoft.clarity.yc.i as MusicCatalogAdapter
import com.microsoft.clarity.yc.a as MusicCatalogItemDecoration
import com.microsoft.clarity.pd.a as MusicItem
import com.microsoft.clarity.navigation.navigateSafe
import com.microsoft.clarity.ke.o as NavigationHelper
import com.microsoft.clarity.pe.b as PaywallManager
import com.microsoft.clarity.tb.f as AppSharedPreferences
import com.microsoft.clarity.ub.c as CatalogAnalyticHelper
import com.microsoft.clarity.wc.I as UpgradeRequest
import com.microsoft.clarity.binders.UpgradeBinder
import com.microsoft.clarity.recycler.ViewBinder
import com.microsoft.clarity.viewbinders.MusicPlaylistViewBinder
import com.microsoft.clarity.viewbinders.MusicSongViewBinder
import com.microsoft.clarity.viewbinders.MusicArtistViewBinder
import com.microsoft.clarity.scroll.ScrollListener
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingFragment::class)
class MusicCatalogFragment : Hilt_MusicCatalogFragment<MusicCatalogViewModel, FragmentMusicCatalogBinding>() {

    @Inject
    lateinit var catalogAnalyticHelper: CatalogAnalyticHelper

    @Inject
    lateinit var sharedPreferences: AppSharedPreferences

    @Inject
    lateinit var paywallManager: PaywallManager

    /**
     * The view model is scoped to this fragment, so the catalog it holds survives view recreation
     * along with the adapter field.
     */
    override val viewModel: MusicCatalogViewModel by viewModels()
    override val layoutResId: Int = R.layout.fragment_music_catalog

    /**
     * Null until the first non-null catalog arrives, then reused for every later emission and
     * every recreated view.
     */
    private var adapter: MusicCatalogAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated so observing and syncing start once per
        // fragment instance, not once per view.
        viewModel.observeCatalog()
        viewModel.syncCatalog()
    }

    override fun onDestroyView() {
        releaseRecyclerView()
        super.onDestroyView()
    }

    private fun releaseRecyclerView() {
        // Stores the layout manager's scroll state in the view model, then clears the adapter so
        // the retained adapter no longer references this view's RecyclerView.
        viewModel.setSavedState(binding.rvMusicCatalog.layoutManager?.onSaveInstanceState())
        binding.rvMusicCatalog.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Marks the music tab as selected in the analytics helper each time a view is created.
        catalogAnalyticHelper.setSelectedTab(R.id.music)
        // Each fragment result under this key launches a collector that opens the recommendation
        // popup once the view reaches STARTED.
        setFragmentResultListener(REQUEST_KEY) { _, _ ->
            observeFreeTimeIsUpResult()
        }

        // The callback runs when the paywall closes and asks the host to show payment plans only
        // if the activity is a HomeActivity.
        setupPaywallManager(paywallManager) { onPaywallClosed() }

        binding.ivProfile.setOnClickListener(::onProfileClick)
        binding.layoutUpgradeBanner.root.setOnClickListener(::onUpgradeClick)
        observeData()
        // Registered per view, unlike the catalog observation that starts in onCreate.
        viewModel.observeRefreshEvents()
        setupRecyclerView()

        // The upgrade banner follows scroll direction, being hidden on onHide and shown again on
        // onShow.
        binding.rvMusicCatalog.addOnScrollListener(
            object : ScrollListener() {

                override fun onHide() {
                    binding.layoutUpgradeBanner.root.isVisible = false
                }

                override fun onShow() {
                    binding.layoutUpgradeBanner.root.isVisible = true
                }
            }
        )
    }

    private fun onProfileClick(view: View) {
        navigateToProfile()
    }

    private fun onUpgradeClick(view: View) {
        navigateToPremiumUpgrade()
    }

    private fun onPaywallClosed() {
        (activity as? HomeActivity)?.showPaymentPlans()
    }

    private fun onUpgradeRequested(request: UpgradeRequest) {
        navigateToPremiumUpgrade()
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts from the flow's current state when the
            // view returns to STARTED.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.catalog.collect(
                    ListItemsCollector(this@MusicCatalogFragment)
                )
            }
        }
    }

    private fun observeFreeTimeIsUpResult() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The navigation is attempted once, after which the collector stops so that
                // returning from the background does not open the popup again.
                navigateToRecommendationPopup()
                // Cancelling the outer launched job, not just the repeat block, is what ends
                // repeatOnLifecycle itself.
                this@launch.cancel()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvMusicCatalog.apply {
            addItemDecoration(MusicCatalogItemDecoration(requireContext()))
            // Inside apply the bare adapter is the RecyclerView's, so this reattaches the retained
            // adapter only on a recreated view; on the first view both are null and attaching
            // waits for setupListItems.
            if (adapter.isNull() && this@MusicCatalogFragment.adapter.isNotNull()) {
                this.adapter = this@MusicCatalogFragment.adapter
            }
        }
    }

    private fun setupListItems(catalog: MusicCatalog) {
        // The binders are built once, so they keep the learnLanguageName of the first catalog;
        // later catalogs only resubmit their items.
        if (adapter.isNull()) {

            val upgradeBinder = UpgradeBinder(::onUpgradeRequested)
            // The cast throws if the banner reports anything other than a MusicClickAction.
            val musicBannerOuterViewBinder = MusicBannerOuterViewBinder(
                learnLanguageName = catalog.learnLanguageName,
                itemClickListener = { handleClickAction(it as MusicClickAction) }
            )
            // The playlist and artist binders share the outer list's recycled view pool, so their
            // inner lists can reuse each other's item views.
            val musicPlaylistViewBinder = MusicPlaylistViewBinder(
                contentLanguage = catalog.learnLanguageName,
                recycledViewPool = binding.rvMusicCatalog.recycledViewPool,
                onClickAction = ::handleClickAction
            )
            val musicSongsViewBinder = MusicSongViewBinder(
                contentLanguage = catalog.learnLanguageName,
                onClickAction = ::handleClickAction
            )

            val musicArtistsViewBinder = MusicArtistViewBinder(
                contentLanguage = catalog.learnLanguageName,
                recycledViewPool = binding.rvMusicCatalog.recycledViewPool,
                onClickAction = ::handleClickAction
            )

            // Keys tie each binder to its item type in the adapter; the builder fails at build()
            // if two binders share a key.
            val handlers = ImmutableMap.builder<Any, ViewBinder<*>>()
                .put(upgradeBinder.key, upgradeBinder)
                .put(musicBannerOuterViewBinder.key, musicBannerOuterViewBinder)
                .put(musicPlaylistViewBinder.key, musicPlaylistViewBinder)
                .put(musicSongsViewBinder.key, musicSongsViewBinder)
                .put(musicArtistsViewBinder.key, musicArtistsViewBinder)
                .build()

            adapter = MusicCatalogAdapter(handlers)
        }

        // Covers the first catalog, when the adapter was just created and setupRecyclerView had
        // nothing to attach.
        if (binding.rvMusicCatalog.adapter.isNull()) {
            binding.rvMusicCatalog.adapter = adapter
        }

        (binding.rvMusicCatalog.adapter as? MusicCatalogAdapter)?.submitList(catalog.items)
    }

    private fun handleClickAction(action: MusicClickAction) {
        when (action) {
            is MusicClickAction.Playlist -> navigateToPlaylist(action.slug, action.gradientPosition)
            is MusicClickAction.Item -> handleItemClick(action.item)
            is MusicClickAction.Show -> handleShowClick(action.content)
            is MusicClickAction.Artist -> navigateToArtist(action.slug)
        }
    }

    private fun handleShowClick(content: ShowPlayerContent) {

        // A show opens only for premium users or users with free time left; for example a
        // non-premium user with freeTimeLeft of 0 gets the upgrade dialog with FROM_SHOW as its
        // source, while a premium user goes to the player whatever the free time.
        if (!sharedPreferences.isPremium() && sharedPreferences.freeTimeLeft() <= 0) {
            NavigationHelper.navigateToUpgradeToPremium(
                this,
                UpgradeToPremiumSource.FROM_SHOW,
                R.id.action_musicCatalogFragment_to_upgradeToPremiumDialogFragment
            )
            return
        }

        navigateToPlayer(content)
    }

    private fun handleItemClick(item: MusicItem) {
        when (item.type) {
            MusicItemType.PLAYLIST -> {
                // Plain playlist items carry no gradient, so position 0 is passed, unlike
                // MusicClickAction.Playlist, which supplies its own.
                navigateToPlaylist(item.slug, 0)
            }

            MusicItemType.ARTIST -> {
                navigateToArtist(item.slug)
            }
        }
    }

    private fun navigateToProfile() {
        // Every navigation here goes through navigateSafe with directions generated for this
        // fragment's actions.
        navigateSafe(
            directions = MusicCatalogFragmentDirections.actionMusicCatalogFragmentToProfile()
        )
    }

    private fun navigateToPlayer(content: ShowPlayerContent) {
        navigateSafe(
            directions = MusicCatalogFragmentDirections.actionMusicCatalogFragmentToPlayerGraph(content, true)
        )
    }

    private fun navigateToArtist(slug: String) {
        navigateSafe(
            directions = MusicCatalogFragmentDirections.actionMusicCatalogFragmentToMusicArtistFragment(slug)
        )
    }

    private fun navigateToPlaylist(slug: String, position: Int) {
        navigateSafe(
            directions = MusicCatalogFragmentDirections.actionMusicCatalogFragmentToMusicPlaylistFragment(slug).apply {
                gradientPosition = position
            }
        )
    }

    private fun navigateToRecommendationPopup() {
        // The popup receives the TIME_IS_UP status value as its argument.
        navigateSafe(
            directions = MusicCatalogFragmentDirections.actionMusicCatalogFragmentToUpdateToPremiumRecommendationPopup(
                UpdateToPremiumRecommendationPopupStatus.TIME_IS_UP.value
            )
        )
    }

    private fun navigateToPremiumUpgrade() {
        // Both the banner tap and an upgrade binder request lead here, which opens the search
        // destination with isMusic set to true.
        navigateSafe(
            directions = MusicCatalogFragmentDirections.actionMusicCatalogFragmentToSearchFragment().apply {
                isMusic = true
            }
        )
    }

    /**
     * Adapts the catalog flow to a collector; null emissions are skipped, so the list keeps its
     * last items until a non-null catalog arrives.
     */
    private class ListItemsCollector(private val fragment: MusicCatalogFragment) : FlowCollector<MusicCatalog?> {
        override suspend fun emit(value: MusicCatalog?) {
            value?.let { fragment.setupListItems(it) }
        }
    }

    companion object {
        /**
         * The fragment sending the result must use this same key for setFragmentResultListener to
         * fire.
         */
        private const val REQUEST_KEY = "show_free_time_is_up_dialog"
    }
}
