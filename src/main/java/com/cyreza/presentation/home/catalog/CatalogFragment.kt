/*
 * Shows one home catalog screen whose behaviour depends on the CatalogType resolved from
 * navArgs.b(). It asks the view model for catalog, user and services data once per fragment
 * instance. It then binds a RecyclerView, banners and buttons to the view model's flows each time
 * a view is created. Rows arrive through the catalog flow and are drawn by one adapter built from
 * a map of row binders; the adapter and the scroll state outlive each view and are handed from
 * onDestroyView to the next setup. Clicks and row actions go to the view model, which answers with
 * events and destinations that become navigation, tab switches, dialogs or activity launches,
 * while an activity-scoped SharedViewModel carries the rating and feedback steps.
 */
package com.cyreza.presentation.home.catalog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.activity.result.ActivityResult
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.cyreza.android.stg.R
import com.cyreza.domain.models.catalog.CatalogType
import com.cyreza.presentation.WebViewActivity
import com.cyreza.presentation.dailychallenge.DailyChallengeType
import com.cyreza.presentation.freemium.UpgradeToPremiumSource
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.presentation.home.catalog.adapter.outer.PromotedShowsOuterViewBinder
import com.cyreza.presentation.home.player.models.ShowPlayerContent
import com.cyreza.presentation.home.player.netflix.NetflixLoginActivity
import com.cyreza.presentation.home.showdetails.ShowDetailsFragment
import com.cyreza.presentation.reviewandlearn.SharedViewModel
import com.cyreza.presentation.reviewandlearn.rate.RateDialogFragment
import com.cyreza.utils.TransitionAnimation
import com.cyreza.utils.collectEventOnLifecycle
import com.cyreza.utils.collectOnLifecycle
import com.cyreza.utils.observe as collectSuspendingOnLifecycle
import com.cyreza.utils.isNotNull
import com.cyreza.utils.isNull
import com.cyreza.utils.launchAndRepeatWithViewLifecycle
import com.cyreza.utils.messages.SnackbarMessageManager
import com.cyreza.utils.messages.setupSnackbarManager as observeOnSnackBar
import com.cyreza.utils.paywall.setupPaywallManager as observeOnPaywall
import com.microsoft.clarity.ce.c
import com.microsoft.clarity.ce.e
import com.microsoft.clarity.ce.h
import com.microsoft.clarity.ke.l
import com.microsoft.clarity.ke.showDialog
import com.microsoft.clarity.ke.a as loadImage
import com.microsoft.clarity.oe.f
import com.microsoft.clarity.extensions.dimenPx as getDimenFromResource
import com.microsoft.clarity.ke.k as openLink
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.ViewTreeObserver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(com.microsoft.clarity.wc.D::class)
class CatalogFragment : Hilt_CatalogFragment<CatalogViewModel, com.microsoft.clarity.mb.s>() {
    @Inject lateinit var localStorage: com.microsoft.clarity.tb.f

    @Inject lateinit var snackbarMessageManager: SnackbarMessageManager

    @Inject lateinit var catalogAnalyticHelper: com.microsoft.clarity.ub.c

    @Inject lateinit var encryptedPreferences: com.microsoft.clarity.eb.a

    @Inject lateinit var paywallManager: com.microsoft.clarity.pe.b

    /**
     * Built once, on the first catalog emission, and kept across view recreation, so a returning
     * view reuses the same binders instead of building new ones; it stays null until rows have
     * arrived at least once.
     */
    private var catalogAdapter: com.microsoft.clarity.xc.a? = null

    private val catalogViewModel: CatalogViewModel by viewModels()

    /**
     * Scoped to the activity, so the rate dialog and this fragment see the same flags.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    private val layoutId = R.layout.catalog_fragment

    /**
     * Supplies the layout resource to the base class.
     */
    override fun r2(): Int = layoutId

    /**
     * Hands the base class the same instance that viewModels() creates, so every z2() call in this
     * class reaches one view model.
     */
    override fun z2(): CatalogViewModel = catalogViewModel

    val navArgs: com.microsoft.clarity.wc.r by navArgs()
    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED; the callback only resets the payment alert state, whatever
     * result code comes back.
     */
    private val activityResultLauncher =
        registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        ) { onActivityResult(it) }

    /**
     * Runs once per fragment instance, not once per view, so returning from the back stack
     * rebuilds the view without fetching again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        z2().fetchCatalog()
        z2().fetchUser()
        z2().fetchServices()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The selected bottom-nav index is read from the hosting activity before any observers are
        // set up; outside HomeActivity the nullable chain feeds c() a null.
        catalogAnalyticHelper.k(selectedTabIndex())
        setDailyChallengeBannerMargin()
        // Snackbar messages from the shared manager are shown here, and their action refreshes the
        // network tokens.
        observeOnSnackBar(snackbarMessageManager) {
            z2().refreshNetworkTokens()
        }
        // Kids catalogs never register the paywall observer, so paywall requests in that catalog
        // open no payment plans.
        if (CatalogType.fromValue(navArgs.b()) != CatalogType.KIDS) {
            observeOnPaywall(paywallManager) {
                (activity as? HomeActivity)?.showPaymentPlans()
            }
        }
        // Only the MAIN catalog asks for promoted shows.
        if (CatalogType.fromValue(navArgs.b()) == CatalogType.MAIN) {
            z2().fetchPromotedShows()
        }
        // Listeners and the RecyclerView are set up before the catalog is collected, so restored
        // scroll state and the retained adapter are in place when the first rows are submitted.
        setClickListeners()
        setupRecyclerView()
        collectOnLifecycle(z2().catalog) { catalogCells ->
            // The rows can arrive after the view is gone (another screen opened): the next view gets them.
            if (!hasView()) return@collectOnLifecycle
            // On each emission the rows are submitted first, then the activity re-measures the
            // bottom nav and the view model is told the catalog was shown.
            showCatalogItems(q2().C, catalogCells)
            (activity as? HomeActivity)?.setupBottomNavHeightListener()
            z2().onCatalogShown()
        }
        collectEventOnLifecycle(z2().scrollToTop) { shouldScroll ->
            if (shouldScroll) {
                q2().C.scrollToPosition(0)
            }
        }
        // Loading state swaps the list for the progress view, with the same view-lifecycle guard
        // as the catalog rows.
        collectOnLifecycle(z2().catalogLoading) {
            if (!hasView()) return@collectOnLifecycle
            setLoadingState(it)
        }
        // Each upgrade event passes the FROM_SHOW source and the upgrade dialog action to l.
        collectOnLifecycle(z2().upgradeToPremiumEvent) {
            l(UpgradeToPremiumSource.FROM_SHOW, R.id.action_catalogFragment_to_upgradeToPremiumDialogFragment)
        }
        observeDailyChallenge()
        observePromotionBanner()
        collectPromotionBanner()
        observeEvents()
        observePromotionBannerNavigationEvents()
        observeAppRatingEvents()
        observeNetflixAvailability()
        collectNavigationEvent()
        collectBottomMargin()
    }

    // From onCreateView until the view's lifecycle ends in onDestroyView (the binding is cleared there).
    private fun hasView() = viewLifecycleOwnerLiveData.value?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.INITIALIZED) == true

    /**
     * Each click goes either to a local navigation helper or straight to the view model; the
     * watchlist and discover buttons also log an analytics event first.
     */
    private fun setClickListeners() {
        q2().E.root.setOnClickListener { this.onDailyChallengeClick(it) }
        q2().H.setOnClickListener { this.onProfileClick(it) }
        q2().M.root.setOnClickListener { this.onSearchClick(it) }
        q2().F.setOnClickListener { this.onWatchlistClick(it) }
        q2().L.setOnClickListener { this.onDiscoverClick(it) }
        q2().promotionBannerContainer.setOnClickListener { z2().onPromotionBannerClicked() }
        q2().btnClosePromotionBanner.setOnClickListener { z2().hidePromotionBanner() }
    }

    /**
     * The click path uses the current value of dailyChallengeInfo and does not wait for a new
     * emission.
     */
    private fun onDailyChallengeClick(view: View) {
        val currentValue = z2().dailyChallengeInfo.value
        if (currentValue?.c().h()) {
            navigateToDailyChallengeStart()
        } else {
            // A null type makes navigateToDailyChallengeIntro return without navigating.
            navigateToDailyChallengeIntro(type = z2().dailyChallengeInfo.value?.b())
        }
    }

    private fun onProfileClick(view: View) {
        navigateToProfile()
    }

    private fun onSearchClick(view: View) {
        navigateToSearch()
    }

    private fun onWatchlistClick(view: View) {
        catalogAnalyticHelper.g()
        z2().navigateToFavoriteShows()
    }

    private fun onDiscoverClick(view: View) {
        catalogAnalyticHelper.f()
        z2().navigateToCatalog()
    }

    private fun observeDailyChallenge() {
        // Collected from CREATED rather than STARTED, so the banner's visibility stays current
        // while the screen is stopped; a null info hides it.
        launchAndRepeatWithViewLifecycle(Lifecycle.State.CREATED) {
            z2().dailyChallengeInfo.collect { info ->
                q2().E.root.isVisible = info != null
            }
        }
    }

    /**
     * The list's bottom margin follows the banner state: the full banner height when shown, the
     * collapsed height otherwise.
     */
    private fun setDailyChallengeBannerMargin() {
        launchAndRepeatWithViewLifecycle {
            z2().showDailyChallengeBanner.collect { showDailyChallengeBanner ->
                val layoutParams = q2().C.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin =
                    resources.getDimensionPixelSize(
                        if (showDailyChallengeBanner) {
                            R.dimen.daily_challenge_banner_height
                        } else {
                            R.dimen.daily_challenge_collapsed_banner_height
                        },
                    )
                // Changing the margin on the existing LayoutParams object does not trigger a
                // layout pass by itself, so one is requested.
                q2().C.requestLayout()
            }
        }
    }

    private fun setupRecyclerView() {
        // Restores the scroll position saved by releaseRecyclerView; on the first view the saved
        // state is whatever the view model holds, and nothing happens if no layout manager is set.
        q2().C.layoutManager?.onRestoreInstanceState(z2().catalogListState)
        q2().C.addItemDecoration(
            com.microsoft.clarity.xc.c(
                q2().root.context,
                localStorage.V(),
            ),
        )
        // Only the MAIN catalog hides the search bar while scrolling.
        if (CatalogType.fromValue(navArgs.b()) == CatalogType.MAIN) {
            // The search bar is hidden while scrolling down and shown again when scrolling up
            q2().C.addOnScrollListener(
                object : com.microsoft.clarity.qe.a() {
                    override fun c() {
                        q2().M.root.visibility = View.GONE
                    }

                    override fun d() {
                        q2().M.root.visibility = View.VISIBLE
                    }
                },
            )
        }
        // After view recreation the adapter kept in catalogAdapter is reattached here, before any
        // new rows arrive; on the first view catalogAdapter is still null and showCatalogItems
        // attaches it.
        if (q2().C.adapter.isNull() && catalogAdapter.isNotNull()) {
            q2().C.adapter = catalogAdapter
        }
    }

    /**
     * Builds the adapter once, attaches it if the RecyclerView has none, then submits the full row
     * list each time.
     */
    private fun showCatalogItems(recyclerView: RecyclerView, catalogItems: List<Any>) {
        if (catalogAdapter.isNull()) {
            // Each binder gets the callbacks it needs, mostly view-model navigation methods. The
            // nested-list binders share the outer RecyclerView's recycledViewPool, so their inner
            // rows can reuse each other's views.
            val searchViewBinder = com.microsoft.clarity.wc.K(z2()::navigateToSearch)
            val top10ViewBinder =
                com.microsoft.clarity.zc.s(
                    localStorage.V(),
                    q2().C.recycledViewPool,
                    z2()::navigateToShowDetails,
                )
            val continueWatchViewBinder =
                com.microsoft.clarity.zc.c(
                    q2().C.recycledViewPool,
                    localStorage,
                    ::navigateToPlayer,
                )
            val freemiumViewBinder =
                com.microsoft.clarity.zc.j(
                    q2().C.recycledViewPool,
                    14,
                    z2()::navigateToSubscribe,
                )
            val categoryViewBinder =
                com.microsoft.clarity.zc.a(
                    localStorage.V(),
                    q2().C.recycledViewPool,
                    10,
                    z2()::navigateCategory,
                )

            val myListViewBinder =
                com.microsoft.clarity.zc.k(
                    q2().C.recycledViewPool,
                    13,
                    z2()::navigateToShowDetails,
                )

            // Promoted shows get two action callbacks: the view model's handler and this
            // fragment's handleItemAction, which can open the login screen first.
            val promotedShowViewBinder =
                PromotedShowsOuterViewBinder(
                    localStorage.V(),
                    catalogAnalyticHelper,
                    activity as? HomeActivity,
                    z2()::handleItemAction,
                    ::handleItemAction,
                )

            val upgradeToPremiumKidsViewBinder = com.microsoft.clarity.zc.v(z2()::navigateToSubscribe)

            val showAsCategoryItemViewBinder =
                com.microsoft.clarity.zc.r(
                    q2().C.recycledViewPool,
                    z2()::navigateToShowDetails,
                )
            val playlistAsCategoryItemViewBinder =
                com.microsoft.clarity.zc.m(
                    q2().C.recycledViewPool,
                    z2()::navigateToMusicPlaylist,
                )
            val exploreContentItemViewBinder =
                com.microsoft.clarity.zc.i(
                    localStorage.V(),
                    q2().C.recycledViewPool,
                    z2()::navigateToShowDetails,
                    z2()::navigateCategory,
                )

            val healthCachedViewBinder = com.microsoft.clarity.zc.f()

            val portraitThumbnailViewBinder =
                com.microsoft.clarity.zc.n(
                    localStorage.V(),
                    q2().C.recycledViewPool,
                    z2()::navigateToShowDetails,
                )

            // Binders are keyed by their own g() value. With mapOf a duplicate key keeps only the
            // later entry, so two binders returning the same g() would leave the earlier one
            // unused.
            val viewBinderForType =
                mapOf(
                    searchViewBinder.g() to searchViewBinder,
                    freemiumViewBinder.g() to freemiumViewBinder,
                    continueWatchViewBinder.g() to continueWatchViewBinder,
                    categoryViewBinder.g() to categoryViewBinder,
                    myListViewBinder.g() to myListViewBinder,
                    promotedShowViewBinder.g() to promotedShowViewBinder,
                    showAsCategoryItemViewBinder.g() to showAsCategoryItemViewBinder,
                    playlistAsCategoryItemViewBinder.g() to playlistAsCategoryItemViewBinder,
                    exploreContentItemViewBinder.g() to exploreContentItemViewBinder,
                    healthCachedViewBinder.g() to healthCachedViewBinder,
                    portraitThumbnailViewBinder.g() to portraitThumbnailViewBinder,
                    upgradeToPremiumKidsViewBinder.g() to upgradeToPremiumKidsViewBinder,
                    top10ViewBinder.g() to top10ViewBinder,
                )
            // Kept in the field so releaseRecyclerView and setupRecyclerView can detach and
            // reattach it across views.
            catalogAdapter = com.microsoft.clarity.xc.a(viewBinderForType)
        }

        if (recyclerView.adapter.isNull()) {
            recyclerView.adapter = catalogAdapter
        }

        (recyclerView.adapter as? com.microsoft.clarity.xc.a)?.submitList(catalogItems)
    }

    /**
     * Wires the rate-app steps between the view model and the shared view model: when to show the
     * dialog, what to do after feedback or rating, and the e-mail chooser.
     */
    private fun observeAppRatingEvents() {
        collectEventOnLifecycle(z2().shouldShowRateDialog) { shouldShowRateDialog ->
            if (shouldShowRateDialog) {
                try {
                    // Showing a DialogFragment commits a fragment transaction, which can throw
                    // once state has been saved; such failures are logged and the event is
                    // dropped.
                    showRateDialog()
                } catch (e: Exception) {
                    timber.log.Timber.e(e)
                }
            }
        }

        collectOnLifecycle(sharedViewModel.feedBackResult) { finishFeedBack ->
            if (finishFeedBack) {
                z2().onFeedbackFinished()
            }
        }

        collectSuspendingOnLifecycle(sharedViewModel.finishRateApp) { finishRateApp ->
            if (finishRateApp) {
                z2().resetRateDialogLogic()
            }
        }

        collectSuspendingOnLifecycle(sharedViewModel.refreshCategoryItem) { refreshCategory ->
            if (refreshCategory) {
                requestReview()
            }
        }

        // The native-review flag is set for every rating; only ratings above 3 open the in-app
        // review, e.g. 4.0 does while 3.0 does not, and the rating is saved in both cases.
        collectOnLifecycle(sharedViewModel.finishRequestReviewUi) { rating: Float ->
            z2().setAlreadyShownNative()
            if (rating > 3.0f) {
                z2().triggerInAppRateUi()
                requestReview()
            }
            z2().saveUserRateAppRating(rating)
        }

        // Builds an ACTION_SENDTO mail intent with a fixed recipient and subject and shows it
        // through a chooser.
        collectSuspendingOnLifecycle(sharedViewModel.userWantToSendAFeedback) { userWantToSendAFeedback ->
            if (userWantToSendAFeedback) {
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data = Uri.parse("mailto:")
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback")
                try {
                    context?.startActivity(Intent.createChooser(intent, "Send Email"))
                } catch (ex: Exception) {
                    // No app can handle the e-mail intent
                }
                // Clearing the flag after handling keeps a later re-collection from opening the
                // chooser again.
                sharedViewModel.userWantToSendAFeedback.value = false
            }
        }
    }

    /**
     * Every emission, whatever its value, makes the adapter redraw all rows, so row binders
     * re-read the promotion state.
     */
    private fun observePromotionBanner() {
        launchAndRepeatWithViewLifecycle {
            z2().shouldDisplayPromotion.collect {
                (q2().C.adapter as? com.microsoft.clarity.xc.a)?.notifyDataSetChanged()
            }
        }
    }

    private fun collectPromotionBanner() {
        launchAndRepeatWithViewLifecycle {
            z2().promotionBanner.collect { promotionBanner ->
                // No banner (none, or all closed) hides the container.
                q2().promotionBannerContainer.isVisible = promotionBanner != null
                // The image is loaded only for a non-null banner.
                promotionBanner?.let { q2().ivPromotionBanner.loadImage(it.image) }
            }
        }
    }

    private fun observePromotionBannerNavigationEvents() {
        launchAndRepeatWithViewLifecycle {
            // Only NavigateToShowDetails is handled from this flow; other navigation events are
            // ignored here.
            z2().promotionBannerNavigationEvents.collect { navigationEvent: NavigationEvent ->
                when (navigationEvent) {
                    is NavigationEvent.NavigateToShowDetails -> {
                        navigateToShowDetails(showId = navigationEvent.showId)
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Maps each CatalogEvent from the view model to a navigation helper, a bottom-nav selection or
     * a dialog; unmatched events are ignored.
     */
    private fun observeEvents() {
        launchAndRepeatWithViewLifecycle {
            z2().events.collect { event ->
                when (event) {
                    is CatalogEvent.SelectSearchTab -> {
                        // Selects the second item of the bottom-nav menu, so that menu needs at
                        // least two items.
                        selectHomeTab(index = 1)
                    }

                    is CatalogEvent.UpdatePaymentInfo -> {
                        showPaymentFailureDialog(event.paymentStatus)
                    }

                    is CatalogEvent.NavigateToProfile -> {
                        navigateToProfile()
                    }

                    is CatalogEvent.NavigateToDailyChallenge -> {
                        navigateToDailyChallengeIntro(type = event.type)
                    }

                    is CatalogEvent.NavigateToSearchPage -> {
                        navigateToSearch()
                    }

                    is CatalogEvent.NavigateToMusicPlaylist -> {
                        navigateToMusicPlaylist(event.categoryName)
                    }

                    is CatalogEvent.NavigateToShowPlayer ->
                        navigateToPlayer(
                            showPlayerContent = event.showPlayerContent,
                            previousPage = event.previousPage,
                        )

                    is CatalogEvent.NavigateToShowDetails ->
                        navigateToShowDetails(
                            showId = event.showId,
                            previousPage = event.previousPage,
                        )

                    is CatalogEvent.PlayPlayerContent -> navigateToPlayer(event.playerContent, "")
                    is CatalogEvent.OpenPlayerContent -> navigateToPlayer(event.playerContent, "")
                    is CatalogEvent.SlugSelected -> navigateToMusicPlaylist(event.slug)
                    is CatalogEvent.ShowClicked -> navigateToShowDetails(showId = event.showClickModel.id)
                    is CatalogEvent.DialogShown -> showPaymentFailureDialog(event.dialogModel)
                    // These objects are matched by equality with their INSTANCE values, not by
                    // type.
                    CatalogEvent.SwitchToCatalogTab.INSTANCE -> {
                        val homeActivity = activity as? HomeActivity
                        homeActivity?.selectBottomNavItem(R.id.home)
                    }
                    CatalogEvent.SwitchToMusicTab.INSTANCE -> {
                        val homeActivity = activity as? HomeActivity
                        homeActivity?.selectBottomNavItem(R.id.music)
                    }
                    CatalogEvent.OpenSearchScreen.INSTANCE -> {
                        navigateToSearch()
                    }

                    // Hides the content the same way a false emission of isNetflixAvailable does.
                    CatalogEvent.NetflixBlocked.INSTANCE -> {
                        setNetflixContentVisibility(isNetflixAvailable = false)
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * A null type (for example, no challenge info yet) ends the call without navigating.
     */
    private fun navigateToDailyChallengeIntro(type: DailyChallengeType?) {
        if (type == null) return
        val action = CatalogFragmentDirections.actionCatalogFragmentToDailyChallengeIntroDialogFragment(type.value)
        f(action)
    }

    private fun navigateToDailyChallengeStart() {
        val type = z2().dailyChallengeInfo.value?.b()
        // The start dialog always gets an argument: e() is applied to the possibly null type
        // value.
        val action = CatalogFragmentDirections.actionCatalogFragmentToDailyChallengeStartDialogFragment(type?.value.e())
        f(action)
    }

    private fun navigateToSearch() {
        val action = CatalogFragmentDirections.actionCatalogFragmentToSearchFragment()
        f(action)
    }

    private fun navigateToMusicPlaylist(categoryName: String) {
        val action = CatalogFragmentDirections.actionCatalogFragmentToMusicPlaylistFragment(categoryName)
        f(action)
    }

    /**
     * The profile visit is logged before navigating, so every path to the profile, including
     * events and destinations, is counted.
     */
    private fun navigateToProfile() {
        catalogAnalyticHelper.e()
        val action = CatalogFragmentDirections.actionCatalogFragmentToProfile()
        f(action)
    }

    /**
     * The row name is written into a static field of ShowDetailsFragment before navigating;
     * callers that omit previousPage overwrite it with an empty string.
     */
    private fun navigateToShowDetails(
        showId: Int,
        previousPage: String = "",
    ) {
        ShowDetailsFragment.rowNameFromMaiPage = previousPage
        val action = CatalogFragmentDirections.actionCatalogFragmentToShowDetailsFragment(showId)
        f(action)
    }

    /**
     * Same static row-name hand-off as navigateToShowDetails, but it enters the player graph with
     * no transition animation.
     */
    private fun navigateToPlayer(showPlayerContent: ShowPlayerContent, previousPage: String) {
        val action = CatalogFragmentDirections.actionCatalogFragmentToPlayerGraph(showPlayerContent)
        ShowDetailsFragment.rowNameFromMaiPage = previousPage
        f(action, TransitionAnimation.NONE)
    }

    private fun showRateDialog() {
        val rateDialog = RateDialogFragment()
        // Not cancelable, so the dialog can only be closed through its own buttons.
        rateDialog.isCancelable = false
        rateDialog.show(childFragmentManager, "dialog")
    }

    private fun selectHomeTab(index: Int) {
        val currentActivity = activity as? HomeActivity
        // Maps a menu position to its item id, then lets the activity select that tab.
        currentActivity?.selectBottomNavItem(currentActivity.binding.bottomNav.menu.getItem(index).itemId)
    }

    private fun showPaymentFailureDialog(paymentStatus: com.microsoft.clarity.wc.C) {
        // Only the MAIN catalog shows the dialog, and only when b() is true; a() then picks the
        // repeat-failure title and the try-again button over the first-failure wording.
        if (navArgs.b() == CatalogType.MAIN.value && paymentStatus.b()) {
            val title =
                if (paymentStatus.a()) {
                    R.string.failed_payment_again_title
                } else {
                    R.string.failed_payment_title
                }
            val buttonText =
                if (paymentStatus.a()) {
                    R.string.text_try_again
                } else {
                    R.string.text_update_credit_card
                }
            showDialog(isCancelable = true, isCanceledOnTouchOutside = true) {
                setTitle(title)
                setMessage(R.string.failed_payment_message)
                setPositiveButton(
                    buttonText,
                ) { dialog: DialogInterface, _: Int ->
                    val token = localStorage.a0()?.token
                    val webUrl = "https://app.example/profile?source=mobile&token=$token"
                    val intent = WebViewActivity.createIntent(requireContext(), webUrl)
                    // Launched through the registered launcher, so returning from the web page
                    // resets the payment alert state in onActivityResult.
                    activityResultLauncher.launch(intent)
                    dialog.dismiss()
                }
            }
        }
    }

    private fun onActivityResult(it: ActivityResult) {
        z2().resetPaymentAlertShownState()
    }

    override fun y2() {
        super.y2()
        // Tokens are refreshed after the base class's own y2 work.
        z2().refreshNetworkTokens()
    }

    /**
     * The adapter and scroll state are saved before super.onDestroyView, while the views are still
     * reachable.
     */
    override fun onDestroyView() {
        releaseRecyclerView()
        super.onDestroyView()
    }

    private fun releaseRecyclerView() {
        // The saved state lives in the view model, so it outlives this view and is restored by the
        // next setupRecyclerView.
        z2().catalogListState = q2().C.layoutManager?.onSaveInstanceState()
        // Detaching the adapter lets the old RecyclerView go while the retained adapter waits for
        // the next view.
        q2().C.adapter = null
    }

    /**
     * Exactly one of the two views is visible: the list when not loading, the other view while
     * loading.
     */
    private fun setLoadingState(isCurrentlyLoading: Boolean) {
        if (isCurrentlyLoading) {
            q2().C.visibility = View.GONE
            q2().B.visibility = View.VISIBLE
        } else {
            q2().C.visibility = View.VISIBLE
            q2().B.visibility = View.GONE
        }
    }

    private fun selectedTabIndex(): Int {
        val currentActivity = activity as? HomeActivity
        return currentActivity?.getSelectedMenuItemId().c()
    }

    /**
     * Actions of types b and e skip the login check; every other action is held back in favour of
     * the login screen when isNetflixLoginRequired is true.
     */
    private fun handleItemAction(action: com.microsoft.clarity.Dc.a) {
        if (action is com.microsoft.clarity.Dc.a.b || action is com.microsoft.clarity.Dc.a.e) {
            z2().handleItemAction(action)
            return
        }
        if (isNetflixLoginRequired()) {
            startActivity(Intent(requireContext(), NetflixLoginActivity::class.java))
        } else {
            z2().handleItemAction(action)
        }
    }

    /**
     * False for every catalog type except NETFLIX; there, login is required when the cookie is
     * missing or either stored id is empty, and the && short-circuit means CookieManager is not
     * queried for other types.
     */
    private fun isNetflixLoginRequired(): Boolean =
        CatalogType.fromValue(navArgs.b()) == CatalogType.NETFLIX &&
            (
                CookieManager
                    .getInstance()
                    .getCookie(".netflix.com") == null ||
                    encryptedPreferences.netflixId.isEmpty() ||
                    encryptedPreferences.secureNetflixId.isEmpty()
            )

    private fun observeNetflixAvailability() {
        launchAndRepeatWithViewLifecycle {
            // collectLatest drops an unfinished update when a newer value arrives, so only the
            // latest availability is applied.
            z2().isNetflixAvailable.collectLatest(::setNetflixContentVisibility)
        }
    }

    /**
     * Only the NETFLIX catalog reacts. When content is unavailable, K gets its content set and is
     * shown while D is hidden; when available, the two swap back.
     */
    private fun setNetflixContentVisibility(isNetflixAvailable: Boolean) {
        if (CatalogType.fromValue(navArgs.b()) == CatalogType.NETFLIX) {
            if (!isNetflixAvailable) {
                q2().K.setContent(com.microsoft.clarity.wc.B.a())
            }
            q2().K.isVisible = !isNetflixAvailable
            q2().D.isVisible = isNetflixAvailable
        }
    }

    /**
     * Collects from CREATED by default, so destinations are handled even while the view is
     * stopped. Each CatalogDestination becomes a tab switch, the profile, payment plans, an
     * external link or show details.
     */
    private fun collectNavigationEvent(state: Lifecycle.State = Lifecycle.State.CREATED) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                z2().navigationEvent.collect {
                    when (it) {
                        CatalogDestination.Main.INSTANCE -> {
                            selectBottomNavItem(R.id.home)
                        }

                        CatalogDestination.Music.INSTANCE -> {
                            selectBottomNavItem(R.id.music)
                        }

                        CatalogDestination.Netflix.INSTANCE -> {
                            selectBottomNavItem(R.id.netflix)
                        }

                        CatalogDestination.Kids.INSTANCE -> {
                            selectBottomNavItem(R.id.kids)
                        }

                        CatalogDestination.ReviewAndLearn.INSTANCE -> {
                            selectBottomNavItem(R.id.review_and_learn)
                        }

                        CatalogDestination.Account.INSTANCE -> {
                            navigateToProfile()
                        }

                        CatalogDestination.Pricing.INSTANCE -> {
                            (activity as? HomeActivity)?.showPaymentPlans()
                        }

                        is CatalogDestination.WebPage -> openLink(it.link)
                        is CatalogDestination.ShowDetails -> {
                            // A destination without a show id is dropped.
                            it.showId?.let { showId -> navigateToShowDetails(showId = showId) }
                        }
                    }
                }
            }
        }
    }

    private fun selectBottomNavItem(itemId: Int) {
        (activity as? HomeActivity)?.selectBottomNavItem(itemId)
    }

    /**
     * Returns without collecting when the activity is not HomeActivity or exposes no height state.
     */
    private fun collectBottomMargin(state: Lifecycle.State = Lifecycle.State.STARTED) {
        val bottomNavHeight = (activity as? HomeActivity)?.bottomNavHeightState ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
                // Each height emission registers a new layout listener, which waits for the
                // banner's next measured layout before applying the margin.
                bottomNavHeight.collect {
                    // Applies the margin only once the view has been measured
                    q2().E.root.viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // After onDestroyView there is no binding (and no banner) left to place.
                                if (view == null) return
                                // A zero measured width or height means layout has not finished,
                                // so the listener stays registered and checks again on the next
                                // pass.
                                if (q2().E.root.measuredWidth > 0 && q2().E.root.measuredHeight > 0) {
                                    q2().E.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                    val dimenMargin = getDimenFromResource(R.dimen.spacing_S)
                                    q2().E.root.layoutParams =
                                        (q2().E.root.layoutParams as ConstraintLayout.LayoutParams).apply {
                                            // The banner sits above the bottom nav plus a small
                                            // gap, e.g. a height of 168px with spacing_S at 16px
                                            // gives a 184px margin.
                                            bottomMargin = it + dimenMargin
                                        }
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}
