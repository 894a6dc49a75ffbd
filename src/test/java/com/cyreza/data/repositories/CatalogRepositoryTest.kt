/*
 * Runs the catalog repository taken from the application's Hilt graph against a BackendStub
 * started before each test and closed after it. The base URLs reach the app through system
 * properties that are set before the entry point is fetched and cleared in tearDown. One test
 * reads the promotion banners through c; the other signs up and then calls f.
 */
package com.cyreza.data.repositories

import android.database.sqlite.SQLiteException
import com.cyreza.CyreZaApplication
import com.cyreza.di.UseCasesEntryPoint
import com.cyreza.stubs.BackendStub
import com.microsoft.clarity.Cb.g
import com.microsoft.clarity.kb.a
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The catalog repository as the application's Hilt graph binds it, against the backend stand-in.
 * The database cannot be created here, so a sync ends on the database's error.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogRepositoryTest {

    private lateinit var backend: BackendStub
    private lateinit var graph: UseCasesEntryPoint

    @Before
    fun setUp() {
        backend = BackendStub.start()
        // Both properties point at this test's BackendStub, and they are set before
        // EntryPoints.get below.
        System.setProperty("api.baseUrl", backend.baseUrl())
        System.setProperty("api.baseUrlV2", backend.baseUrlV2())
        graph = EntryPoints.get(RuntimeEnvironment.getApplication() as CyreZaApplication, UseCasesEntryPoint::class.java)
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty("api.baseUrl")
        System.clearProperty("api.baseUrlV2")
    }

    @Test
    fun promotionBannersAreTheServersBanners() = runBlocking {
        val banners = graph.catalogRepository().c()
        assertEquals(listOf("Spring sale", "New show"), banners.map { it.name })
        // Index 1 is the second banner in the order the server lists them.
        assertEquals(101, banners[1].showId)
    }

    @Test
    fun syncFetchesTheCatalogThenStopsOnTheDatabaseError() {
        // Sign-up must return a.c before f is called, and f is then expected to throw
        // SQLiteException out of runBlocking.
        runBlocking { assertTrue(graph.signupUseCase()(g("Ann", "ann@example.com", "secret1")) is a.c) }
        assertThrows(SQLiteException::class.java) {
            runBlocking { graph.catalogRepository().f(listOf("main")) }
        }
    }
}
