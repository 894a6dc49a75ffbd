// Waits on: the languages cache. CyreZaDatabase_Impl creates one of its tables from a hidden string (line 156,
// rSMB.dqewA), so opening the database fails and GetLanguagesUseCase(false) errors; the use case then finds no language.
package com.cyreza.domain.usecases.words

import com.cyreza.CyreZaApplication
import com.cyreza.di.UseCasesEntryPoint
import com.cyreza.stubs.BackendStub
import com.microsoft.clarity.kb.a
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A word's pronunciation in the studied language, asked of the backend stand-in through the Hilt graph.
 */
@RunWith(RobolectricTestRunner::class)
class GetWordAudioUseCaseTest {

    @Test
    fun theAudioOfAWordIsAskedInTheStudiedLanguage(): Unit = runBlocking {
        BackendStub.start().use { backend ->
            System.setProperty("api.baseUrl", backend.baseUrl())
            val graph = EntryPoints.get(RuntimeEnvironment.getApplication() as CyreZaApplication, UseCasesEntryPoint::class.java)
            graph.localStorage().z(2)

            val url = (graph.getWordAudioUseCase()("una casa") as a.c).a()

            assertEquals(backend.baseUrl().replace("/api/", "/static/audio/es/una+casa.mp3"), url)
            System.clearProperty("api.baseUrl")
        }
    }
}
