package com.cyreza.presentation.reviewandlearn

import android.database.sqlite.SQLiteException
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.cyreza.CyreZaApplication
import com.cyreza.android.stg.R
import com.cyreza.di.UseCasesEntryPoint
import androidx.compose.ui.semantics.SemanticsNode
import com.cyreza.data.network.models.response.FlashcardResponse
import com.cyreza.di.ReviewEntryPoint
import com.cyreza.domain.models.UserWordType
import com.cyreza.domain.models.stories.DictionaryWord
import com.cyreza.launch.ComposeScreen
import com.cyreza.launch.Screen
import com.cyreza.presentation.reviewandlearn.vocabulary.setSelectedWords
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.presentation.reviewandlearn.vocabulary.ReviewAndLearnWordListFragment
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
import org.robolectric.Shadows.shadowOf

/**
 * The review-and-learn tab as HomeActivity's bottom bar opens it, with the stand-in signed in.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewAndLearnScreenTest {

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
    private val defaultHandler = Thread.currentThread().uncaughtExceptionHandler

    @After
    fun tearDown() {
        Thread.currentThread().uncaughtExceptionHandler = defaultHandler
        home.destroy()
        backend.close()
        System.clearProperty("api.baseUrl")
        System.clearProperty("api.baseUrlV2")
    }

    private fun host(): NavHostFragment =
        home.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()

    private fun current(): Fragment? = host().childFragmentManager.primaryNavigationFragment

    /** Starts home and taps the review-and-learn tab of the bottom bar. */
    private fun openReviewTab(): ReviewAndLearnFragment {
        // Installed before setup, so errors from the first layout are recorded too.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> uncaught += e }
        home.setup()
        shadowOf(Looper.getMainLooper()).idle()
        home.get().findViewById<View>(R.id.review_and_learn).performClick()
        // The tab's navigation may be posted, so this polls.
        assertTrue(Screen.waitFor { current() is ReviewAndLearnFragment })
        return current() as ReviewAndLearnFragment
    }

    @Test
    fun theTabShowsTheThreeWordListsWithTheirCounts() {
        val screen = openReviewTab()
        val tabs = screen.q2().tabLayout
        // Waits on the last tab's label, since counts fill in after the tabs exist; a new user has
        // no words, so each count is 0.
        assertTrue(Screen.waitFor { tabs.tabCount == 3 && tabs.getTabAt(2)?.text == "Mastered (0)" })
        assertEquals(listOf("Learning (0)", "Due to review (0)", "Mastered (0)"), (0..2).map { tabs.getTabAt(it)?.text.toString() })
        // The first page is the learning list, paged from the user's words.
        assertTrue(Screen.waitFor { screen.childFragmentManager.fragments.any { it is ReviewAndLearnWordListFragment && it.view != null } })
        val page = screen.childFragmentManager.fragments.filterIsInstance<ReviewAndLearnWordListFragment>().first()
        assertEquals("Words you are learning now", page.q2().H.text.toString())
        // The list pages the words through the Room cache, which cannot be opened (GUIDE: no
        // database can be created): its paging stream ends on the database error, uncaught.
        assertTrue(Screen.waitFor {
            // Only a SQLiteException thrown through Room's LimitOffsetPagingSource counts, not any
            // database error.
            uncaught.any { e -> e is SQLiteException && e.stackTrace.any { it.className.startsWith("androidx.room.paging.LimitOffsetPagingSource") } }
        })
    }

    @Test
    fun theSelectionBarCountsTheCheckedWordsAndItsRemoveClearsThem() {
        val review = EntryPoints.get(RuntimeEnvironment.getApplication(), ReviewEntryPoint::class.java)
        fun learning() = runBlocking {
            // Expressions of the learning words as the repository returns them, in that order.
            review.userRepository().q(UserWordType.LEARNING, 20, 1).data.orEmpty().map { (it as FlashcardResponse).expression }
        }
        runBlocking {
            listOf("perro" to "dog", "casa" to "house").forEach { (word, meaning) ->
                review.userRepository().addWordToLearn(DictionaryWord(word, meaning, "noun", 1000L, 3000L, 0, 0, emptyList(), emptyList()), 0, 0, null, null, "0", 0)
            }
        }
        val perro = runBlocking { review.userRepository().q(UserWordType.LEARNING, 20, 1).data.orEmpty() }
            .map { it as FlashcardResponse }.single { it.expression == "perro" }.flashcardId!!.toLong()
        ComposeScreen.useThisTestsFrames()
        val screen = openReviewTab()
        // The list's rows report the checked words' ids (the rows themselves are paged through the database).
        screen.viewModel.setSelectedWords(listOf(perro))
        // The selection bar counts them and removes them from review.
        var remove: SemanticsNode? = null
        // Keeps the node from the same poll that found it, so the click below uses that node.
        assertTrue(Screen.waitFor { ComposeScreen.node(screen.q2().multiselectView, "Remove from review").also { remove = it } != null })
        // One word is selected, so the bar shows 1.
        assertTrue(ComposeScreen.node(screen.q2().multiselectView, "1") != null)
        ComposeScreen.click(remove!!)
        // The delete clears the selection. It removes the words from the database before it asks the
        // backend, so here (no database can be created, GUIDE) it stops there and the backend keeps them.
        assertTrue(Screen.waitFor { ComposeScreen.node(screen.q2().multiselectView, "Remove from review") == null })
        // The backend still lists both words, in the order they were added.
        assertEquals(listOf("perro", "casa"), learning())
    }

    private fun destination(): Int? = host().navController.currentDestination?.id

    /** The challenge cards once the list shows them: flashcards, quiz, Word Master. */
    private fun cards(screen: ReviewAndLearnFragment): List<View> {
        val list = screen.q2().rvChallenges
        // Exactly three children, taken in order as flashcards, quiz and Word Master.
        assertTrue(Screen.waitFor { list.childCount == 3 })
        return (0 until 3).map { list.getChildAt(it) }
    }

    @Test
    fun aFreeUserTappingTheFlashcardsCardGetsTheUpgradeSheet() {
        val flashcards = cards(openReviewTab())[0]
        flashcards.performClick()
        assertTrue(Screen.waitFor { destination() == R.id.upgradeToPremiumDialogFragment })
        // The sheet opened from the flashcards card carries source 3.
        assertEquals(3, host().navController.currentBackStackEntry?.arguments?.getInt("source"))
    }

    @Test
    fun aFreeUserTappingTheQuizOrWordMasterCardGetsTheUpgradeSheetToo() {
        val screen = openReviewTab()
        cards(screen)[1].performClick()
        assertTrue(Screen.waitFor { destination() == R.id.upgradeToPremiumDialogFragment })
        // Pops the sheet so the tab is on top again before the second card is tapped.
        host().navController.popBackStack()
        assertTrue(Screen.waitFor { destination() == R.id.reviewAndLearnFragment })
        cards(screen)[2].performClick()
        assertTrue(Screen.waitFor { destination() == R.id.upgradeToPremiumDialogFragment })
    }

    @Test
    fun forASubscriberTheQuizNeedsFourWordsWordMasterSixAndFlashcardsOne() {
        val screen = openReviewTab()
        // The subscription as the billing check stores it (set by the test only; home's own
        // subscription check stores the stand-in's "free"). The cards read it at each tap.
        graph.localStorage().S(true)
        val (flashcards, quiz, wordMaster) = cards(screen)
        // The user has no words yet: each card says what is missing and stays on the tab.
        quiz.performClick()
        // A user with no words needs 4 for the quiz.
        assertTrue(Screen.waitFor { "Collect 4 more words to unlock the quiz" in Screen.texts(home.get()) })
        wordMaster.performClick()
        // Word Master needs 6, though its message names the quiz.
        assertTrue(Screen.waitFor { "Collect 6 more words to unlock the quiz" in Screen.texts(home.get()) })
        flashcards.performClick()
        assertTrue(Screen.waitFor { "No flashcards yet" in Screen.texts(home.get()) })
        // None of the three taps navigated away from the tab.
        assertEquals(R.id.reviewAndLearnFragment, destination())
    }

    @Test
    fun theInfoButtonExplainsSpacedRepetitionAndGotItClosesIt() {
        val screen = openReviewTab()
        screen.q2().btnInfo.performClick()
        assertTrue(Screen.waitFor { destination() == R.id.srsInfoDialogFragment })
        val info = host().childFragmentManager.fragments.filterIsInstance<com.cyreza.presentation.reviewandlearn.info.SrsInfoDialogFragment>().single()
        assertTrue(info.requireDialog().isShowing)
        // The tap must close the dialog and return to the tab.
        info.L2().B.performClick()
        assertTrue(Screen.waitFor { destination() == R.id.reviewAndLearnFragment })
    }
}
