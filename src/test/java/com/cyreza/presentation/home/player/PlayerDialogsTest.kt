/*
 * Drives the player's sheets end to end. setUp builds a SignedIn session per test. openPlayer
 * opens home, waits for the catalog, goes to a show's details and taps its episodes to reach
 * PlayerFragment. Each test then taps Compose semantics nodes or views and waits for the sheet it
 * expects among the NavHostFragment's children. The words saved beforehand through the review
 * repository, the stored free time and the subscriber flag shape what the player and its sheets
 * offer. tearDown destroys the activity and closes the session.
 */
package com.cyreza.presentation.home.player

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.cyreza.android.stg.R
import com.cyreza.launch.ComposeScreen
import com.cyreza.launch.Screen
import com.cyreza.launch.SignedIn
import com.cyreza.presentation.home.player.worddetails.WordDetailsDialogFragment
import com.microsoft.clarity.mb.Z2
import androidx.databinding.DataBindingUtil
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.presentation.home.catalog.CatalogFragment
import com.cyreza.presentation.home.catalog.models.CatalogCachedItem
import com.cyreza.presentation.home.player.dialogs.subtitles.SubtitlesSettingsDialogFragment
import com.cyreza.presentation.home.player.dialogs.words.WordListDialogFragment
import com.cyreza.presentation.home.player.afterwatch.AfterWatchDialogFragment
import com.cyreza.presentation.home.player.afterwatch.AfterWatchNoWordsDialogFragment
import com.cyreza.presentation.games.quizzes.QuizzesDialogFragment
import com.cyreza.presentation.games.quizzes.quizresult.QuizResultState
import android.widget.TextView
import com.cyreza.di.ReviewEntryPoint
import com.cyreza.di.ShowDetailsEntryPoint
import com.cyreza.domain.models.stories.DictionaryWord
import com.microsoft.clarity.adapters.WordListAdapter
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
import java.time.Duration

/**
 * The player's sheets as the user opens them from the running player (an episode played from show
 * details, the stand-in backend on 127.0.0.1 signed in).
 */
@RunWith(RobolectricTestRunner::class)
class PlayerDialogsTest {

    private lateinit var signedIn: SignedIn
    /**
     * Both getters go through signedIn, so they work only after setUp.
     */
    private val backend get() = signedIn.backend
    private val graph get() = signedIn.graph
    private val home = Robolectric.buildActivity(HomeActivity::class.java)
    /**
     * Set by openPlayer; waitForDialog and playToTheEnd read it, so they need openPlayer to have
     * run.
     */
    private lateinit var host: NavHostFragment

    @Before
    fun setUp() {
        signedIn = SignedIn()
    }

    @After
    fun tearDown() {
        home.destroy()
        signedIn.close()
    }

    @Test
    fun subtitleSettingsAreSavedOnTheBackendAndThePlayerFollowsThem() {
        val player = openPlayer()
        // The longer limit of 20_000 gives the episode and its subtitles time to load before the
        // first line with casa is drawn.
        assertTrue(Screen.waitFor(20_000) { ComposeScreen.nodes(player.q2().subtitleView).any { it.text() == "casa" } })
        // The settings bar's "Subtitles" opens the sheet.
        ComposeScreen.click(ComposeScreen.nodes(player.q2().settingsView).first { it.clickable() && it.texts().contains("Subtitles") })
        val sheet = waitForDialog<SubtitlesSettingsDialogFragment>()
        // The !! fails the test if the layout has no such checkbox.
        val native = sheet.requireView().findViewById<android.widget.CheckBox>(R.id.switch_native_subtitles)!!
        // The sheet shows the original line switched on, as the player does.
        assertTrue(Screen.waitFor { native.isChecked })
        native.performClick()
        // The click is expected to write "0" for subtitlesNative to the backend; the value is
        // polled because the save goes to the server, and the checkbox follows it.
        assertTrue(Screen.waitFor { backend.userField("ann@example.com", "subtitlesNative") == "0" })
        assertTrue(Screen.waitFor { !native.isChecked })
        sheet.requireView().findViewById<View>(R.id.btn_close).performClick()
        // An identity check: the player fragment itself is the current destination again, and the
        // sheet has been removed.
        assertTrue(Screen.waitFor { host.childFragmentManager.primaryNavigationFragment === player && !sheet.isAdded })
        // Back on the player, the original line's words are gone; the translated line stays.
        assertTrue(Screen.waitFor { ComposeScreen.nodes(player.q2().subtitleView).none { it.text() == "casa" } })
        // The translated-line field is still "1", untouched by the switch.
        assertEquals("1", backend.userField("ann@example.com", "subtitlesTranslate"))
    }

    @Test
    fun leavingWithFourWordsSavedListsThemAndAFreeUsersTapAsksToUpgrade() {
        // Saved before openPlayer, so the words exist when the episode loads.
        saveWords("perro" to "dog", "gato" to "cat", "mesa" to "table", "silla" to "chair")
        val player = openPlayer()
        // The episode's words saved on the stand-in are counted as it loads.
        assertTrue(Screen.waitFor(20_000) { player.viewModel.savedWordsCount.value == 4 })
        // With words saved, a back press is expected to raise the word list rather than leave the
        // player.
        player.requireActivity().onBackPressedDispatcher.onBackPressed()
        val sheet = waitForDialog<WordListDialogFragment>()
        val list = sheet.binding.recyclerView
        assertTrue(Screen.waitFor { (list.adapter as WordListAdapter).currentList.size == 4 })
        // Sorted so the check ignores list order; the expected values are the second items of the
        // pairs above, in alphabetical order.
        assertEquals(listOf("cat", "chair", "dog", "table"), (list.adapter as WordListAdapter).currentList.map { it.g() }.sorted())
        // Row views are waited for separately from the adapter's list, because the click below
        // needs child 0 laid out.
        assertTrue(Screen.waitFor { list.childCount == 4 })
        assertTrue(sheet.binding.btnReviewFlashcards.isEnabled)
        // A free user's tap on a row is expected to navigate to the upgrade dialog.
        list.getChildAt(0).performClick()
        assertTrue(Screen.waitFor { host.navController.currentDestination?.id == R.id.upgradeToPremiumDialogFragment })
    }

    @Test
    fun theWordCounterListsTheEpisodesWordsSaved() {
        saveWords("perro" to "dog")
        val player = openPlayer()
        assertTrue(Screen.waitFor(20_000) { player.viewModel.savedWordsCount.value == 1 })
        // A tap on the video shows the controls, the counter among them.
        ComposeScreen.click(ComposeScreen.nodes(player.q2().playerView).first { it.clickable() })
        // The counter node is captured by the also inside the wait; the label "Words: 1" matches
        // the one saved word.
        var counter: SemanticsNode? = null
        assertTrue(Screen.waitFor { ComposeScreen.node(player.q2().playerView, "Words: 1").also { counter = it } != null })
        ComposeScreen.click(counter!!)
        val list = waitForDialog<WordListDialogFragment>().binding.recyclerView
        assertTrue(Screen.waitFor { (list.adapter as WordListAdapter).currentList.map { it.g() } == listOf("dog") })
    }

    @Test
    fun theEndOfAnEpisodeWithWordsSavedShowsTheAfterWatchSheet() {
        saveWords("perro" to "dog")
        // 3600 free seconds exceed the episode's ten minutes, so play reaches the end.
        val player = openPlayer(freeSeconds = 3600)
        assertTrue(Screen.waitFor(20_000) { player.viewModel.savedWordsCount.value == 1 })
        val sheet = playToTheEnd<AfterWatchDialogFragment>()
        val subtitle = sheet.requireView().findViewById<TextView>(R.id.after_watch_subtitle)
        assertTrue(Screen.waitFor { subtitle.text.toString() == "You finished the video. Practice the words you collected" })
        // isShown is false when the view or any of its parents is not visible, so this also covers
        // a hidden container.
        assertTrue(!sheet.requireView().findViewById<View>(R.id.btn_back_to_browsing).isShown)
        // A free user's "test yourself" asks to upgrade.
        sheet.requireView().findViewById<View>(R.id.btn_action).performClick()
        assertTrue(Screen.waitFor { host.navController.currentDestination?.id == R.id.upgradeToPremiumDialogFragment })
    }

    @Test
    fun theEndOfAnEpisodeWithNoWordsSavedSaysSoAndGoesBackToThePlayer() {
        val player = openPlayer(freeSeconds = 3600)
        // No words are saved here, so the end raises the no-words sheet.
        val sheet = playToTheEnd<AfterWatchNoWordsDialogFragment>()
        assertEquals("No new words in this episode", sheet.requireView().findViewById<TextView>(R.id.after_watch_text).text.toString())
        sheet.requireView().findViewById<View>(R.id.btn_back).performClick()
        assertTrue(Screen.waitFor { host.childFragmentManager.primaryNavigationFragment === player && !sheet.isAdded })
    }

    @Test
    fun aSubscribersTestYourselfAtTheEndOpensTheQuizOnTheEpisodesWords() {
        saveWords("perro" to "dog", "gato" to "cat", "mesa" to "table", "silla" to "chair")
        // subscriber = true lets the after-watch action open the quiz instead of asking to
        // upgrade.
        val player = openPlayer(freeSeconds = 3600, subscriber = true)
        assertTrue(Screen.waitFor(20_000) { player.viewModel.savedWordsCount.value == 4 })
        playToTheEnd<AfterWatchDialogFragment>().requireView().findViewById<View>(R.id.btn_action).performClick()
        // The after-watch sheet hands "test yourself" to the player, which opens the episode's quiz.
        val quiz = waitForDialog<QuizzesDialogFragment>()
        // The quiz's arguments are read from the back-stack entry the navigation pushed.
        val args = com.microsoft.clarity.mc.v.fromBundle(host.navController.currentBackStackEntry!!.arguments!!)
        // 1011 and 101 are the episode and show that saveWords writes, 4 is the number of words
        // saved above, and the last value is the episode-finished result code.
        assertEquals(listOf(1011, 101, 4, QuizResultState.EPISODE_FINISHED.code), listOf(args.c(), args.e(), args.g(), args.f()))
        assertTrue(Screen.waitFor { quiz.L2().B.text.startsWith("1/") })
    }

    @Test
    fun theCreditsOfAShowsLastEpisodeOfferToWatchItAgain() {
        // Pepa y Pepe has one episode (1031, 300 s), its credits from 280 s.
        val player = openPlayer(freeSeconds = 3600, show = 103, subscriber = true)
        // Up to two minutes of wall time; each turn moves the looper's clock 5 s ahead, so
        // playback time runs far faster than real time.
        val end = System.currentTimeMillis() + 120_000
        while (ComposeScreen.nodes(player.q2().playerView).none { it.text() == "Watch again" } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        }
        val exoPlayer = EntryPoints.get(RuntimeEnvironment.getApplication(), ShowDetailsEntryPoint::class.java).videoPlayerHolder().player!!
        // The position is in milliseconds: 280_000 is the 280 s at which the credits start.
        assertTrue(exoPlayer.currentPosition >= 280_000L)
        assertTrue(ComposeScreen.nodes(player.q2().playerView).any { it.text() == "Next episode" })
        ComposeScreen.click(ComposeScreen.nodes(player.q2().playerView).first { it.text() == "Watch again" })
        // Watch again is expected to seek near the start, under 10 s, and keep playing.
        assertTrue(Screen.waitFor { exoPlayer.currentPosition < 10_000L && exoPlayer.playWhenReady })
    }

    @Test
    fun theWordPopupsDetailsListTheWordsOfTheExpressionAndOneIsReported() {
        val player = openPlayer()
        assertTrue(Screen.waitFor(20_000) { ComposeScreen.nodes(player.q2().subtitleView).any { it.text() == "casa" } })
        ComposeScreen.click(ComposeScreen.nodes(player.q2().subtitleView).first { it.text() == "casa" })
        val popup = player.q2().wordInfoPopup
        // The popup is a view on the player, not a fragment, so its visibility is polled.
        assertTrue(Screen.waitFor { popup.isShown })
        popup.binding.detailsButton.performClick()
        val sheet = waitForDialog<WordDetailsDialogFragment>()
        val list = sheet.binding.wordList
        assertTrue(Screen.waitFor { list.childCount == 1 })
        // getBinding returns the binding attached to the row view; the !! fails the test if the
        // row was not inflated through data binding.
        val row = DataBindingUtil.getBinding<Z2>(list.getChildAt(0))!!
        assertEquals("casa" to "house", row.word.text.toString() to row.translation.text.toString())
        // Its report opens the error report on that word.
        row.report.performClick()
        assertTrue(Screen.waitFor { host.navController.currentDestination?.id == R.id.errorReportDialogFragment })
        // The error report's arguments carry the reported word, whose expression must be casa.
        assertEquals("casa", com.microsoft.clarity.ic.e.fromBundle(host.navController.currentBackStackEntry!!.arguments!!).b().expression)
    }

    /** Words saved from episode 1011 of show 101, as the word popup saves them. */
    private fun saveWords(vararg words: Pair<String, String>) {
        // runBlocking makes every save finish before the caller goes on to open the player. Each
        // word is tied to episode 1011 and show "101", matching openPlayer's default show.
        val review = EntryPoints.get(RuntimeEnvironment.getApplication(), ReviewEntryPoint::class.java)
        runBlocking {
            words.forEach { (word, meaning) ->
                review.userRepository().addWordToLearn(
                    DictionaryWord(word, meaning, "noun", 1000L, 3000L, 1011, 0, emptyList(), emptyList()), 0, 0, null, null, "101", 1011
                )
            }
        }
    }

    /** The episode played to its end on the player's clock (free time beyond its ten minutes), up to the sheet [T]. */
    private inline fun <reified T : DialogFragment> playToTheEnd(): T {
        // Each turn advances the looper's clock 5 s, until the sheet T is among the host's
        // children or two minutes of wall time pass; waitForDialog then also requires that its
        // view exists.
        val end = System.currentTimeMillis() + 120_000
        while (host.childFragmentManager.fragments.none { it is T } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        }
        return waitForDialog()
    }

    /**
     * reified needs inline. also captures the found sheet so it can be returned after the wait,
     * and takeIf skips one whose view is not yet created.
     */
    private inline fun <reified T : DialogFragment> waitForDialog(): T {
        var dialog: T? = null
        assertTrue(Screen.waitFor { host.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null }.also { dialog = it } != null })
        return dialog!!
    }

    private fun openPlayer(freeSeconds: Long = 600, show: Int = 101, subscriber: Boolean = false): PlayerFragment {
        val activity = home.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val catalog = host.childFragmentManager.primaryNavigationFragment as CatalogFragment
        // The catalog must reach its error row first, so navigation starts from a settled home
        // screen.
        assertTrue(Screen.waitFor { (catalog.q2().C.adapter as com.microsoft.clarity.xc.a).currentList.firstOrNull() == CatalogCachedItem })
        // Navigates straight to the details screen, with the show number in the "show" argument.
        host.navController.navigate(R.id.showDetailsFragment, bundleOf("show" to show))
        assertTrue(Screen.waitFor { activity.findViewById<View>(R.id.buttonShowEpisodes)?.isShown == true })
        // A free user with time left (ten minutes unless told) may play the show's free first episode; a subscriber any.
        graph.localStorage().R0(freeSeconds)
        if (subscriber) graph.localStorage().S(true)
        // The tap comes after both values are stored, so the player opens under them.
        activity.findViewById<View>(R.id.buttonShowEpisodes).performClick()
        var player: PlayerFragment? = null
        // The player fragment is captured once it is the primary navigation fragment.
        assertTrue(Screen.waitFor { (host.childFragmentManager.primaryNavigationFragment as? PlayerFragment).also { player = it } != null })
        return player!!
    }

    /**
     * Joins the parts of the node's Text property; null when the node has no text.
     */
    private fun SemanticsNode.text(): String? =
        config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    /**
     * Collects this node's text and then its children's, depth first.
     */
    private fun SemanticsNode.texts(): List<String> = listOfNotNull(text()) + children.flatMap { it.texts() }

    /**
     * A node counts as clickable when it has an OnClick action.
     */
    private fun SemanticsNode.clickable(): Boolean = config.getOrNull(SemanticsActions.OnClick) != null
}
