/*
 * Opens the home activity on the application's own Hilt graph and drives its first catalog screen.
 * One test waits for the catalog's failed load to end on the error row; the other calls the
 * catalog view model directly with stored free time of zero and then 60_000. Each test builds one
 * activity through home, which tearDown destroys.
 */
package com.cyreza.presentation.home.catalog

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.cyreza.domain.models.catalog.CatalogCategoryShow
import com.cyreza.domain.models.catalog.CatalogShowEpisode
import com.cyreza.presentation.home.HomeActivity
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The catalog, the home screen's first tab, from the application's Hilt graph.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogScreenTest {

    private val home = Robolectric.buildActivity(HomeActivity::class.java)

    private fun openHome(): HomeActivity = home.setup().get().also { idle() }

    // HomeActivity keeps a static "active" flag that only onDestroy clears.
    @After
    fun tearDown() {
        home.destroy()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun anUnreadableCatalogEndsLoadingOnTheErrorRow() {
        val activity = openHome()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val catalog = host.childFragmentManager.primaryNavigationFragment as CatalogFragment
        val adapter = catalog.q2().C.adapter as com.microsoft.clarity.xc.a
        // The database fails on Room's own thread: wait for its answer to reach the main thread.
        for (i in 1..200) {
            // Up to 200 turns of idling with 25 ms sleeps, about five seconds; break leaves early
            // once the error row heads the list, and otherwise the assertions below fail.
            idle()
            if (adapter.currentList.firstOrNull() == com.cyreza.presentation.home.catalog.models.CatalogCachedItem) break
            Thread.sleep(25)
        }

        assertEquals(View.GONE, catalog.q2().B.visibility)
        assertEquals(View.VISIBLE, catalog.q2().C.visibility)
        assertEquals(com.cyreza.presentation.home.catalog.models.CatalogCachedItem, adapter.currentList.first())
    }

    @Test
    fun startingAShowNeedsASubscriptionOrFreeTime() {
        val activity = openHome()
        val viewModel = ViewModelProvider(activity)[CatalogViewModel::class.java]
        val seen = mutableListOf<Any>()
        // Both flows are collected into one list, so the order in which the two events arrive is
        // kept.
        activity.lifecycleScope.launch { viewModel.upgradeToPremiumEvent.collect { seen.add(it) } }
        activity.lifecycleScope.launch { viewModel.events.collect { seen.add(it) } }
        // Idled before any action, so both collectors are running when the view model emits.
        idle()
        val episode = CatalogShowEpisode(7, "", 1, 1, 0, 0, 3, "Show", "Show", "Pilot", "", "", "")
        val show = CatalogCategoryShow(
            3, "Show", "Show", "", "", null, null, null, "", "", "", "", 1, 20, 0, 7, emptyList(), 1, false, 0, episode,
        )

        activity.localStorage.S(false)
        // With 0 stored the action is expected to emit Unit on the upgrade flow; with 60_000
        // stored the same show is expected to navigate to the player for show 3.
        activity.localStorage.R0(0)
        viewModel.handleItemAction(com.microsoft.clarity.Dc.a.c(show))
        activity.localStorage.R0(60_000)
        viewModel.handleItemAction(com.microsoft.clarity.Dc.a.c(show))
        idle()

        assertEquals(Unit, seen[0])
        val play = seen[1] as CatalogEvent.NavigateToShowPlayer
        assertEquals(3, play.showPlayerContent.showId)
        // Exactly two events, one for each handleItemAction call.
        assertTrue(seen.size == 2)
    }
}
