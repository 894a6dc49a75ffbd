/*
 * Reads an episode's WebVTT file from BackendStub through the Hilt-built subtitles use case and
 * checks the first two cues. A second test feeds WebVttParser a cue list directly, to check that
 * settings after the times and times without an hours field are both accepted.
 */
package com.cyreza.domain.usecases.home.show

import com.cyreza.CyreZaApplication
import com.cyreza.di.UseCasesEntryPoint
import com.cyreza.stubs.BackendStub
import com.cyreza.utils.vttparser.WebVttParser
import com.microsoft.clarity.Nb.c
import com.microsoft.clarity.kb.a
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Subtitles of an episode, read from the backend stand-in's WebVTT file through the Hilt graph.
 */
@RunWith(RobolectricTestRunner::class)
class GetSubtitlesUseCaseTest {

    @Test
    fun eachCueBecomesAnEntryWithItsNumberTimesAndText() = runBlocking {
        BackendStub.start().use { backend ->
            val url = backend.baseUrl().replace("/api/", "/static/subtitles/1011.vtt")
            val app = RuntimeEnvironment.getApplication() as CyreZaApplication
            val useCase = EntryPoints.get(app, UseCasesEntryPoint::class.java).getSubtitlesUseCase()

            // The same URL is passed as the first and last argument of c, and only the first list
            // of the returned pair is checked.
            val (original, _) = (useCase(c(url, false, null, url)) as a.c).a()

            assertEquals(listOf(1, 2), original.take(2).map { it.lineNumber })
            assertEquals(listOf(1000L to 3500L, 4000L to 6000L), original.take(2).map { it.startTime to it.endTime })
            assertEquals("La casa está aquí.", original[1].textEntries.single().textEntry)
        }
    }

    @Test
    fun aCueWithSettingsOrWithoutHoursIsKept() {
        // Cue 1 uses mm:ss.mmm, so 00:01.000 gives 1000 ms and 00:03.500 gives 3500 ms. Cue 2 has
        // hh:mm:ss and a line setting, so 00:00:04.000 gives 4000 ms.
        val cues = WebVttParser("WEBVTT\n\n1\n00:01.000 --> 00:03.500 align:start\nHola\n\n2\n00:00:04.000 --> 00:00:06.000 line:90%\nAdiós\n").parse()

        assertEquals(listOf(Triple(1000L, 3500L, "Hola"), Triple(4000L, 6000L, "Adiós")), cues.map { Triple(it.startTime, it.endTime, it.text) })
    }
}
