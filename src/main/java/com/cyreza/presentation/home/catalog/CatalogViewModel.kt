package com.cyreza.presentation.home.catalog

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyreza.android.stg.R
import com.cyreza.domain.models.catalog.BaseDomainCategory
import com.cyreza.domain.models.catalog.CatalogBanner
import com.cyreza.domain.models.catalog.CatalogCategory
import com.cyreza.domain.models.catalog.CatalogType
import com.cyreza.domain.models.catalog.InternalType
import com.cyreza.domain.models.catalog.PromotionBanner
import com.cyreza.domain.usecases.globalupdates.ObserveCatalogUpdateUseCase
import com.cyreza.domain.usecases.home.catalog.GetCatalogUseCase
import com.cyreza.domain.usecases.home.catalog.SyncCatalogsUseCase
import com.cyreza.domain.usecases.home.catalog.SyncContinueWatchUseCase
import com.cyreza.domain.usecases.home.catalog.SyncMyListUseCase
import com.cyreza.domain.usecases.home.catalog.regular.GetPromotionBannerUseCase
import com.cyreza.domain.usecases.user.GetUserSubscriptionUseCase
import com.cyreza.domain.usecases.user.PostUserDataUseCase
import com.cyreza.presentation.home.catalog.models.CatalogCachedItem
import com.cyreza.presentation.home.catalog.models.CatalogFreemiumItem
import com.cyreza.presentation.home.catalog.models.CatalogSearchItem
import com.cyreza.presentation.home.catalog.models.CatalogUpgradeToPremiumKidsItem
import com.cyreza.presentation.home.catalog.models.DailyChallengeInfo
import com.cyreza.presentation.dailychallenge.DailyChallengeType
import com.cyreza.presentation.home.catalog.models.PromotionBannerScreen
import com.cyreza.presentation.home.player.models.ContentType
import com.cyreza.presentation.home.player.models.ShowPlayerContent
import com.cyreza.presentation.home.player.models.ShowPlayerEpisodeContent
import com.cyreza.utils.Event
import com.cyreza.utils.messages.SnackbarMessage
import com.cyreza.utils.messages.SnackbarMessageManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The catalog screen's state: the rows of one catalog (main, kids or Netflix, from the screen's
 * catalogType argument) read from the catalog repository, the user's rows synced, the promotion
 * banner, the rate prompt, and the places the screen opens.
 */
@HiltViewModel
class CatalogViewModel @Inject internal constructor(
    savedStateHandle: SavedStateHandle,
    private val getCatalogUseCase: GetCatalogUseCase,
    private val syncCatalogsUseCase: SyncCatalogsUseCase,
    private val syncContinueWatchUseCase: SyncContinueWatchUseCase,
    private val syncMyListUseCase: SyncMyListUseCase,
    private val getPromotionBannerUseCase: GetPromotionBannerUseCase,
    private val observeCatalogUpdateUseCase: ObserveCatalogUpdateUseCase,
    private val getUserSubscriptionUseCase: GetUserSubscriptionUseCase,
    private val postUserDataUseCase: PostUserDataUseCase,
    private val globalObserverRepository: com.microsoft.clarity.jb.j,
    private val userRepository: com.microsoft.clarity.jb.o,
    private val localStorage: com.microsoft.clarity.tb.f,
    private val snackbarMessageManager: SnackbarMessageManager,
) : com.microsoft.clarity.ac.j() {

    private val catalogType = CatalogType.fromValue(savedStateHandle.get<String>("catalogType") ?: CatalogType.MAIN.value)

    /**
     * The rows mix marker items, the promoted-shows row and domain categories, in the order
     * publishCatalog builds them.
     */
    private val mutableCatalog = MutableStateFlow<List<Any>>(emptyList())
    val catalog: StateFlow<List<Any>> = mutableCatalog.asStateFlow()

    /**
     * Starts true so the screen shows loading before the first read; later reads set it again only
     * while no rows are shown.
     */
    private val mutableCatalogLoading = MutableStateFlow(true)
    val catalogLoading: StateFlow<Boolean> = mutableCatalogLoading.asStateFlow()

    /** The list's scroll position, kept while the screen's view is gone. */
    var catalogListState: Parcelable? = null

    /**
     * With no collector the event is dropped. The one buffer slot lets tryEmit succeed while a
     * collector is busy, and a second event during that time is dropped.
     */
    val scrollToTop = MutableSharedFlow<Event<Boolean>>(extraBufferCapacity = 1)

    val upgradeToPremiumEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val events = MutableSharedFlow<CatalogEvent>(extraBufferCapacity = 1)

    val navigationEvent = MutableSharedFlow<CatalogDestination>(extraBufferCapacity = 1)

    val promotionBannerNavigationEvents = MutableSharedFlow<NavigationEvent>(extraBufferCapacity = 1)

    // Kept for the screen's collector, which starts after the first rows are shown; the Event is handled once.
    val shouldShowRateDialog = MutableSharedFlow<Event<Boolean>>(replay = 1)

    private val mutableDailyChallengeInfo = MutableStateFlow<DailyChallengeInfo?>(null)

    /** Today's daily challenge (the banner shows while there is one), read with the user's rows. */
    val dailyChallengeInfo: StateFlow<DailyChallengeInfo?> = mutableDailyChallengeInfo.asStateFlow()

    val showDailyChallengeBanner: Flow<Boolean> = dailyChallengeInfo.map { it != null }

    private val mutablePromotionBanner = MutableStateFlow<PromotionBanner?>(null)

    /** The promotion banner over the main catalog: the first one the user has not closed, or null. */
    val promotionBanner: StateFlow<PromotionBanner?> = mutablePromotionBanner.asStateFlow()

    /** Changes each time the promotion banner is read again. */
    val shouldDisplayPromotion: Flow<Boolean> = mutablePromotionBanner.drop(1).map { it != null }

    /**
     * Read once here; after that it changes only through the global observer in init.
     */
    private val mutableIsNetflixAvailable = MutableStateFlow(localStorage.isNetflixAvailable())
    val isNetflixAvailable: StateFlow<Boolean> = mutableIsNetflixAvailable.asStateFlow()

    /**
     * Read once when the view model is created and never updated.
     */
    val showCyrezaMusic: StateFlow<Boolean> = MutableStateFlow(localStorage.m())

    /**
     * The last categories read successfully. A failed read keeps them, so the rows stay shown
     * under the cached marker.
     */
    private var lastCategories: List<BaseDomainCategory> = emptyList()

    private var loadFailed = false

    private var withPromotedShows = false

    private var favoritesFirst = false

    /**
     * Limits the prompt to once per view model, on top of the stored once-a-day limit.
     */
    private var rateDialogAsked = false

    private var paymentAlertShown = false

    /**
     * Only one catalog collection runs at a time.
     */
    private var catalogJob: Job? = null

    init {
        // drop(1) skips the first value, so only later changes read the catalog again; the first
        // read waits for the screen to call fetchCatalog.
        viewModelScope.launch {
            // A filter of the catalog changed (e.g. adult content): the catalog is read again.
            observeCatalogUpdateUseCase(Unit).drop(1).collect { fetchCatalog() }
        }
        // Storage is read again rather than taking the emitted value; drop(1) skips the first one.
        viewModelScope.launch {
            // Netflix was disabled for this user.
            globalObserverRepository.a().drop(1).collect { mutableIsNetflixAvailable.value = localStorage.isNetflixAvailable() }
        }
    }

    /** Reads the catalog and keeps its rows up to date; an unreadable catalog leaves the cached row. */
    fun fetchCatalog() {
        // Cancelled first so that two collections never write lastCategories in turn.
        catalogJob?.cancel()
        // The loading state shows only when nothing is on screen yet; a refresh keeps the current
        // rows visible.
        mutableCatalogLoading.value = mutableCatalog.value.isEmpty()
        catalogJob = viewModelScope.launch {
            // Any other result leaves the rows and the loading state unchanged.
            getCatalogUseCase(catalogType).collect { result ->
                when (result) {
                    is com.microsoft.clarity.kb.a.c -> {
                        loadFailed = false
                        lastCategories = result.a()
                        publishCatalog()
                    }

                    is com.microsoft.clarity.kb.a.a -> {
                        // The previous categories are published again with the cached marker
                        // first. A snackbar with retry is added for every failure emitted.
                        loadFailed = true
                        publishCatalog()
                        snackbarMessageManager.addMessage(
                            SnackbarMessage(R.string.something_went_wrong_please_try_later, actionResId = R.string.text_try_again),
                        )
                    }

                    else -> Unit
                }
            }
        }
    }

    /** Refreshes the subscription state the rows depend on, and tells of a failed web payment. */
    fun fetchUser() {
        viewModelScope.launch {
            // The rows depend on hasSubscription, so they are rebuilt only after a successful
            // read. The payment alert is checked either way.
            if (getUserSubscriptionUseCase(Unit) is com.microsoft.clarity.kb.a.c) {
                publishCatalog()
            }
            showPaymentAlert()
        }
    }

    /**
     * The web (card) payment of the subscription failed: the user is told once, until coming back
     * from the web profile; the wording says "again" once the user was told before.
     */
    private fun showPaymentAlert() {
        // Shown at most once until resetPaymentAlertShownState clears the flag.
        if (paymentAlertShown || !localStorage.x0()) return
        paymentAlertShown = true
        events.tryEmit(CatalogEvent.UpdatePaymentInfo(com.microsoft.clarity.wc.C(localStorage.A0(), true)))
        localStorage.h0(true)
    }

    /** Syncs the user's own rows: continue watching and My List. */
    fun fetchServices() {
        // Continue watching is synced before My List. The daily game is read in its own coroutine,
        // so it does not wait for these syncs.
        viewModelScope.launch {
            syncContinueWatchUseCase(catalogType.value)
            syncMyListUseCase(catalogType.value)
        }
        // An exception or a null result leaves the challenge info as it was.
        viewModelScope.launch {
            // Today's daily challenge; its streak is the one the streak sheet counts on from.
            val dailyGame = runCatching { userRepository.getDailyGame() }.getOrNull() ?: return@launch
            // The streak is stored before the challenge info is published.
            localStorage.t0(dailyGame.streak)
            mutableDailyChallengeInfo.value = DailyChallengeInfo(
                DailyChallengeType.fromCode(dailyGame.currentGame),
                dailyGame.isGameFinished,
            )
        }
    }

    /** Shows the promoted shows row (main catalog) and reads the promotion banner. */
    fun fetchPromotedShows() {
        // The flag is set before the banner is read, so the row shows even if reading the banner
        // fails.
        withPromotedShows = true
        publishCatalog()
        viewModelScope.launch {
            val banner = getPromotionBannerUseCase(Unit)
            // Any result that is not a success clears the banner to null.
            mutablePromotionBanner.value = (banner as? com.microsoft.clarity.kb.a.c)?.a()
        }
    }

    /** The connection came back or the user retried: the catalog is synced and read again. */
    fun refreshNetworkTokens() {
        viewModelScope.launch {
            // The sync finishes before the catalog is read again.
            syncCatalogsUseCase(listOf(catalogType))
            fetchCatalog()
        }
    }

    /**
     * Row order: cached marker (after a failure), search (main only), freemium (no subscription,
     * not kids), promoted shows, categories by position, then upgrade (kids without subscription).
     * For example, a failed main load with no subscription gives Cached, Search, Freemium and then
     * the categories.
     */
    private fun publishCatalog() {
        val rows = arrayListOf<Any>()
        if (loadFailed) rows.add(CatalogCachedItem)
        if (catalogType == CatalogType.MAIN) rows.add(CatalogSearchItem)
        val hasSubscription = localStorage.V()
        if (!hasSubscription && catalogType != CatalogType.KIDS) rows.add(CatalogFreemiumItem(localStorage.o()))
        val banners = lastCategories.filterIsInstance<CatalogBanner>()
        if (withPromotedShows && banners.isNotEmpty()) {
            // The first argument comes from the catalog type's value, so it is the same on every
            // publish of this catalog.
            rows.add(com.microsoft.clarity.Ac.j(catalogType.value.hashCode(), banners, ""))
        }
        val categories = lastCategories.filter { it !is CatalogBanner }.sortedBy { it.position }
        // The sort is stable, and descending on a Boolean puts My List first. For example,
        // positions A1, MyList2, B3 become MyList2, A1, B3.
        rows.addAll(if (favoritesFirst) categories.sortedByDescending { it.isMyList() } else categories)
        if (!hasSubscription && catalogType == CatalogType.KIDS) rows.add(CatalogUpgradeToPremiumKidsItem)
        mutableCatalog.value = rows
        // Cleared on every publish, including after a failure.
        mutableCatalogLoading.value = false
    }

    private fun BaseDomainCategory.isMyList(): Boolean =
        this is CatalogCategory && internalType == InternalType.MY_LIST

    /** Counts how often the catalog was shown and asks for a rating once a day while the user allows. */
    fun onCatalogShown() {
        val today = LocalDate.now().toString()
        // The date is kept as an ISO string, so it matches only on the same calendar day. After
        // three shows the prompt stops until resetRateDialogLogic sets the count back to 0.
        if (rateDialogAsked || !localStorage.v() || localStorage.W() >= RATE_DIALOG_MAX_APPEARANCES || localStorage.s() == today) {
            return
        }
        rateDialogAsked = true
        // The day is stored before emitting, so other view models do not ask again that day.
        localStorage.p0(today)
        localStorage.x(localStorage.W() + 1)
        shouldShowRateDialog.tryEmit(Event(true))
    }

    /** The user sent feedback: the rate sheet is not shown again. */
    fun onFeedbackFinished() {
        localStorage.a(false)
    }

    /** The rate sheet was closed without a rating: it may be asked again as many times as at first. */
    fun resetRateDialogLogic() {
        localStorage.x(0)
    }

    /** A rating was given in the rate sheet: it is not shown again. */
    fun setAlreadyShownNative() {
        localStorage.a(false)
    }

    /** A good rating goes on to the store's own review: its day is remembered. */
    fun triggerInAppRateUi() {
        // This is the same stored day that onCatalogShown checks, so the prompt is not asked again
        // for the rest of that day.
        localStorage.p0(LocalDate.now().toString())
    }

    fun saveUserRateAppRating(rating: Float) {
        viewModelScope.launch {
            // The rating is sent as its string form; for example, 4.5f becomes "4.5".
            postUserDataUseCase(com.microsoft.clarity.Vb.e(APP_RATING_KEY, rating.toString()))
        }
    }

    /** The payment alert may be shown again. */
    fun resetPaymentAlertShownState() {
        paymentAlertShown = false
    }

    /** The My List button: My List comes first and the list goes to the top. */
    fun navigateToFavoriteShows() {
        favoritesFirst = true
        publishCatalog()
        scrollToTop.tryEmit(Event(true))
    }

    /** The discover button: the rows in their own order, from the top. */
    fun navigateToCatalog() {
        favoritesFirst = false
        publishCatalog()
        scrollToTop.tryEmit(Event(true))
    }

    fun navigateToSearch() {
        events.tryEmit(CatalogEvent.NavigateToSearchPage.INSTANCE)
    }

    fun navigateToShowDetails(showId: Int) {
        // An empty category name is sent when the show is opened directly.
        events.tryEmit(CatalogEvent.NavigateToShowDetails(showId, ""))
    }

    /** A show tapped in a category row; the row's name goes with it. */
    fun navigateCategory(showId: Int, categoryName: String) {
        events.tryEmit(CatalogEvent.NavigateToShowDetails(showId, categoryName))
    }

    fun navigateToMusicPlaylist(slug: String) {
        events.tryEmit(CatalogEvent.NavigateToMusicPlaylist(slug))
    }

    fun navigateToSubscribe() {
        upgradeToPremiumEvent.tryEmit(Unit)
    }

    /**
     * A promoted show's action. Watching needs a subscription or free time left, and an episode to
     * start; a show without one opens its page.
     */
    fun handleItemAction(action: com.microsoft.clarity.Dc.a) {
        when (action) {
            is com.microsoft.clarity.Dc.a.b -> navigateToShowDetails(action.showId)
            is com.microsoft.clarity.Dc.a.e -> navigateToSubscribe()
            is com.microsoft.clarity.Dc.a.c -> {
                val show = action.show
                val episode = show.episode
                // A missing show id becomes 0 in the player content.
                when {
                    // Free time of zero or less leads to subscribe before the episode is checked.
                    !localStorage.V() && localStorage.o() <= 0 -> navigateToSubscribe()
                    // Without an id, nothing happens.
                    episode == null -> show.id?.let { navigateToShowDetails(it) }
                    else -> events.tryEmit(
                        CatalogEvent.NavigateToShowPlayer(
                            ShowPlayerContent(
                                show.id ?: 0,
                                show.publicTitle.orEmpty(),
                                show.title.orEmpty(),
                                ContentType.SHOW,
                                ShowPlayerEpisodeContent(episode.id, episode.title.orEmpty(), episode.thumbnail.orEmpty()),
                            ),
                            "",
                        ),
                    )
                }
            }
        }
    }

    /** The promotion banner was tapped: its target screen opens. */
    fun onPromotionBannerClicked() {
        val banner = mutablePromotionBanner.value ?: return
        // WEB_PAGE without a link and UNKNOWN emit nothing. SHOW_DETAILS goes on its own flow and
        // returns null, so navigationEvent is not emitted for it.
        val destination = when (PromotionBannerScreen.fromRoute(banner.screen)) {
            PromotionBannerScreen.MAIN -> CatalogDestination.Main.INSTANCE
            PromotionBannerScreen.NETFLIX -> CatalogDestination.Netflix.INSTANCE
            PromotionBannerScreen.MUSIC -> CatalogDestination.Music.INSTANCE
            PromotionBannerScreen.KIDS -> CatalogDestination.Kids.INSTANCE
            PromotionBannerScreen.REVIEW_AND_LEARN -> CatalogDestination.ReviewAndLearn.INSTANCE
            PromotionBannerScreen.ACCOUNT -> CatalogDestination.Account.INSTANCE
            PromotionBannerScreen.PRICING -> CatalogDestination.Pricing.INSTANCE
            PromotionBannerScreen.WEB_PAGE -> banner.link?.let { CatalogDestination.WebPage(it) }
            PromotionBannerScreen.SHOW_DETAILS -> {
                banner.showId?.let { promotionBannerNavigationEvents.tryEmit(NavigationEvent.NavigateToShowDetails(it)) }
                null
            }
            PromotionBannerScreen.UNKNOWN -> null
        }
        destination?.let { navigationEvent.tryEmit(it) }
    }

    /** The promotion banner was closed: it is not shown again, and the next one takes its place. */
    fun hidePromotionBanner() {
        val banner = mutablePromotionBanner.value ?: return
        // The id is stored before the banner is read again. The current banner stays until the new
        // result arrives.
        localStorage.E0(banner.id)
        viewModelScope.launch {
            // A failed read clears the banner.
            mutablePromotionBanner.value = (getPromotionBannerUseCase(Unit) as? com.microsoft.clarity.kb.a.c)?.a()
        }
    }

    /** The "not available" screen's link to the shows catalog. */
    fun onCyrezaTvClicked() {
        navigationEvent.tryEmit(CatalogDestination.Main.INSTANCE)
    }

    /** The "not available" screen's link to the music catalog. */
    fun onCyrezaMusicClicked() {
        navigationEvent.tryEmit(CatalogDestination.Music.INSTANCE)
    }

    private companion object {
        const val RATE_DIALOG_MAX_APPEARANCES = 3
        const val APP_RATING_KEY = "app_rating"
    }
}
