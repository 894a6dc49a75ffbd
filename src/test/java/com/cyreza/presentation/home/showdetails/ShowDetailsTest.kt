/*
 * Checks show details at two levels: use cases taken straight from the Hilt graph and called in
 * runBlocking, and the screens under Robolectric. setUp starts a BackendStub, points the
 * api.baseUrl and api.baseUrlV2 system properties at it, signs a user up and fetches the user;
 * tearDown closes the backend and clears both properties. The first test also drives
 * ShowDetailsItemViewModel by hand, while the screen tests click views and wait on their text or
 * visibility.
 */
package com.cyreza.presentation.home.showdetails

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.cyreza.android.stg.R
import com.cyreza.launch.Screen
import com.cyreza.presentation.SingleFragmentActivity
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.presentation.home.catalog.CatalogFragment
import com.cyreza.presentation.home.catalog.models.CatalogCachedItem
import androidx.lifecycle.viewModelScope
import com.cyreza.CyreZaApplication
import com.cyreza.di.ShowsEntryPoint
import com.cyreza.di.UseCasesEntryPoint
import com.cyreza.presentation.home.showdetails.item.ShowDetailsItemViewModel
import com.cyreza.stubs.BackendStub
import com.microsoft.clarity.gd.j
import com.microsoft.clarity.Cb.g
import com.microsoft.clarity.kb.a
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The show details job's use cases from the application's Hilt graph, against the backend stand-in:
 * the show and its episodes load, its episodes page groups them by season, and my list changes are
 * recorded by the server; on the screen, the My List button.
 */
@RunWith(RobolectricTestRunner::class)
class ShowDetailsTest {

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
        // The assertion sits in setUp, so when sign-up does not return an a.c no test body runs.
        runBlocking { assertTrue(graph.signupUseCase()(g("Ann", "ann@example.com", "secret1")) is a.c) }
        // The user (and its id, which the episode request needs) is fetched as the app does after sign-up.
        val user = GlobalScope.async(Dispatchers.IO) { graph.getUserUseCase()(Unit) }
        // The fetch runs on Dispatchers.IO while this thread idles the main looper in 10 ms steps,
        // so anything the fetch posts to the main thread can still run; a blocking wait here would
        // leave that work unrun.
        while (!user.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty("api.baseUrl")
        System.clearProperty("api.baseUrlV2")
    }

    @Test
    fun showAndEpisodesLoadAndMyListIsRecorded() = runBlocking {
        // The !! makes a result without a show fail here rather than at a later read.
        val show = (shows.getShowUseCase()(101) as a.c).a()!!
        assertEquals("La Casa", show.title)
        assertFalse(show.isAddedToMyList)
        val episodes = (shows.getShowEpisodeWithUserInfoUseCase()(101) as a.c).a()
        assertEquals(listOf(1011, 1012), episodes.map { it.id })
        assertEquals(listOf("La llegada"), episodes.take(1).map { it.title })

        // The episodes page groups them by season under the show's first genre.
        val page = ShowDetailsItemViewModel(shows.getShowUseCase())
        var seasons: j? = null
        // The collector is launched before groupEpisodes and loadShow are called; seasons stays
        // null until showList yields a value.
        page.viewModelScope.launch { seasons = page.showList.first() }
        page.groupEpisodes(episodes)
        page.loadShow(101)
        var waits = 0
        // At most 400 rounds of a 10 ms looper idle plus a 10 ms sleep, about eight seconds; if
        // nothing arrives, seasons!! below fails the test.
        while (seasons == null && waits++ < 400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        assertEquals("comedy", seasons!!.a())
        assertEquals(mapOf(1 to listOf(1011, 1012)), seasons!!.b().mapValues { season -> season.value.map { it.id } })

        // Add, then delete twice: the read between them checks the backend's state, and the second
        // delete must return false because the show is no longer in the list.
        assertEquals(true, (shows.addShowToMyListUseCase()(101) as a.c).a())
        assertTrue((shows.getShowUseCase()(101) as a.c).a()!!.isAddedToMyList)
        assertEquals(true, (shows.deleteShowFromMyListUseCase()(101) as a.c).a())
        assertEquals(false, (shows.deleteShowFromMyListUseCase()(101) as a.c).a())
    }

    /** Show details opened on the home screen: its My List button adds the show on the stand-in and shows it; a second tap removes it. */
    @Test
    fun theMyListButtonAddsTheShowAndASecondTapRemovesIt() {
        // Only this test needs HomeActivity; the finally block destroys it even when an assertion
        // fails.
        val home = Robolectric.buildActivity(HomeActivity::class.java)
        try {
            val activity = home.setup().get()
            val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            val catalog = host.childFragmentManager.primaryNavigationFragment as CatalogFragment
            // The catalog is left to finish loading, until its list starts with CatalogCachedItem,
            // before the test navigates away from it.
            assertTrue(Screen.waitFor { (catalog.q2().C.adapter as com.microsoft.clarity.xc.a).currentList.firstOrNull() == CatalogCachedItem })
            // Goes straight to the show details destination with show id 101, not through a
            // catalog row.
            host.navController.navigate(R.id.showDetailsFragment, bundleOf("show" to 101))
            // The safe call covers the time before the details view is inflated, when findViewById
            // returns null.
            assertTrue(Screen.waitFor { activity.findViewById<View>(R.id.myListButton)?.isShown == true })
            val button = activity.findViewById<TextView>(R.id.myListButton)
            assertEquals("Add to My List", button.text.toString())

            button.performClick()
            // The click's request is asynchronous, so the label change is awaited, and the
            // use-case read after it confirms the backend state behind the label.
            assertTrue(Screen.waitFor { button.text.toString() == "In My List" })
            assertTrue(runBlocking { (shows.getShowUseCase()(101) as a.c).a()!!.isAddedToMyList })
            button.performClick()
            assertTrue(Screen.waitFor { button.text.toString() == "Add to My List" })
            assertFalse(runBlocking { (shows.getShowUseCase()(101) as a.c).a()!!.isAddedToMyList })
        } finally {
            home.destroy()
        }
    }

    /** The screen shows the loaded show (its public title); with nothing studied (the stand-in sends no word stats) they stay hidden. */
    @Test
    fun screenShowsTheShowWithoutWordStats() {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(SingleFragmentActivity::class.java,
            Intent(app, SingleFragmentActivity::class.java).putExtra("extra_fragment_class_name", Fragment::class.java.name)).setup().get()
        host.supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, ShowDetailsFragment().apply { arguments = bundleOf("show" to 101) }).commitNow()
        assertTrue(Screen.waitFor { !host.findViewById<View>(R.id.wordsCountLayout).isVisible })
        assertEquals("The House", host.findViewById<TextView>(R.id.showTitle).text.toString())
    }
}
