package com.cyreza.presentation.games

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.cyreza.CyreZaApplication
import com.cyreza.android.stg.R
import com.cyreza.cardsstackview.CardStackLayoutManager
import com.cyreza.data.network.models.response.FlashcardResponse
import com.cyreza.di.ReviewEntryPoint
import com.cyreza.di.UseCasesEntryPoint
import com.cyreza.domain.models.UserWordType
import com.cyreza.domain.models.stories.DictionaryWord
import com.cyreza.launch.Screen.waitFor
import com.cyreza.presentation.dailychallenge.intro.DailyChallengeIntroDialogFragment
import com.cyreza.presentation.errorreport.ErrorReportDialogFragment
import com.cyreza.presentation.errorreport.model.ErrorReportModelUi
import com.cyreza.presentation.games.cancelgame.CancelQuizDialogFragment
import com.cyreza.presentation.games.quizzes.QuizzesDialogFragment
import com.cyreza.presentation.games.quizzes.quizresult.QuizResultDialogFragment
import com.cyreza.presentation.games.settings.GameSettingsDialogFragment
import com.cyreza.presentation.games.streak.StreakDialogFragment
import com.cyreza.presentation.games.wordmaster.WordMasterDialogFragment
import com.cyreza.presentation.home.HomeActivity
import com.cyreza.presentation.home.catalog.CatalogFragment
import com.cyreza.stubs.BackendStub
import com.microsoft.clarity.Cb.g
import com.microsoft.clarity.adapter.WordMasterAdapter
import com.microsoft.clarity.databinding.ItemWordMasterBinding
import dagger.hilt.EntryPoints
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
import org.robolectric.annotation.Config

/**
 * The games as HomeActivity opens them, against the backend stand-in on 127.0.0.1: the pop quiz
 * from the games tab's card (review and learn's card is not in the build, so the test navigates
 * HomeActivity's NavController as the card does, with its default arguments), quitting it, the
 * daily challenge from the catalog's banner to the streak, and Word Master as a daily challenge.
 */
@RunWith(RobolectricTestRunner::class)
class GamesTest {

    private lateinit var backend: BackendStub
    private lateinit var review: ReviewEntryPoint
    /**
     * A controller only. Each test calls setup itself after the stub and account are in place.
     */
    private val home = Robolectric.buildActivity(HomeActivity::class.java)

    @Before
    fun setUp() {
        backend = BackendStub.start()
        System.setProperty("api.baseUrl", backend.baseUrl())
        System.setProperty("api.baseUrlV2", backend.baseUrlV2())
        val app = RuntimeEnvironment.getApplication() as CyreZaApplication
        review = EntryPoints.get(app, ReviewEntryPoint::class.java)
        // Signs up before HomeActivity starts, so it opens signed in. The result is not checked
        // here.
        runBlocking { EntryPoints.get(app, UseCasesEntryPoint::class.java).signupUseCase()(g("Ann", "ann@example.com", "secret1")) }
    }

    // HomeActivity keeps a static "active" flag that only onDestroy clears.
    @After
    fun tearDown() {
        // Destroyed even when a test fails, so the flag does not leak into the next test.
        home.destroy()
        backend.close()
        System.clearProperty("api.baseUrl")
        System.clearProperty("api.baseUrlV2")
    }

    /**
     * single() fails unless exactly one NavHostFragment is among the activity's fragments.
     */
    private fun host(): NavHostFragment =
        home.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()

    private inline fun <reified T : Fragment> shown(): T {
        var found: T? = null
        // The newest fragment in the host is the one on top. It counts only once its view exists,
        // and the message names the type expected.
        assertTrue(T::class.java.simpleName, waitFor { found = host().childFragmentManager.fragments.lastOrNull() as? T; found?.view != null })
        return found!!
    }

    /** Answers each quiz with its first answer (wrong ones with the second), up to the result. */
    private fun answerQuiz(firstRight: Boolean, othersRight: Boolean) {
        val quiz = shown<QuizzesDialogFragment>()
        assertTrue(waitFor { quiz.L2().B.text.isNotEmpty() })
        // The counter reads "i/total", e.g. "1/4": the total is the part after '/'.
        val total = quiz.L2().B.text.split("/")[1].toInt()
        for (i in 1..total) {
            // Waits for the counter to move before each answer, so a click never lands on the
            // previous question.
            assertTrue(waitFor { quiz.L2().B.text.toString() == "$i/$total" })
            val right = if (i == 1) firstRight else othersRight
            (if (right) quiz.L2().E else quiz.L2().F).performClick()
        }
    }

    // A phone's height, so that the result's four rows fit on it.
    @Config(qualifiers = "w411dp-h891dp")
    @Test
    fun aQuizFromTheGamesTabIsAnsweredAndItsResultRecordedOnTheStandIn() {
        // setup after the stub and account are in place.
        home.setup()
        shown<CatalogFragment>()
        host().navController.navigate(R.id.quizzesDialogFragment)
        answerQuiz(firstRight = false, othersRight = true)

        val result = shown<QuizResultDialogFragment>()
        // With the first answer wrong and the other three right over four questions, the result is
        // 3 of 4.
        assertEquals("3 of 4 correct", result.L2().H.text.toString())
        // Each word answered is listed, the missed first one marked.
        val rows = result.L2().F
        // Rows are added asynchronously, so the test waits for all four.
        assertTrue(waitFor { rows.childCount == 4 })
        val shown = (0 until 4).map { rows.getChildAt(it) }
        assertEquals(result.navArgs.d().map { it.expression }, shown.map { it.findViewById<TextView>(R.id.tv_expression).text.toString() })
        // take(1) keeps only the mark at the start of each answer.
        assertEquals(listOf("✗", "✓", "✓", "✓"), shown.map { it.findViewById<TextView>(R.id.tv_answer).text.take(1).toString() })
        // The games tab offers another try of the missed word.
        assertTrue(waitFor { result.L2().A.text.toString() == "Try again" })
        // A right answer is posted with daily_game set, which finishes today's game.
        assertTrue(waitFor { runBlocking { review.userRepository().getDailyGame()!!.isGameFinished } })
    }

    @Test
    fun quittingAQuizAsksFirstAndExitLeavesIt() {
        home.setup()
        shown<CatalogFragment>()
        host().navController.navigate(R.id.quizzesDialogFragment)
        val quiz = shown<QuizzesDialogFragment>()
        // Asks before leaving rather than leaving at once.
        quiz.L2().A.performClick()

        val cancel = shown<CancelQuizDialogFragment>()
        assertEquals("Are you sure you want to leave the quiz?", cancel.M2().E.text.toString())
        cancel.M2().D.performClick()
        // Exit pops back to the catalog.
        assertTrue(waitFor { host().navController.currentDestination?.id == R.id.catalogFragment })
    }

    @Test
    fun theDailyChallengeBannerLeadsThroughThePopQuizToTheStreakPostedOnTheStandIn() {
        home.setup()
        val catalog = shown<CatalogFragment>()
        // Waits for the banner to show before clicking it.
        assertTrue(waitFor { catalog.q2().E.root.isShown })
        catalog.q2().E.root.performClick()

        val intro = shown<DailyChallengeIntroDialogFragment>()
        assertTrue(intro.L2().E.text.contains("Pop quiz"))
        intro.L2().A.performClick()
        // Every answer wrong: no daily result is posted, so only the streak sheet's post counts.
        answerQuiz(firstRight = false, othersRight = false)

        val result = shown<QuizResultDialogFragment>()
        assertTrue(waitFor { result.L2().A.text.toString() == "Continue" })
        result.L2().A.performClick()

        val streak = shown<StreakDialogFragment>()
        // A streak of 1 on the first day played.
        assertEquals("1", streak.L2().G.text.toString())
        // The streak is read back from the repository, i.e. what the stub holds.
        assertTrue(waitFor { runBlocking { review.userRepository().getDailyGame()!!.streak } == 1 })
        streak.L2().B.performClick()
        // Back to a fresh catalog with the games gone (a free user then gets the payment plans on top).
        assertTrue(waitFor {
            val stack = host().navController.currentBackStack.value.map { it.destination.id }
            R.id.catalogFragment in stack && R.id.streakDialogFragment !in stack && R.id.quizzesDialogFragment !in stack
        })
    }

    /**
     * Today's challenge is Word Master once yesterday's was played (the stand-in takes turns: pop
     * quiz, Word Master, flash cards): a daily result is posted, a day passes, and the catalog's
     * banner opens the challenge's intro, whose start opens Word Master.
     */
    private fun openWordMasterFromTheBanner(): WordMasterDialogFragment {
        // Posts a daily result for yesterday, then moves the stub's clock on 24 × 3600 = 86400 s
        // so today counts as a new day.
        runBlocking { review.postGameResultUseCase()(com.microsoft.clarity.Fb.a(1, true, "yesterday")) }
        backend.passTime(24 * 3600)
        // Set up only after the clock moves, so the catalog loads today's challenge.
        home.setup()
        val catalog = shown<CatalogFragment>()
        assertTrue(waitFor { catalog.q2().E.root.isShown })
        catalog.q2().E.root.performClick()
        val intro = shown<DailyChallengeIntroDialogFragment>()
        assertTrue(intro.L2().E.text.contains("Word master"))
        intro.L2().A.performClick()
        // The return type picks WordMasterDialogFragment for shown().
        return shown()
    }

    /** The tiles of the top card: its words, then the answers opposite them. */
    private fun tiles(game: WordMasterDialogFragment): Pair<List<ItemWordMasterBinding>, List<ItemWordMasterBinding>> {
        val cards = game.binding.rvCards
        // The top card comes from the layout manager's topPosition, not adapter position 0, so it
        // still holds after a swipe.
        val holder = cards.findViewHolderForAdapterPosition((cards.layoutManager as CardStackLayoutManager).topPosition)
        val card = (holder as WordMasterAdapter.Holder).binding
        // The !! fails if a tile was not inflated through data binding.
        fun column(view: LinearLayout) = (0 until view.childCount).map { DataBindingUtil.getBinding<ItemWordMasterBinding>(view.getChildAt(it))!! }
        return column(card.llWords) to column(card.llAnswers)
    }

    /** Taps a word, then the answer tile with the same word (a right match). */
    private fun match(word: ItemWordMasterBinding, answers: List<ItemWordMasterBinding>) {
        word.container.performClick()
        // single() fails unless exactly one answer tile has the word's id.
        answers.single { it.item!!.id == word.item!!.id }.container.performClick()
        // A matched word stops being clickable, so this waits until the match has been taken.
        assertTrue(waitFor { !word.container.isClickable })
    }

    @Test
    fun wordMasterFromTheDailyChallengeIsMatchedCardByCardToItsResultAndItsVotesPostedToTheStandIn() {
        // Three of the user's words, on their first review stage: the game's first card (the stand-in
        // deals the user's words first, then others, three a card). Only a reviewed word's vote is posted.
        val storage = EntryPoints.get(RuntimeEnvironment.getApplication(), UseCasesEntryPoint::class.java).localStorage()
        // Run before HomeActivity starts, so the game deals these words.
        runBlocking {
            for ((expression, translation) in listOf("casa" to "house", "pan" to "bread", "parque" to "park")) {
                review.userRepository().addWordToLearn(
                    DictionaryWord(expression, translation, "noun", 1000L, 3000L, 1011, 0, emptyList(), emptyList()),
                    storage.B(), 0, null, null, "0", 0
                )
            }
            // Every learning word is moved to stage 1, the first review stage.
            review.userRepository().q(UserWordType.LEARNING, 20, 1).data.orEmpty()
                .forEach { review.userRepository().updateWordStage((it as FlashcardResponse).flashcardId!!.toLong(), 1) }
        }
        val game = openWordMasterFromTheBanner()
        assertFalse(runBlocking { review.userRepository().getDailyGame()!!.isGameFinished })

        // The first card: each word's translation stands opposite another word; three right matches.
        assertTrue(waitFor { game.binding.layoutTop.tvProgress.text.toString() == "1/6" })
        val (words, answers) = tiles(game)
        assertEquals(listOf("casa", "pan", "parque"), words.map { it.tvWord.text.toString() })
        // The answers are not in the words' order: each translation stands opposite another word.
        assertEquals(listOf("bread", "park", "house"), answers.map { it.tvWord.text.toString() })
        words.forEach { match(it, answers) }
        // Three votes sent, and the card swiped away for the next one.
        assertTrue(waitFor { (game.binding.rvCards.layoutManager as CardStackLayoutManager).topPosition == 1 })
        // Three matches move the counter to 4/6.
        assertEquals("4/6", game.binding.layoutTop.tvProgress.text.toString())
        // The score counts the three right matches.
        assertEquals("\uD83D\uDC4D 3", game.binding.layoutTop.tvScore.text.toString())

        // The second card: its first word is first matched with a wrong translation, then right.
        val (others, otherAnswers) = tiles(game)
        val missed = others.first()
        missed.container.performClick()
        // Picks a tile with a different id, so this match is wrong on purpose.
        otherAnswers.first { it.item!!.id != missed.item!!.id }.container.performClick()
        // Every word is then matched right, the missed one included.
        others.forEach { match(it, otherAnswers) }

        val result = shown<QuizResultDialogFragment>()
        // Five of six words were right at the first try: 5/6 rounds down to 83%.
        assertEquals("You scored 83%", result.L2().H.text.toString())
        // Only the missed word is marked not correct.
        assertEquals(missed.item!!.expression, result.navArgs.d().first { !it.isCorrect }.expression)
        assertTrue(waitFor { result.L2().A.text.toString() == "Continue" })
        // A right match is posted with daily_game set, which finishes today's game.
        assertTrue(runBlocking { review.userRepository().getDailyGame()!!.isGameFinished })
    }

    @Test
    fun wordMastersSettingsButtonOpensTheGameSettingsWhoseSoundSwitchIsSavedAndHandedBack() {
        val game = openWordMasterFromTheBanner()
        game.binding.layoutTop.ivSettings.performClick()
        val settings = shown<GameSettingsDialogFragment>()
        val storage = EntryPoints.get(RuntimeEnvironment.getApplication(), UseCasesEntryPoint::class.java).localStorage()
        // Sound starts on, both stored and in the game.
        assertTrue(storage.getSoundInteractionEnabled())
        assertTrue(game.viewModel.isSoundEnabled.value)

        // The Compose root in compose_content. The unmerged tree is searched so tags and texts on
        // inner nodes are found.
        val root = (settings.requireView().findViewById<ViewGroup>(R.id.compose_content).getChildAt(0) as RootForTest)
        assertTrue(waitFor { node(root.semanticsOwner.unmergedRootSemanticsNode, "sound") != null })
        // Invokes the node's click action directly rather than a touch on the view.
        node(root.semanticsOwner.unmergedRootSemanticsNode, "sound")!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(waitFor { !storage.getSoundInteractionEnabled() })
        // Back in the game, which plays no sound from now on.
        button(root.semanticsOwner.unmergedRootSemanticsNode, "←")!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The back button returns to Word Master, not the catalog.
        assertTrue(waitFor { host().navController.currentDestination?.id == R.id.wordMasterDialogFragment })
        // The game's view model picks up the stored switch.
        assertTrue(waitFor { !game.viewModel.isSoundEnabled.value })

        // The settings' report is about the card shown.
        game.binding.layoutTop.ivSettings.performClick()
        val again = shown<GameSettingsDialogFragment>()
        val root2 = (again.requireView().findViewById<ViewGroup>(R.id.compose_content).getChildAt(0) as RootForTest)
        assertTrue(waitFor { button(root2.semanticsOwner.unmergedRootSemanticsNode, "Report a problem") != null })
        // Clicks the clickable parent of the "Report a problem" text.
        button(root2.semanticsOwner.unmergedRootSemanticsNode, "Report a problem")!!.config[SemanticsActions.OnClick].action!!.invoke()
        val report = shown<ErrorReportDialogFragment>()
        // The report carries the card under the "errorReport" key.
        val reported = report.requireArguments().getParcelable<ErrorReportModelUi>("errorReport")!!
        // The reported word is the first word of the game's list.
        assertEquals(game.viewModel.wordMasterWords.value.first().domain!!.expression, reported.expression)
    }

    /** The clickable node that holds this text. */
    private fun button(node: SemanticsNode, text: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null &&
            node.children.any { child -> child.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        ) node
        else node.children.firstNotNullOfOrNull { button(it, text) }

    /**
     * Depth-first, and the first match wins. Returns null when no node carries the tag.
     */
    private fun node(node: SemanticsNode, tag: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node
        else node.children.firstNotNullOfOrNull { node(it, tag) }
}
