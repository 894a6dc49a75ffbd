package com.cyreza.presentation.music

import android.database.sqlite.SQLiteException
import com.cyreza.CyreZaApplication
import com.cyreza.di.ShowsEntryPoint
import com.cyreza.di.UseCasesEntryPoint
import com.cyreza.stubs.BackendStub
import com.microsoft.clarity.Cb.g
import com.microsoft.clarity.kb.a
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The music catalog job's use cases from the application's Hilt graph: the catalog is fetched from the
 * backend stand-in and cached in Room, which cannot create its tables here (README, Known limits), so
 * both the sync and the cached catalog take their error path.
 */
@RunWith(RobolectricTestRunner::class)
class MusicCatalogTest {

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
        runBlocking { assertTrue(graph.signupUseCase()(g("Ann", "ann@example.com", "secret1")) is a.c) }
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty("api.baseUrl")
        System.clearProperty("api.baseUrlV2")
    }

    @Test
    fun catalogIsFetchedButItsCacheFailsToOpen() = runBlocking {
        // The catalog came from the server; storing it fails where the tables are created.
        val sync = shows.syncMusicCatalogUseCase()("es") as a.a
        assertTrue(sync.a() is SQLiteException)
        // The catalog is loading first, until the cache answers.
        val (loading, cached) = shows.getMusicCatalogUseCase()(Unit).take(2).toList()
        assertTrue(loading is a.b)
        cached as a.a
        assertTrue(cached.a().cause!!.message!!.contains("music_catalog"))
    }

    @Test
    fun theEpisodesOfAShowComeAsSongsWithoutSeasons() = runBlocking {
        val episodes = (shows.getEpisodesUseCase()(101) as a.c).a()
        assertEquals(listOf("La llegada" to 600L, "La cena" to 620L), episodes.map { it.title to it.length })
        assertTrue(episodes.all { it.showId == 101 && it.seasonNumber == 1 && it.episodeNumber == 1 })
    }
}
