/*
 * Hosts the home screen: it builds or restores a navigation host, binds the bottom navigation to
 * its NavController, and on each destination change sets the screen mode, bottom-nav visibility
 * and background, freemium banner visibility and catalog analytics. Connectivity from
 * internetConnectionFlow is kept in isInternetConnected and passed to handleInternetState, which
 * swaps the nav host for the offline layouts unless a fullscreen destination is open, and toggles
 * video playback. One-shot layout listeners measure the bottom nav and freemium banner to pad the
 * banner and to publish bottomNavHeightState. The companion flag active is true from onCreate
 * until onDestroy.
 */
package com.cyreza.presentation.home

import android.os.Bundle
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.activity.enableEdgeToEdge
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.cast.framework.CastContext
import com.cyreza.android.stg.R
import com.cyreza.domain.models.catalog.CatalogType
import com.cyreza.domain.usecases.home.catalog.SyncCatalogsUseCase
import com.cyreza.domain.usecases.music.SyncMusicCatalogUseCase
import com.cyreza.presentation.freemium.UpgradeToPremiumSource
import com.cyreza.utils.extensions.getDimensionPixelSizeOrZero
import com.cyreza.utils.internetdetector.internetConnectionFlow
import com.microsoft.clarity.ub.c as CatalogAnalyticHelper
import com.microsoft.clarity.databinding.ActivityHomeBinding
import com.microsoft.clarity.extensions.applyDefaultScreenMode
import com.microsoft.clarity.extensions.applyPlayerScreenMode
import com.microsoft.clarity.extensions.applyWindowInsetsPadding
import com.microsoft.clarity.extensions.drawable
import com.microsoft.clarity.extensions.isInternetConnected
import com.microsoft.clarity.freemium.UpgradeToPremiumFragmentArgs
import com.microsoft.clarity.navigation.navigateSafe
import com.microsoft.clarity.Sb.c as AudioPlayerHolder
import com.microsoft.clarity.Sb.d as VideoPlayer
import com.microsoft.clarity.jb.j as GlobalObserverRepository
import com.microsoft.clarity.tb.f as AppSharedPreferences
import com.microsoft.clarity.utils.isYouTubeLinkForExo
import com.microsoft.clarity.utils.toMinutes
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds

@AndroidEntryPoint
class HomeActivity : HiltHomeActivity<ActivityHomeBinding>() {

    override val layoutResId: Int = R.layout.activity_home
    /**
     * Destinations where losing the connection leaves the current screen in place instead of
     * swapping in the offline layouts, both in handleInternetState and in the destination
     * listener.
     */
    private val fullscreenDestinations = listOf(
        R.id.playerFragment,
        R.id.subtitlesSettingsDialogFragment,
        R.id.playbackSpeedDialogFragment,
        R.id.wordListDialogFragment,
    )
    /**
     * Holds the parent graph id of the previous destination, not the destination's own id. It is
     * compared with the next parent id to decide whether a catalog screen is logged.
     */
    private var lastDestinationId: Int? = null

    @Inject
    lateinit var catalogAnalyticHelper: CatalogAnalyticHelper

    @Inject
    lateinit var audioPlayerHolder: AudioPlayerHolder

    @Inject
    lateinit var videoPlayer: VideoPlayer

    @Inject
    lateinit var localStorage: AppSharedPreferences

    @Inject
    lateinit var globalObserverRepository: GlobalObserverRepository

    @Inject
    lateinit var syncCatalogsUseCase: SyncCatalogsUseCase

    @Inject
    lateinit var syncMusicCatalogUseCase: SyncMusicCatalogUseCase

    /**
     * Starts at 0 and gets a real value only once setupBottomNavHeightListener has measured the
     * views. Other code reads it through the read-only bottomNavHeightState.
     */
    private val bottomNavHeightFlow = MutableStateFlow(0)
    val bottomNavHeightState: StateFlow<Int> = bottomNavHeightFlow.asStateFlow()

    private var castContext: CastContext? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding.content.applyWindowInsetsPadding()
        // Clears the window insets listener on the bottom nav. Insets padding is applied to
        // binding.content on the line above.
        binding.bottomNav.setOnApplyWindowInsetsListener(null)

        // Runs once, on the first layout pass where the bottom nav has a non-zero size, and then
        // removes itself. The banner's bottom padding becomes the nav height plus padding_8. For
        // example, a nav height of 168 px and padding_8 resolving to 24 px gives a bottom padding
        // of 192 px, so the banner content sits above the nav.
        binding.bottomNav.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (binding.bottomNav.measuredWidth > 0 && binding.bottomNav.measuredHeight > 0) {
                        binding.bottomNav.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        binding.freemiumContainer.setPadding(
                            binding.freemiumContainer.paddingLeft,
                            binding.freemiumContainer.paddingTop,
                            binding.freemiumContainer.paddingRight,
                            binding.bottomNav.height + getDimensionPixelSizeOrZero(R.dimen.padding_8)
                        )
                    }
                }
            }
        )
        setupBottomNavHeightListener()
        syncCatalog()
        observeGlobalChanges()
        // Read through the companion's isActive() and reset to false in onDestroy.
        active = true

        // Both players receive this activity's lifecycle events from here on.
        lifecycle.addObserver(audioPlayerHolder)
        lifecycle.addObserver(videoPlayer)
        // With no tint list, the menu icons keep the colours of their own drawables.
        binding.bottomNav.itemIconTintList = null
        // Cast initialisation runs on its own single-thread executor. castContext stays null until
        // it succeeds (without Play services it fails) and is cleared in onDestroy.
        CastContext.getSharedInstance(this, Executors.newSingleThreadExecutor())
            .addOnSuccessListener { castContext = it }

        observeInternetConnection()

        // Navigation is created on a fresh start. After recreation the restored nav host is wired
        // again so the bottom nav, destination listener and navController are set.
        if (savedInstanceState == null) {
            setupNavigation()
        } else {
            // The fragment manager has already restored the NavHostFragment into
            // nav_host_container, so it is only looked up here, not added again.
            val navHost =
                supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
            binding.bottomNav.setupWithNavController(navHost.navController)
            navController = navHost.navController
            attachNavigationListener()
        }

        // Both "check again" buttons run the same connectivity check and show the same progress
        // frame.
        binding.layoutNoInternet.checkAgain.setOnClickListener {
            checkInternetConnection(binding.layoutNoInternetLand.progressFrameLand)
        }

        binding.layoutNoInternetLand.checkAgain.setOnClickListener {
            checkInternetConnection(binding.layoutNoInternetLand.progressFrameLand)
        }

        binding.freemiumContainer.setOnClickListener {
            showUpgradeToPremiumDialog()
        }

        // Runs after navController is assigned, so the null guard in setMenuItemVisible lets the
        // tab visibility be applied.
        updateMenuItemVisibility()
    }

    /**
     * An activity leaves CREATED only when it is destroyed, so the collector runs once per
     * instance and is cancelled on destroy. Each value is stored before it is handled, because the
     * destination listener reads isInternetConnected later.
     */
    private fun observeInternetConnection() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                internetConnectionFlow().collect {
                    isInternetConnected = it
                    handleInternetState(it)
                }
            }
        }
    }

    private fun observeGlobalChanges() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Only positive values refresh the tab visibility. Zero or negative values are
                // ignored.
                globalObserverRepository.a().collect { minutes ->
                    if (minutes > 0) {
                        updateMenuItemVisibility()
                    }
                }
            }
        }
    }

    /**
     * Defaults to true, so no offline views appear before the first connectivity value arrives.
     */
    private var isInternetConnected = true

    /**
     * Builds the dialog arguments with the FROM_SHOW source, adds a bottom-sheet top margin of
     * margin_75, and navigates through the nav host's controller.
     */
    private fun showUpgradeToPremiumDialog() {
        val bundle =
            UpgradeToPremiumFragmentArgs.Builder(UpgradeToPremiumSource.FROM_SHOW.value)
                .build()
                .toBundle()
        bundle.putInt(
            "bottom_sheet_top_margin",
            this@HomeActivity.getDimensionPixelSizeOrZero(R.dimen.margin_75)
        )
        (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment)
            .findNavController().navigateSafe(R.id.upgradeToPremiumDialogFragment, bundle)
    }

    /**
     * The progress frame is shown and then hidden 2 seconds later by a coroutine. The connectivity
     * check itself runs at once with the current value of isInternetConnected(), while the frame
     * is still visible.
     */
    private fun checkInternetConnection(layoutConnectionLost: FrameLayout) {
        layoutConnectionLost.isVisible = true
        lifecycleScope.launch {
            delay(2.seconds)
            layoutConnectionLost.isVisible = false
        }

        handleInternetState(this.isInternetConnected())
    }

    /**
     * Online always restores the nav host and updates playback. Offline does both only outside
     * fullscreen destinations. If navController is still null, the destination id is null, which
     * is not in the list, so the offline views are shown.
     */
    private fun handleInternetState(isInternetConnected: Boolean) {
        try {
            when (isInternetConnected) {
                true -> {
                    showNavHostLayout()
                    updateVideoPlayback()
                }

                false -> {
                    // On a fullscreen destination nothing changes offline, so the open player
                    // stays on screen.
                    if (navController?.currentDestination?.id !in fullscreenDestinations) {
                        updateVideoPlayback()
                        showOfflineViews()
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * The chained check is null when there is no current media item, and null falls to the else
     * branch, so playback is started. Only a true result pauses. Exceptions from the player are
     * logged and swallowed.
     */
    private fun updateVideoPlayback() {
        try {
            val currentMediaItem = videoPlayer.currentMediaItem()
            when (currentMediaItem?.isPlaying().isYouTubeLinkForExo()) {
                true -> videoPlayer.pause()
                else -> videoPlayer.play()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun showNavHostLayout() {
        binding.navHostContainer.isVisible = true
        binding.layoutNoInternetLand.root.isVisible = false
        binding.layoutNoInternet.root.isVisible = false
    }

    private fun showOfflineViews() {
        binding.navHostContainer.isVisible = false
        binding.layoutNoInternet.root.isVisible = true
        binding.layoutNoInternetLand.root.isVisible = true
    }

    /**
     * Measures the bottom nav once. If the freemium banner is visible at that moment, it then
     * waits for the banner's own first sized layout and publishes the larger height. For example,
     * a 168 px nav and a 200 px banner publish 200. Otherwise only the nav height is published.
     * Visibility is checked once, not on later changes.
     */
    fun setupBottomNavHeightListener() {
        binding.bottomNav.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (binding.bottomNav.measuredWidth > 0 && binding.bottomNav.measuredHeight > 0) {
                        binding.bottomNav.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val navHeight = binding.bottomNav.height
                        if (binding.freemiumContainer.isVisible) {
                            binding.freemiumContainer.viewTreeObserver.addOnGlobalLayoutListener(
                                object : ViewTreeObserver.OnGlobalLayoutListener {
                                    override fun onGlobalLayout() {
                                        if (binding.freemiumContainer.measuredWidth > 0 && binding.freemiumContainer.measuredHeight > 0) {
                                            binding.freemiumContainer.viewTreeObserver.removeOnGlobalLayoutListener(
                                                this
                                            )

                                            bottomNavHeightFlow.value = maxOf(
                                                navHeight,
                                                binding.freemiumContainer.height
                                            )
                                        }
                                    }
                                }
                            )
                        } else {
                            bottomNavHeightFlow.value = navHeight
                        }
                    }
                }
            }
        )
    }

    override fun onDestroy() {
        // Cast initialisation's success listener may still fire afterwards; clearing here drops
        // the reference held by this instance.
        castContext = null
        active = false
        super.onDestroy()
    }

    private var navController: NavController? = null
    private fun setupNavigation() {
        val graphHost = NavHostFragment.create(R.navigation.home_nav_graph)
        // commitNow attaches the host synchronously, so findFragmentById below can already find
        // it. Making it the primary navigation fragment sends back presses to its NavController.
        supportFragmentManager.beginTransaction().add(R.id.nav_host_container, graphHost).setPrimaryNavigationFragment(graphHost).commitNow()
        val navHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        binding.bottomNav.setupWithNavController(navHost.navController)
        navController = navHost.navController
        attachNavigationListener()
    }

    private fun attachNavigationListener() {
        // Runs on every destination change, including the first one after the listener is
        // attached.
        navController?.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id !in fullscreenDestinations && isInternetConnected.not()) {
                showOfflineViews()
            }

            val currentParentId = destination.parent?.id
            // Nothing is logged for the first destination, because lastDestinationId is still
            // null. After that, a log happens only when the parent graph changes. For example,
            // moving between two destinations in the same nested graph logs nothing, and moving
            // into another graph logs that graph's id. A destination with no parent logs null.
            if (lastDestinationId != null && lastDestinationId != currentParentId) {
                logCatalogScreen(destination.parent?.id)
            }

            if (destination.id == R.id.playerFragment) {
                this@HomeActivity.applyPlayerScreenMode()
            } else {
                this@HomeActivity.applyDefaultScreenMode()
            }

            // Catalog-type screens and search show the bottom nav with the standard background.
            // Review-and-learn uses the white background. Every other destination hides both the
            // bottom nav and the freemium banner.
            when (destination.id) {
                R.id.catalogFragment,
                R.id.musicCatalogFragment,
                R.id.kidsCatalogFragment,
                R.id.netflixCatalogFragment,
                R.id.searchFragment,
                R.id.filterResultsFragment -> {
                    setFreemiumVisible(true)
                    binding.bottomNav.isVisible = true
                    binding.bottomNav.background = drawable(R.drawable.bottom_navigation_bg)
                }

                R.id.reviewAndLearnFragment -> {
                    setFreemiumVisible(true)
                    binding.bottomNav.isVisible = true
                    binding.bottomNav.background =
                        drawable(R.drawable.bottom_navigation_bg_white)
                }

                else -> {
                    setFreemiumVisible(false)
                    binding.bottomNav.isVisible = false
                }
            }
            lastDestinationId = destination.parent?.id
        }
    }

    /**
     * These three Boolean reads from localStorage decide which of the kids, netflix and music tabs
     * updateMenuItemVisibility shows.
     */
    private fun isKidsAvailable(): Boolean = localStorage.i0()

    private fun isMusicAvailable(): Boolean = localStorage.m()

    private fun isNetflixAvailable(): Boolean = localStorage.c()

    /**
     * Opens the payment plans dialog only when localStorage.V() is false. With a null
     * navController nothing happens.
     */
    fun showPaymentPlans() {
        if (!localStorage.V()) {
            navController?.navigateSafe(R.id.paymentPlansDialogFragment)
        }
    }

    private fun logCatalogScreen(parentId: Int?) {
        catalogAnalyticHelper.logCatalogScreen(parentId)
    }

    /** The player hides the bottom navigation while it is open. */
    fun hideBottomNavigation() {
        binding.bottomNav.isVisible = false
    }

    /**
     * Undoes hideBottomNavigation. The destination listener may still hide the nav again on the
     * next change.
     */
    fun showBottomNavigation() {
        binding.bottomNav.isVisible = true
    }

    /**
     * Setting selectedItemId acts like a tap, so the NavController bound by setupWithNavController
     * navigates to that tab's destination.
     */
    fun selectBottomNavItem(itemId: Int) {
        binding.bottomNav.selectedItemId = itemId
    }

    /**
     * The same count both selects the plural form and fills the format argument. For example, 1
     * gives the singular string and 5 the plural.
     */
    fun updateRemainingMinutes() {
        val minutes = localStorage.o().toMinutes()
        binding.remainingMinutes.text = resources.getQuantityString(
            R.plurals.remaining_minutes,
            minutes.toInt(),
            minutes.toInt()
        )
    }

    /**
     * When localStorage.V() is true, the banner stays hidden whatever is asked. Otherwise the
     * requested visibility is applied, and the minutes text is refreshed each time the banner is
     * shown.
     */
    private fun setFreemiumVisible(isVisible: Boolean) {
        if (localStorage.V()) {
            binding.freemiumContainer.isVisible = false
        } else {
            binding.freemiumContainer.isVisible = isVisible
            if (isVisible) updateRemainingMinutes()
        }
    }

    private fun updateMenuItemVisibility() {
        setMenuItemVisible(R.id.kids, isKidsAvailable())
        setMenuItemVisible(R.id.netflix, isNetflixAvailable())
        setMenuItemVisible(R.id.music, isMusicAvailable())
    }

    /**
     * Does nothing until navController is set, so calls made before navigation exists have no
     * effect.
     */
    private fun setMenuItemVisible(id: Int, isVisible: Boolean) {
        if (navController == null) return
        binding.bottomNav.menu.findItem(id).isVisible = isVisible
        binding.bottomNav.refreshDrawableState()
    }

    /** The selected tab's id (getSelectedMenuItemId), as a property. */
    @get:JvmName("selectedMenuItemIdValue")
    val selectedMenuItemId: Int
        get() = getSelectedMenuItemId()

    /**
     * Returns the id of the menu item found for the bottom nav's selected id.
     */
    fun getSelectedMenuItemId(): Int {
        val selectedId = binding.bottomNav.selectedItemId
        return binding.bottomNav.menu.findItem(selectedId).itemId
    }

    /**
     * Requests the MAIN, KIDS and NETFLIX catalogs together. Since an activity leaves CREATED only
     * on destroy, this runs once per activity instance.
     */
    private fun syncCatalog() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                syncCatalogsUseCase(listOf(CatalogType.MAIN, CatalogType.KIDS, CatalogType.NETFLIX))
            }
        }
    }

    companion object {
        /**
         * Lives in the companion, so one value is shared by all instances of this activity rather
         * than kept per instance.
         */
        private var active = false

        fun isActive(): Boolean {
            return active
        }
    }
}
