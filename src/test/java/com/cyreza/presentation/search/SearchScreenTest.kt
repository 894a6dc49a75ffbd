/*
 * Exercises the search screen inside HomeActivity against the local BackendStub server.
 * `openSearch` starts the activity and clicks the catalog's search entry, leaving `host` set for
 * the tests that navigate further. The tests cover filter groups surviving a background round
 * trip, query results and clearing them, a filter's result list, and a music search that ends on
 * the upgrade dialog instead of details. Results load asynchronously, so every check on them waits
 * through `Screen.waitFor`.
 */
package com.cyreza.presentation.search

import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.cyreza.CyreZaApplication
import com.cyreza.di.UseCasesEntryPoint
import com.cyreza.launch.Screen
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.presentation.home.catalog.CatalogFragment
import com.cyreza.presentation.freemium.UpgradeToPremiumDialogFragment
import com.cyreza.presentation.home.showdetails.ShowDetailsFragment
import com.cyreza.presentation.search.filterresults.FilterResultsFragment
import com.cyreza.stubs.BackendStub
import com.microsoft.clarity.Cb.g
import com.microsoft.clarity.databinding.ItemFilterGroupBinding
import com.microsoft.clarity.mb.y as ChipFilterBinding
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.cyreza.presentation.search.model.SelectedFilterModel
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The search screen as the catalog's search button opens it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {

    private lateinit var backend: BackendStub
    private val home = Robolectric.buildActivity(HomeActivity::class.java)
    /**
     * Assigned in `openSearch`, so it is only usable in a test after that call.
     */
    private lateinit var host: NavHostFragment

    @Before
    fun setUp() {
        backend = BackendStub.start()
        System.setProperty("api.baseUrl", backend.baseUrl())
        // Both base URLs point at this test's server, and tearDown clears them again.
        System.setProperty("api.baseUrlV2", backend.baseUrlV2())
        val graph = EntryPoints.get(RuntimeEnvironment.getApplication() as CyreZaApplication, UseCasesEntryPoint::class.java)
        // runBlocking finishes the signup before any screen starts, so the search requests run for
        // an existing account.
        runBlocking { graph.signupUseCase()(g("Ann", "ann@example.com", "secret1")) }
    }

    @After
    fun tearDown() {
        // The activity is destroyed before the server closes, so nothing on screen is left talking
        // to a closed port.
        home.destroy()
        backend.close()
        System.clearProperty("api.baseUrl")
        System.clearProperty("api.baseUrlV2")
    }

    /** Opens the home screen and taps the catalog's search button. */
    private fun openSearch(): SearchFragment {
        val activity = home.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // `single()` fails unless the activity holds exactly one NavHostFragment.
        host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        (host.childFragmentManager.primaryNavigationFragment as CatalogFragment).q2().M.root.performClick()
        // Idling after the click lets the navigation to search complete, so the primary navigation
        // fragment is the SearchFragment.
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment as SearchFragment
    }

    /**
     * Counts 0 while the list has no adapter yet, so the waiting loops poll instead of throwing.
     */
    private fun SearchFragment.resultCount() = binding.rvSearchResults.adapter?.itemCount ?: 0

    @Test
    fun searchFromTheCatalogListsTheFilterGroupsAndTheMatchingShowWhichOpensItsDetails() {
        val search = openSearch()
        // The filter groups arrive asynchronously, so the test waits for the first row before
        // reading any.
        assertTrue(Screen.waitFor { search.binding.llFilters.childCount > 0 })
        // Each child of the filter container must be a data-bound group view; `!!` fails on any
        // child that is not.
        val groups = (0 until search.binding.llFilters.childCount).map {
            DataBindingUtil.getBinding<ItemFilterGroupBinding>(search.binding.llFilters.getChildAt(it))!!
        }
        assertEquals(listOf("Genres:", "Difficulty:"), groups.map { it.tvGroupTitle.text.toString() })
        // With BackendStub's data, the first group, Genres, holds three options.
        assertEquals(3, groups[0].llOptions.childCount)
        // Back from the background, the groups are drawn once.
        home.pause().stop().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, search.binding.llFilters.childCount)

        // `submit` is false, so only a text change is fired and the results must come from typing
        // alone.
        search.binding.svSearch.setQuery("casa", false)
        assertTrue(Screen.waitFor { search.resultCount() > 0 })
        // The header quotes the query exactly as set.
        assertEquals("Showing results for \"casa\"", search.binding.tvShowingResultsFor.text.toString())
        val row = search.binding.rvSearchResults.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("La Casa", row.findViewById<TextView>(com.cyreza.android.stg.R.id.tv_title).text.toString())

        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val details = host.childFragmentManager.primaryNavigationFragment as ShowDetailsFragment
        // The clicked row opens the show's details with its id, 101, under the "show" argument.
        assertEquals(101, details.requireArguments().getInt("show"))
    }

    @Test
    fun clearingTheQueryEmptiesTheResults() {
        val search = openSearch()
        search.binding.svSearch.setQuery("casa", false)
        assertTrue(Screen.waitFor { search.resultCount() > 0 })

        search.binding.svSearch.setQuery("", false)
        // Emptying the query must drop the list to zero rows. The header keeps following the query
        // and shows empty quotes.
        assertTrue(Screen.waitFor(2_000) { search.resultCount() == 0 })
        assertEquals("Showing results for \"\"", search.binding.tvShowingResultsFor.text.toString())
    }

    /**
     * The chip's action (SearchDirections.toFilterResults) keeps the filter under a hidden string's
     * key, which holds only its own name here, so the filter is opened as the nav graph declares
     * the destination's arguments.
     */
    @Test
    fun filterResultsListTheShowsOfTheChosenFilterAndOpenTheirDetails() {
        openSearch()
        // The destination is reached with the argument key the nav graph declares, so no generated
        // action is involved.
        host.navController.navigate(
            com.cyreza.android.stg.R.id.filterResultsFragment,
            bundleOf("selectedFilters" to SelectedFilterModel("Kids", "", "genres", "kids"))
        )
        shadowOf(Looper.getMainLooper()).idle()
        val results = host.childFragmentManager.primaryNavigationFragment as FilterResultsFragment
        // The last child of that container is read as a chip binding, and its text must be the
        // filter's name.
        val chip = DataBindingUtil.getBinding<ChipFilterBinding>(results.q2().C.getChildAt(results.q2().C.childCount - 1))!!
        assertEquals("Kids", chip.D.text.toString())
        // The filtered shows load asynchronously. The first row must be Pepa y Pepe, whose details
        // carry id 103.
        assertTrue(Screen.waitFor { (results.q2().rvFilterResults.adapter?.itemCount ?: 0) > 0 })
        val row = results.q2().rvFilterResults.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Pepa y Pepe", row.findViewById<TextView>(com.cyreza.android.stg.R.id.tv_title).text.toString())

        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val details = host.childFragmentManager.primaryNavigationFragment as ShowDetailsFragment
        assertEquals(103, details.requireArguments().getInt("show"))
    }

    /**
     * The music catalog's search action keeps isMusic under a hidden string's key, so the music
     * search is opened as the nav graph declares the destination's argument.
     */
    @Test
    fun musicSearchListsTheMatchingSongWhichAsksAUserWithoutTimeLeftToUpgrade() {
        openSearch()
        // A second SearchFragment opens on top of the first with `isMusic` true. It becomes the
        // primary navigation fragment that is read next.
        host.navController.navigate(com.cyreza.android.stg.R.id.searchFragment, bundleOf("isMusic" to true))
        shadowOf(Looper.getMainLooper()).idle()
        val search = host.childFragmentManager.primaryNavigationFragment as SearchFragment
        assertTrue(Screen.waitFor { search.binding.llFilters.childCount > 0 })
        val group = DataBindingUtil.getBinding<ItemFilterGroupBinding>(search.binding.llFilters.getChildAt(0))!!
        // In music mode the first filter group is the playlist group, not genres.
        assertEquals("Playlist:", group.tvGroupTitle.text.toString())

        search.binding.svSearch.setQuery("tienda", false)
        assertTrue(Screen.waitFor { search.resultCount() > 0 })
        val row = search.binding.rvSearchResults.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("La tienda", row.findViewById<TextView>(com.cyreza.android.stg.R.id.tv_title).text.toString())

        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The song's click opens the upgrade dialog rather than details. The dialog is looked for
        // among all child fragments.
        assertTrue(host.childFragmentManager.fragments.any { it is UpgradeToPremiumDialogFragment })
    }
}
