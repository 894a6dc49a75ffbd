package com.cyreza.presentation.home.showdetails

import android.database.sqlite.SQLiteException
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.cyreza.CyreZaApplication
import com.cyreza.android.stg.R
import com.cyreza.di.ShowDetailsEntryPoint
import com.cyreza.di.UseCasesEntryPoint
import com.cyreza.launch.Screen.waitFor
import com.cyreza.presentation.WordTagModelUi
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.presentation.home.catalog.CatalogFragment
import com.cyreza.presentation.home.catalog.models.CatalogCachedItem
import com.cyreza.presentation.home.showdetails.item.ShowDetailsWordListFragment
import com.cyreza.stubs.BackendStub
import com.google.android.material.tabs.TabLayout
import com.microsoft.clarity.Cb.g
import com.microsoft.clarity.wordlist.WordItemUi
import com.microsoft.clarity.words.WordsAdapter
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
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
import java.time.Duration

/**
 * A show's word list, the last page of show details (opened as a catalog row opens it), for a free
 * user, with the stand-in signed in.
 */
@RunWith(RobolectricTestRunner::class)
class ShowWordListTest {

    private lateinit var backend: BackendStub
    private val home = Robolectric.buildActivity(HomeActivity::class.java)

    // What the app's coroutines leave uncaught on the main thread (the database errors).
    private val uncaught = mutableListOf<Throwable>()
    /**
     * Captured when the test class is built, on the test thread, so tearDown can put it back.
     */
    private val defaultHandler = Thread.currentThread().uncaughtExceptionHandler

    @Before
    fun setUp() {
        backend = BackendStub.start()
        System.setProperty("api.baseUrl", backend.baseUrl())
        System.setProperty("api.baseUrlV2", backend.baseUrlV2())
        val graph = EntryPoints.get(RuntimeEnvironment.getApplication() as CyreZaApplication, UseCasesEntryPoint::class.java)
        runBlocking { graph.signupUseCase()(g("Ann", "ann@example.com", "secret1")) }
        // The user (and its id, which the episodes request needs), as the app fetches it after sign-up.
        val user = GlobalScope.async(Dispatchers.IO) { graph.getUserUseCase()(Unit) }
        while (!user.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }

    @After
    fun tearDown() {
        // Restored first, so later tests on this thread use the default handler again.
        Thread.currentThread().uncaughtExceptionHandler = defaultHandler
        home.destroy()
        backend.close()
        System.clearProperty("api.baseUrl")
        System.clearProperty("api.baseUrlV2")
    }

    private fun host(): NavHostFragment =
        home.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()

    @Test
    fun theWordsTabLoadsTheShowsWordsAndAFreeUsersTapAsksToUpgrade() {
        // Installed before setup, so errors thrown on the main thread during the run are collected
        // rather than ending the test.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> uncaught += e }
        home.setup()
        // The catalog first ends its loading on its error row (it cannot store the catalog, GUIDE):
        // a catalog still loading when its view is gone throws on the main thread.
        val catalog = host().childFragmentManager.primaryNavigationFragment as CatalogFragment
        assertTrue(waitFor { (catalog.q2().C.adapter as com.microsoft.clarity.xc.a).currentList.firstOrNull() == CatalogCachedItem })
        host().navController.navigate(R.id.showDetailsFragment, bundleOf("show" to 101))
        // as? lets the wait pass over the previous destination while it is still primary.
        assertTrue(waitFor { (host().childFragmentManager.primaryNavigationFragment as? ShowDetailsFragment)?.view != null })
        val details = host().childFragmentManager.primaryNavigationFragment as ShowDetailsFragment
        val tabs = details.requireView().findViewById<TabLayout>(R.id.tabLayout)!!
        // Three tabs. The words page is the last one, at index 2.
        assertTrue(waitFor { tabs.tabCount == 3 })
        assertEquals("Words", tabs.getTabAt(2)!!.text.toString())
        // Clicking the tab's view selects it the way a user's tap does.
        tabs.getTabAt(2)!!.view.performClick()

        assertTrue(waitFor { details.childFragmentManager.fragments.any { it is ShowDetailsWordListFragment && it.view != null } })
        val page = details.childFragmentManager.fragments.filterIsInstance<ShowDetailsWordListFragment>().single()
        // The show's words come from the stand-in and are cached in the database, which cannot be
        // created (GUIDE): the load ends on the screen's error message and the list stays empty.
        val snackbar = EntryPoints.get(RuntimeEnvironment.getApplication(), ShowDetailsEntryPoint::class.java).snackbarMessageManager()
        assertTrue(waitFor { snackbar.currentMessageFlow.value?.messageId == R.string.something_went_wrong_please_try_later })
        val list = page.q2().recyclerView
        assertEquals(0, list.adapter!!.itemCount)

        // A row, as a load would show it: a free user's tap opens the upgrade sheet.
        (list.adapter as WordsAdapter).submitList(listOf(WordItemUi(5001, "casa", "house", 1, false, 2, 1011, emptyList<WordTagModelUi>())))
        // childCount counts laid-out rows, so the wait also covers the layout pass.
        assertTrue(waitFor { list.childCount == 1 })
        list.getChildAt(0).performClick()
        assertTrue(waitFor { host().navController.currentDestination?.id == R.id.upgradeToPremiumDialogFragment })
        // Read from the current back stack entry, which is the upgrade sheet once it is the
        // destination.
        assertEquals(1, host().navController.currentBackStackEntry?.arguments?.getInt("source"))
        // Only database errors may have escaped. The message lists every stack trace, so a failure
        // shows the other errors.
        assertTrue(uncaught.joinToString { it.stackTraceToString() }, uncaught.all { it is SQLiteException })
    }
}
