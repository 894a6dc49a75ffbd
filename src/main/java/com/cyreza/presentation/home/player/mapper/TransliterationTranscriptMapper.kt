/*
 * Maps subtitle entries to transcript items one to one, in the same order, each built from the
 * entry's joined transliteration text, its start time and a false flag.
 */
package com.cyreza.presentation.home.player.mapper

import com.cyreza.utils.vttparser.SubtitleEntry
import com.microsoft.clarity.ep.d
import com.microsoft.clarity.ce.e
import com.microsoft.clarity.sl.a

class TransliterationTranscriptMapper : a {
    /**
     * Casts the untyped input without checking; anything that is not a List throws
     * ClassCastException here.
     */
    override fun a(data: Any?): List<d> {
        return mapSubtitlesToTransliterations(data as List<SubtitleEntry>)
    }

    fun mapSubtitlesToTransliterations(data: List<SubtitleEntry>): List<d> {
        return data.map {
            // One transcript line per subtitle: the transliterations of its text entries joined together.
            val transliteration = it.textEntries.joinToString("") { it.transliteration.e() }
            d(
                transliteration,
                it.startTime,
                false,
            )
        }
    }
}
