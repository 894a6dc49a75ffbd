/*
 * Checks the word details sheet twice, after signing up a user against a BackendStub. The first
 * test launches HomeActivity with the selectedWordId and wordType extras and waits for
 * WordDetailsViewModel to hold words. It then composes WordPager in its own ComposeView and walks
 * the semantics tree to tap a level and the info icon. The level tap is confirmed through the
 * repository. The second test navigates HomeActivity's graph to the details destination with the
 * same arguments as a bundle, then taps the show name to reach PlayerFragment on episode 1011.
 * Both call ComposeScreen.useThisTestsFrames before anything is composed.
 */
package com.cyreza.presentation.reviewandlearn.worddetails

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.cyreza.CyreZaApplication
import com.cyreza.data.network.models.response.FlashcardResponse
import com.cyreza.di.ReviewEntryPoint
import com.cyreza.di.UseCasesEntryPoint
import com.cyreza.domain.models.UserWordType
import com.cyreza.domain.models.stories.DictionaryWord
import com.cyreza.launch.ComposeScreen
import com.cyreza.launch.Screen.waitFor
import com.cyreza.android.stg.R
import com.cyreza.presentation.home.player.PlayerFragment
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.presentation.reviewandlearn.worddetails.sheet.WordPager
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
 * Word details with the stand-in signed in, opened on a saved word with the arguments the review
 * list's rows pass (selectedWordId, wordType): the sheet's content (WordPager on WordDetailsViewModel,
 * as WordDetailsDialogFragment composes it), and the sheet itself on HomeActivity's nav graph.
 */
@RunWith(RobolectricTestRunner::class)
class WordDetailsTest {

    private lateinit var backend: BackendStub
    private lateinit var review: ReviewEntryPoint

    @Before
    fun setUp() {
        backend = BackendStub.start()
        System.setProperty("api.baseUrl", backend.baseUrl())
        System.setProperty("api.baseUrlV2", backend.baseUrlV2())
        val app = RuntimeEnvironment.getApplication() as CyreZaApplication
        review = EntryPoints.get(app, ReviewEntryPoint::class.java)
        runBlocking { EntryPoints.get(app, UseCasesEntryPoint::class.java).signupUseCase()(g("Ann", "ann@example.com", "secret1")) }
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty("api.baseUrl")
        System.clearProperty("api.baseUrlV2")
    }

    /**
     * Each call sends a new request, so the waitFor lambdas that call it see stages written after
     * a tap.
     */
    private fun learningWords() = runBlocking {
        review.userRepository().q(UserWordType.LEARNING, 20, 1).data.orEmpty().map { it as FlashcardResponse }
    }

    /**
     * Walks the tree depth-first in preorder: the node, then each child's whole subtree in turn.
     * For a root with children A, which holds B, and C, the order is root, A, B, C, so first{}
     * below returns the earliest match in that order.
     */
    private fun nodes(node: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(node) + node.children.asSequence().flatMap { nodes(it) }

    /**
     * Joins every Text value of a node with the default comma separator. A node without Text gives
     * an empty string, so comparing with "3" or "La Casa" matches only nodes whose whole text is
     * that value.
     */
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString()

    @Test
    fun aLevelTappedRecordsTheWordsStageAndTheInfoIconAsksForTheSrsSheet() {
        ComposeScreen.useThisTestsFrames()
        runBlocking {
            // perro is saved first and casa second. Apart from their text, their arguments differ
            // only in the seventh DictionaryWord value, 0 against 1.
            review.userRepository().addWordToLearn(DictionaryWord("perro", "dog", "noun", 1000L, 3000L, 0, 0, emptyList(), emptyList()), 0, 0, null, null, "0", 0)
            review.userRepository().addWordToLearn(DictionaryWord("casa", "house", "noun", 1000L, 3000L, 0, 1, emptyList(), emptyList()), 0, 0, null, null, "0", 0)
        }
        // casa's flashcardId becomes the selectedWordId extra, which is why the sheet is expected
        // to open on casa rather than on perro.
        val casa = learningWords().single { it.expression == "casa" }
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
            .putExtra("selectedWordId", casa.flashcardId!!.toLong())
            .putExtra("wordType", UserWordType.LEARNING.stringValue)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        // The provider is scoped to the activity, so this returns that activity's
        // WordDetailsViewModel, creating it if the activity has none yet. The same instance is
        // handed to WordPager below.
        val viewModel = ViewModelProvider(home.get())[WordDetailsViewModel::class.java]
        // The sheet's words come from the stand-in. The sheet is composed once they are there: in a
        // test JVM that ran a Compose screen before, a later ComposeView is not recomposed here.
        assertTrue(waitFor(30_000) { viewModel.words.value != null })
        // The view model lists casa before perro, the reverse of the order in which they were
        // saved.
        assertEquals(listOf("casa", "perro"), viewModel.words.value!!.map { it.original })
        var infoAsked = 0
        // WordPager receives the view model, false, null, two empty callbacks and a last callback
        // that counts calls into infoAsked. That count is how the info tap is checked.
        val sheet = ComposeView(home.get()).apply {
            setContent { com.microsoft.clarity.fc.b { WordPager(viewModel, false, null, {}, {}, { infoAsked++ }) } }
        }
        // Adding the view attaches it to the activity's window, and a ComposeView only composes
        // its content once it is attached.
        home.get().addContentView(sheet, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The attached ComposeView's first child implements RootForTest, which gives access to
        // both the merged and unmerged semantics trees.
        val root = sheet.getChildAt(0) as RootForTest

        // The selected word opens the sheet, with its spaced-repetition levels 1 to 4.
        assertTrue(waitFor { nodes(root.semanticsOwner.rootSemanticsNode).any { text(it) == "casa" } })
        // Requiring OnClick skips text-only nodes that also read 3, so the first clickable "3" in
        // depth-first order is taken.
        val level3 = nodes(root.semanticsOwner.rootSemanticsNode).first { text(it) == "3" && it.config.contains(SemanticsActions.OnClick) }
        // Invokes the click action directly instead of simulating a touch. The !! fails if the
        // node has OnClick with no action.
        level3.config[SemanticsActions.OnClick].action!!.invoke()
        // The stage is polled through the repository until it reads 3. perro staying at 0 shows
        // that only the selected word changed.
        assertTrue(waitFor { learningWords().single { it.expression == "casa" }.stage == 3 })
        assertEquals(0, learningWords().single { it.expression == "perro" }.stage)

        // The info icon beside the "Review level" label.
        val row = nodes(root.semanticsOwner.unmergedRootSemanticsNode).first { parent -> parent.children.any { text(it) == "Review level" } }
        // The unmerged tree keeps the label and icon as separate children. dropWhile skips the
        // siblings before "Review level", and first takes the first clickable node at or after the
        // label.
        val info = row.children.dropWhile { text(it) != "Review level" }.first { it.config.contains(SemanticsActions.OnClick) }
        info.config[SemanticsActions.OnClick].action!!.invoke()
        // Exactly one invocation of the last WordPager callback must follow the single tap.
        assertTrue(waitFor { infoAsked == 1 })
        home.destroy()
    }
    @Test
    fun theShowNameOverTheWordOpensItsEpisodeInThePlayer() {
        ComposeScreen.useThisTestsFrames()
        runBlocking {
            // 1011 appears both inside the DictionaryWord and as the last argument, and the player
            // is later expected on an episode with that id.
            review.userRepository().addWordToLearn(DictionaryWord("casa", "house", "noun", 1000L, 3000L, 1011, 1, emptyList(), emptyList()), 0, 0, null, null, "101", 1011)
        }
        val casa = learningWords().single()
        // A free user with ten minutes left may play the show's free first episode.
        EntryPoints.get(RuntimeEnvironment.getApplication(), UseCasesEntryPoint::class.java).localStorage().R0(600)
        // Built without extras, so the sheet is opened below by navigating the graph rather than
        // through the intent the first test used.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val host = home.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // The review list's row opens the sheet with these arguments.
        host.navController.navigate(
            R.id.flashcardDetailsDialogFragment,
            bundleOf("selectedWordId" to casa.flashcardId!!.toLong(), "wordType" to UserWordType.LEARNING.stringValue)
        )
        // Holds the matched fragment, so the later !! is reached only after the wait has found
        // one.
        var sheet: WordDetailsDialogFragment? = null
        // Only a WordDetailsDialogFragment whose view exists is kept, since the view is needed to
        // search its ComposeView.
        assertTrue(waitFor { host.childFragmentManager.fragments.filterIsInstance<WordDetailsDialogFragment>().firstOrNull { it.view != null }.also { sheet = it } != null })
        // The show's name over the word (its episode has a video): tapped, the player opens on that episode.
        var show: SemanticsNode? = null
        // Searches the ComposeView reached through L2().A and keeps the node whose whole text is
        // La Casa in show.
        assertTrue(waitFor { ComposeScreen.nodes(sheet!!.L2().A).firstOrNull { text(it) == "La Casa" }.also { show = it } != null })
        ComposeScreen.click(show!!)
        // First the destination must switch to playerFragment. The player's view model must then
        // load episode data whose id is 1011.
        assertTrue(waitFor { host.navController.currentDestination?.id == R.id.playerFragment })
        // Because this is read after the destination check, the cast targets the player rather
        // than the sheet.
        val player = host.childFragmentManager.primaryNavigationFragment as PlayerFragment
        assertTrue(waitFor { player.viewModel.episodeData.value?.episode?.id == 1011 })
        home.destroy()
    }
}
