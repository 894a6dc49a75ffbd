package com.cyreza.presentation.reviewandlearn

import android.database.sqlite.SQLiteException
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.cyreza.CyreZaApplication
import com.cyreza.android.stg.R
import com.cyreza.di.UseCasesEntryPoint
import com.cyreza.launch.Screen.waitFor
import com.cyreza.presentation.games.quizzes.quizresult.QuizResultDialogFragment
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.presentation.home.catalog.CatalogFragment
import com.cyreza.presentation.home.catalog.models.CatalogCachedItem
import com.cyreza.stubs.BackendStub
import com.microsoft.clarity.Cb.g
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

/**
 * The flashcards as the review tab's card opens them, for a subscriber, with the stand-in signed in.
 */
@RunWith(RobolectricTestRunner::class)
class FlashcardsTest {

    private lateinit var backend: BackendStub
    private lateinit var graph: UseCasesEntryPoint
    private val home = Robolectric.buildActivity(HomeActivity::class.java)

    @Before
    fun setUp() {
        backend = BackendStub.start()
        System.setProperty("api.baseUrl", backend.baseUrl())
        System.setProperty("api.baseUrlV2", backend.baseUrlV2())
        graph = EntryPoints.get(RuntimeEnvironment.getApplication() as CyreZaApplication, UseCasesEntryPoint::class.java)
        runBlocking { graph.signupUseCase()(g("Ann", "ann@example.com", "secret1")) }
    }

    // What the app's coroutines leave uncaught on the main thread (the database errors).
    private val uncaught = mutableListOf<Throwable>()
    /**
     * Kept so tearDown can restore it; otherwise later tests on this thread would record into this
     * test's list.
     */
    private val defaultHandler = Thread.currentThread().uncaughtExceptionHandler

    @After
    fun tearDown() {
        // Restored before anything else, so errors thrown while tearing down reach the default
        // handler.
        Thread.currentThread().uncaughtExceptionHandler = defaultHandler
        home.destroy()
        backend.close()
        System.clearProperty("api.baseUrl")
        System.clearProperty("api.baseUrlV2")
    }

    private fun host(): NavHostFragment =
        home.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()

    @Test
    fun aSubscriberGoesThroughTheWordsOfTheStandInToTheResult() {
        // The tab's word counts are cached in the database, which cannot be created (GUIDE), so the
        // card never sees words: the test takes the card's route with a total of four.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> uncaught += e }
        home.setup()
        // The catalog first ends its loading on its error row (it cannot store the catalog, GUIDE):
        // a catalog still loading when its view is gone throws on the main thread.
        val catalog = host().childFragmentManager.primaryNavigationFragment as CatalogFragment
        assertTrue(waitFor { (catalog.q2().C.adapter as com.microsoft.clarity.xc.a).currentList.firstOrNull() == CatalogCachedItem })
        // Stored after home has settled and before the tab is tapped.
        graph.localStorage().S(true)
        home.get().findViewById<View>(R.id.review_and_learn).performClick()
        assertTrue(waitFor { host().childFragmentManager.primaryNavigationFragment is ReviewAndLearnFragment })
        // The run below expects exactly this total; the counter shows "i/4" and the result lists
        // four rows.
        host().navController.navigate(
            ReviewAndLearnFragmentDirections.actionToReviewAndLearnFlashCardContainerFragment().setTotal(4)
        )
        // The fragment becomes primary before its view exists, and the binding is read next.
        assertTrue(waitFor { (host().childFragmentManager.primaryNavigationFragment as? FlashcardsFragment)?.view != null })
        val cards = host().childFragmentManager.primaryNavigationFragment as FlashcardsFragment
        val binding = cards.q2()

        // The first four words of the stand-in's flashcard game, one at a time.
        assertTrue(waitFor { binding.B.text.toString() == "1/4" })
        assertEquals("casa", binding.F.text.toString())
        // The meaning stays hidden until the card is tapped.
        assertEquals(View.GONE, binding.G.visibility)
        binding.E.performClick()
        assertEquals("house", binding.G.text.toString())
        assertTrue(binding.G.isShown)
        val words = mutableListOf<String>()
        // Each answer advances one word, and after the fourth the run opens the result dialog.
        for (i in 1..4) {
            assertTrue(waitFor { binding.B.text.toString() == "$i/4" })
            words += binding.F.text.toString()
            // The second word is still being learned; the others are known.
            (if (i == 2) binding.K else binding.L).performClick()
        }
        assertEquals(listOf("casa", "aquí", "cena", "lista"), words)

        assertTrue(waitFor { host().navController.currentDestination?.id == R.id.quizResultDialogFragment })
        val result = host().childFragmentManager.fragments.filterIsInstance<QuizResultDialogFragment>().single()
        // One row for each of the four words answered.
        assertTrue(waitFor { result.view != null && result.L2().F.adapter?.itemCount == 4 })
        // The word still being learned is offered again.
        assertTrue(waitFor { result.L2().A.text.toString() == "Try again" })
        // Every uncaught error must be a SQLiteException; otherwise the failure message holds all
        // their stack traces.
        assertTrue(uncaught.joinToString { it.stackTraceToString() }, uncaught.all { it is SQLiteException })
    }
}
