package com.cyreza.presentation.home.catalog

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyreza.android.stg.R
import com.cyreza.presentation.home.HomeActivity
import com.microsoft.clarity.extensions.getDimenFromResource
import com.microsoft.clarity.extensions.load
import com.microsoft.clarity.extensions.openLink
import com.microsoft.clarity.image.ImageTransformation
import com.microsoft.clarity.utils.toVodId
import kotlinx.coroutines.launch

private fun CatalogFragment.observeEvents(state: Lifecycle.State = Lifecycle.State.STARTED) {
    viewLifecycleOwner.lifecycleScope.launch {
        // Collection is cancelled below STARTED and restarted on return, so events are handled
        // only while the fragment is visible.
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            viewModel.events.collect { event ->
                when (event) {
                    is CatalogEvent.PlayPlayerContent -> openShowPlayerFromFragment(
                        event.playerContent, event.playerContent.showId
                    )
                    is CatalogEvent.OpenPlayerContent -> openShowPlayerFromFragment(
                        event.playerContent, event.playerContent.showId
                    )
                    is CatalogEvent.SlugSelected -> openMusicPlaylist(event.slug)
                    is CatalogEvent.ShowClicked -> openShowDetails(
                        event.showClickModel.id, event.showClickModel.slug
                    )
                    is CatalogEvent.DialogShown -> showPaymentDialog(event.dialogModel)
                    CatalogEvent.SwitchToCatalogTab -> {
                        // The safe cast makes the tab switch a no-op when the host is not
                        // HomeActivity, instead of crashing.
                        val homeActivity = activity as? HomeActivity
                        homeActivity?.selectBottomNavItem(R.id.home)
                    }
                    CatalogEvent.SwitchToMusicTab -> {
                        val homeActivity = activity as? HomeActivity
                        homeActivity?.selectBottomNavItem(R.id.music)
                    }
                    CatalogEvent.OpenSearchScreen -> {
                        openSearch()
                    }

                    // This path only disables Netflix; re-enabling comes through the availability
                    // flow below.
                    CatalogEvent.NetflixBlocked -> {
                        toggleNetflixAvailable(available = false)
                    }
                }
            }
        }
    }
}

private fun CatalogFragment.collectNavigationEvent(state: Lifecycle.State = Lifecycle.State.CREATED) {
    viewLifecycleOwner.lifecycleScope.launch {
        // This uses the fragment's own lifecycle, not the view lifecycle, and CREATED, so
        // navigation is still collected while the fragment is stopped but the view exists.
        repeatOnLifecycle(state) {
            viewModel.navigationEvent.collect {
                when (it) {
                    CatalogDestination.Main -> {
                        selectBottomNavItem(R.id.home)
                    }

                    CatalogDestination.Music -> {
                        selectBottomNavItem(R.id.music)
                    }

                    CatalogDestination.Netflix -> {
                        selectBottomNavItem(R.id.netflix)
                    }

                    CatalogDestination.Kids -> {
                        selectBottomNavItem(R.id.kids)
                    }

                    CatalogDestination.ReviewAndLearn -> {
                        selectBottomNavItem(R.id.review_and_learn)
                    }

                    CatalogDestination.Account -> {
                        openProfile()
                    }

                    CatalogDestination.Pricing -> {
                        (activity as? HomeActivity)?.showPaymentPlans()
                    }

                    is CatalogDestination.WebPage -> openLink(it.link)
                    is CatalogDestination.ShowDetails -> {
                        // The raw show id is converted to a VOD id before the details screen is
                        // opened.
                        openShowDetails(showId = it.showId.toVodId())
                    }
                }
            }
        }
    }
}

private fun CatalogFragment.collectPromotionBanner(state: Lifecycle.State = Lifecycle.State.STARTED) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            viewModel.promotionBanner.collect { promotionBanner ->
                promotionBanner?.promotionId?.let { catalogAnalyticHelper.trackPromotion(it) }
                // A null banner hides the container, and the image load below still receives the
                // null URL.
                binding.promotionBannerContainer.isVisible = promotionBanner != null
                binding.ivPromotionBanner.load(promotionBanner?.bannerImageUrl, ImageTransformation())
            }
        }
    }
}

private fun CatalogFragment.observeNetflixAvailability(state: Lifecycle.State = Lifecycle.State.STARTED) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            viewModel.netflixAvailability.collect {
                // Every emitted availability value is passed on, including repeats.
                checkNetflixAvailability(it)
            }
        }
    }
}

private fun CatalogFragment.observeDailyChallenge(state: Lifecycle.State = Lifecycle.State.STARTED) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            kotlinx.coroutines.flow.c.t(viewModel.dailyChallenge).collect {
                // Empty challenge values are skipped, so only a real challenge opens the screen.
                if (!it.isEmpty) {
                    openDailyChallenge(it.type)
                }
            }
        }
    }
}

private fun CatalogFragment.collectBottomMargin(state: Lifecycle.State = Lifecycle.State.STARTED) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            // Each emission registers its own listener, and each one removes itself once it has
            // run.
            viewModel.bottomMargin.collect {
                // Applies the margin only once the view has been measured
                binding.clp.root.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Zero width or height means the view has not been measured yet, so
                            // the listener stays registered and retries on the next layout pass.
                            if (binding.clp.root.measuredWidth > 0 && binding.clp.root.measuredHeight > 0) {
                                // Removing the listener first means the margin is applied once per
                                // emission rather than on every later layout pass.
                                binding.clp.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                val dimenMargin = getDimenFromResource(R.dimen.spacing_S)
                                binding.clp.root.layoutParams =
                                    (binding.clp.root.layoutParams as ConstraintLayout.LayoutParams).apply {
                                        // The emitted value and the spacing resource are added
                                        // together, for example 56 + 8 = 64 for the bottom margin.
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
