/*
 * Takes use cases from the application's Hilt graph through UseCasesEntryPoint and runs them
 * against a BackendStub started before each test. A success is unwrapped by casting to a.c and a
 * failure by casting to a.a. Some tests also check what the use cases left in
 * graph.localStorage().
 */
package com.cyreza.domain.usecases

import com.cyreza.CyreZaApplication
import com.cyreza.di.UseCasesEntryPoint
import com.cyreza.stubs.BackendStub
import com.microsoft.clarity.Cb.f
import com.microsoft.clarity.Cb.g
import com.microsoft.clarity.Pb.b
import com.microsoft.clarity.kb.a
import dagger.hilt.EntryPoints
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/**
 * Use cases taken from the application's Hilt graph, against the backend stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
class UseCasesTest {

    private lateinit var backend: BackendStub
    private lateinit var graph: UseCasesEntryPoint

    @Before
    fun setUp() {
        backend = BackendStub.start()
        System.setProperty("api.baseUrl", backend.baseUrl())
        System.setProperty("api.baseUrlV2", backend.baseUrlV2())
        val app = RuntimeEnvironment.getApplication() as CyreZaApplication
        graph = EntryPoints.get(app, UseCasesEntryPoint::class.java)
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty("api.baseUrl")
        System.clearProperty("api.baseUrlV2")
    }

    @Test
    fun signUpThenTheUserAndSubscriptionAreFetchedAndStored() = runBlocking {
        // S(true) is set before sign-up, and V() is expected to read false once the subscription
        // has been fetched.
        graph.localStorage().S(true)
        assertTrue(graph.signupUseCase()(g("Ann", "ann@example.com", "secret1")) is a.c)
        assertTrue(graph.localStorage().a0()!!.token.isNotEmpty())

        val user = (whileMainLooperRuns { graph.getUserUseCase()(Unit) } as a.c).a()
        assertEquals("ann@example.com", user.email)
        // The fetched user's id must equal what G() returns afterwards.
        assertEquals(user.id, graph.localStorage().G())

        val subscription = (graph.getUserSubscriptionUseCase()(Unit) as a.c).a()
        assertTrue(subscription.isFreemium)
        assertFalse(graph.localStorage().V())
    }

    /** Runs [block] off the main thread while the main looper serves the Play services task listeners it waits on. */
    private fun <T> whileMainLooperRuns(block: suspend () -> T): T {
        // Started on IO in GlobalScope, so the calling thread stays free to run the main looper
        // below.
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        // Advances the main looper and its clock by 10 ms per pass until the deferred has
        // finished.
        while (!result.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        // The deferred has already finished here, so await returns at once or rethrows the block's
        // exception.
        return runBlocking { result.await() }
    }

    @Test
    fun wrongPasswordIsRefusedWithTheServersError() = runBlocking {
        assertTrue(graph.signupUseCase()(g("Ann", "ann@example.com", "secret1")) is a.c)
        val signIn = graph.signInUseCase()(f("ann@example.com", "wrong1"))

        val error = (signIn as a.a).a() as HttpException
        assertEquals(422, error.code())
        assertTrue(error.response()!!.errorBody()!!.string().contains("The password is incorrect."))
    }

    @Test
    fun languagePairsAreLoadedAndCached() = runBlocking {
        val pairs = (graph.getLanguagePairsUseCase()(b(true)) as a.c).a()

        // The map is keyed by language id as a string, and each key maps to a list of ints.
        assertEquals(mapOf("1" to listOf(2, 3), "2" to listOf(1)), pairs.languageMap)
        assertEquals(1, pairs.defaultSpeakingLanguage)
        assertEquals(pairs.languageMap, graph.localStorage().Q().languageMap)
        // With the backend closed, the call with b(false) must still give an equal result, so this
        // second answer cannot come over the network.
        backend.close()
        assertEquals(pairs, (graph.getLanguagePairsUseCase()(b(false)) as a.c).a())
    }
}
