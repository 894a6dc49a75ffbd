package com.cyreza.presentation.home.player.mapper

import com.cyreza.utils.vttparser.ParsedTextEntry
import com.cyreza.utils.vttparser.SubtitleEntry
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The transliterated transcript: one line per subtitle, its words' transliterations joined, a word
 * without one adding nothing.
 */
class TransliterationTranscriptMapperTest {

    @Test
    fun eachSubtitleBecomesOneLineOfItsTransliterations() {
        val subtitles = listOf(
            SubtitleEntry(listOf(ParsedTextEntry("家", transliteration = "ie "), ParsedTextEntry("。")), 1000, 3500),
            SubtitleEntry(listOf(ParsedTextEntry("猫", transliteration = "neko")), 4000, 6000),
        )

        // Two subtitles give two lines. "。" has no transliteration and adds nothing to the first
        // line.
        val lines = TransliterationTranscriptMapper().mapSubtitlesToTransliterations(subtitles)

        // "ie " keeps its trailing space, so transliterations are joined untrimmed. Only start
        // times are compared: 1000 and 4000, not the end times.
        assertEquals(listOf("ie " to 1000L, "neko" to 4000L), lines.map { it.text to it.startTime })
    }
}
