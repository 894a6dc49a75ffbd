/*
 * Runs search and filter use cases from the application's Hilt graph against the local BackendStub
 * server, with a signed-up account created in setUp. It first checks the search use case's flow
 * directly, including the effect of a local storage setting. It then builds SearchViewModel and
 * FilterResultsViewModel by hand from the same use cases. Because the view models load
 * asynchronously, those tests poll the main looper with a bounded loop before asserting.
 */
package com.cyreza.presentation.search

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cyreza.CyreZaApplication
import com.cyreza.di.ShowsEntryPoint
import com.cyreza.di.UseCasesEntryPoint
import com.cyreza.presentation.search.filterresults.FilterResultsViewModel
import com.cyreza.presentation.search.model.SelectedFilterModel
import com.cyreza.stubs.BackendStub
import com.microsoft.clarity.Cb.g
import com.microsoft.clarity.kb.a
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Searching and filtering shows through the use cases from the application's Hilt graph, against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private lateinit var backend: BackendStub
    private lateinit var graph: UseCasesEntryPoint
    private lateinit var shows: ShowsEntryPoint

    @Before
    fun setUp() {
        backend = BackendStub.start()
        System.setProperty("api.baseUrl", backend.baseUrl())
        System.setProperty("api.baseUrlV2", backend.baseUrlV2())
        val app = RuntimeEnvironment.getApplication() as CyreZaApplication
        graph = EntryPoints.get(app, UseCasesEntryPoint::class.java)
        shows = EntryPoints.get(app, ShowsEntryPoint::class.java)
        // Every test starts only after signup has returned an `a.c` result. Any other result fails
        // setUp.
        runBlocking { assertTrue(graph.signupUseCase()(g("Ann", "ann@example.com", "secret1")) is a.c) }
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty("api.baseUrl")
        System.clearProperty("api.baseUrlV2")
    }

    /**
     * Collects the whole flow inside runBlocking. The first emission must equal `a.b`. The last is
     * cast to `a.c`, which throws if it is anything else, and its `a()` list is mapped to titles.
     */
    private fun search(query: String) = runBlocking {
        val results = shows.searchShowUseCase()(query).toList()
        assertEquals(a.b, results.first())
        (results.last() as a.c).a().map { it.title }
    }

    @Test
    fun searchHidesShowsForAdultsWhenTheyAreBlocked() {
        assertEquals(listOf("El Barrio"), search("barrio"))
        graph.localStorage().P(true)
        // After `localStorage().P(true)`, the same query that returned El Barrio returns nothing.
        assertEquals(emptyList<String>(), search("barrio"))
    }

    @Test
    fun searchScreenListsTheFiltersAndTheShowsMatchingTheQuery() {
        // Built without Hilt, from an empty SavedStateHandle and the four use cases the shows
        // entry point provides.
        val viewModel = SearchViewModel(
            SavedStateHandle(), shows.filterListUseCase(), shows.searchShowUseCase(),
            shows.musicFilterListUseCase(), shows.searchMusicShowUseCase()
        )
        // `filterListFlow` gets a collector on the view model's scope. `resultsFlow` is only read
        // through `.value`.
        viewModel.viewModelScope.launch { viewModel.filterListFlow.collect {} }
        // The query is padded with spaces, and it must still yield La Casa.
        viewModel.onQueryChanged(" casa ")
        var waits = 0
        // At most 400 rounds. Each advances the main looper's clock by 10 ms and sleeps 10 ms of
        // real time, so both scheduled delays and background work progress. That caps the wait at
        // about 4 seconds, and the loop stops as soon as both lists are filled.
        while ((viewModel.resultsFlow.value.isEmpty() || viewModel.filterListFlow.value.isEmpty()) && waits++ < 400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        // Filter keys arrive in order: genres, then difficulty.
        assertEquals(listOf("genres", "difficulty"), viewModel.filterListFlow.value.map { it.key })
        assertEquals(listOf("La Casa" to "The House"), viewModel.resultsFlow.value.map { it.title to it.publicTitle })
    }

    @Test
    fun filterResultsShowTheShowsOfTheChosenGenre() {
        val filter = SelectedFilterModel("Kids", "", "genres", "kids")
        val viewModel = FilterResultsViewModel(
            SavedStateHandle(mapOf("selectedFilters" to filter)), shows.getFilteredShowsUseCase(), shows.getFilteredMusicUseCase()
        )
        // The filter is also set directly on the view model before loading starts.
        viewModel.selectedFilter = filter
        viewModel.getFilteredShows()
        var waits = 0
        while (viewModel.results.value.isEmpty() && waits++ < 400) {
            // `idle()` runs only work that is already due and does not advance the clock, unlike
            // the `idleFor` in the search test.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("Pepa y Pepe"), viewModel.results.value.map { it.h() })
        // Loading must be reported finished once results are in.
        assertEquals(false, viewModel.isLoading.value)
    }
}
