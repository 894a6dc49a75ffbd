/*
 * Exercises the review repository and use cases directly, with no screen. setUp starts a
 * BackendStub and points both base URLs at it. It then takes UseCasesEntryPoint and
 * ReviewEntryPoint from the Robolectric application and signs up a user whose result must be an
 * a.c. Each test writes through one path and reads back through userRepository(). The three paths
 * are saving a word and changing its stage, fetching quizzes and posting a result, and fetching
 * quizzes for an episode.
 */
package com.cyreza.presentation.reviewandlearn

import com.cyreza.CyreZaApplication
import com.cyreza.data.network.models.response.FlashcardResponse
import com.cyreza.di.ReviewEntryPoint
import com.cyreza.di.UseCasesEntryPoint
import com.cyreza.domain.models.UserWordType
import com.cyreza.domain.models.quizzes.AnswerModel
import com.cyreza.domain.models.stories.DictionaryWord
import com.cyreza.domain.usecases.home.review.UpdateWordStageUseCase
import com.cyreza.stubs.BackendStub
import com.microsoft.clarity.Cb.g
import com.microsoft.clarity.kb.a
import com.microsoft.clarity.review.WordStageInput
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The review-and-learn and quiz jobs through the repositories and use cases of the application's
 * Hilt graph, against the backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewAndLearnTest {

    private lateinit var backend: BackendStub
    private lateinit var graph: UseCasesEntryPoint
    private lateinit var review: ReviewEntryPoint

    @Before
    fun setUp() {
        backend = BackendStub.start()
        System.setProperty("api.baseUrl", backend.baseUrl())
        System.setProperty("api.baseUrlV2", backend.baseUrlV2())
        val app = RuntimeEnvironment.getApplication() as CyreZaApplication
        graph = EntryPoints.get(app, UseCasesEntryPoint::class.java)
        review = EntryPoints.get(app, ReviewEntryPoint::class.java)
        // Because this assertion sits in setUp, a failed signup stops the test here rather than
        // inside a later repository call.
        runBlocking { assertTrue(graph.signupUseCase()(g("Ann", "ann@example.com", "secret1")) is a.c) }
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty("api.baseUrl")
        System.clearProperty("api.baseUrlV2")
    }

    /**
     * Calls q with UserWordType.LEARNING, 20 and 1, and casts every entry of data to
     * FlashcardResponse. A null data becomes an empty list, so single() below fails on the count
     * instead of on a null pointer.
     */
    private fun learningWords() = runBlocking {
        review.userRepository().q(UserWordType.LEARNING, 20, 1).data.orEmpty().map { it as FlashcardResponse }
    }

    @Test
    fun savedWordIsListedAndItsStageUpdateIsRecorded() = runBlocking {
        val word = DictionaryWord("casa", "house", "noun", 1000L, 3000L, 1011, 0, emptyList(), emptyList())
        review.userRepository().addWordToLearn(word, 0, 0, null, null, "0", 0)

        // single() also requires that the save left exactly one entry for the user signed up in
        // setUp.
        val saved = learningWords().single()
        assertEquals("casa", saved.expression)
        // Through the use case the word details' level buttons call.
        val update = UpdateWordStageUseCase(review.userRepository(), Dispatchers.IO)
        // The !! fails the test if the saved word came back without a flashcardId. The id is
        // converted with toLong() for WordStageInput, and a new read must then show stage 3.
        assertTrue(update(WordStageInput(saved.flashcardId!!.toLong(), 3)) is a.c)
        assertEquals(3, learningWords().single().stage)
    }

    @Test
    fun quizIsFetchedAndItsResultRecorded() = runBlocking {
        // The query passes null, null, false, null and 4. The result is cast to a.c and its a() is
        // read, and exactly four quizzes are expected.
        val quizzes = (review.getQuizzesUseCase()(com.microsoft.clarity.Hb.a(null, null, false, null, 4)) as a.c).a()
        assertEquals(4, quizzes.size)
        val quiz = quizzes.first()
        val answers = quiz.answers.map { it as AnswerModel }
        // Every answer is cast to AnswerModel, and exactly one of the first quiz's answers may be
        // marked correct.
        assertEquals(1, answers.count { it.correct })
        // Reading the daily game before and after the post ties the change of isGameFinished to
        // this one result. The !! fails if getDailyGame returns null.
        assertFalse(review.userRepository().getDailyGame()!!.isGameFinished)

        val correct = answers.first { it.correct }
        // The posted flag is correct.correct, which is true for the answer picked above. It is
        // sent with the quiz's id and encodedData.
        review.postGameResultUseCase()(com.microsoft.clarity.Fb.a(quiz.id, correct.correct, quiz.encodedData))
        assertTrue(review.userRepository().getDailyGame()!!.isGameFinished)
    }

    @Test
    fun anEpisodesQuizIsNarrowedToThatEpisodeEvenWithAShowGiven() = runBlocking {
        // Two ids are passed, 1011 and 999. Every returned quiz must carry episodeId 1011, and the
        // isNotEmpty check keeps all() from passing on an empty list.
        val quizzes = (review.getQuizzesUseCase()(com.microsoft.clarity.Hb.a(1011, 999, false, null, 4)) as a.c).a()
        assertTrue(quizzes.isNotEmpty())
        assertTrue(quizzes.all { it.episodeId == 1011 })
    }
}
