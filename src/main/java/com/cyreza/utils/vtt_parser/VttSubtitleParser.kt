/*
 * Turns WebVTT cue text into subtitle entries by handing the raw data to WebVttParser with a
 * listener, then converting each cue once parsing completes. Cue text wrapped in braces is read as
 * JSON through Gson; other text is split by hand into alternating plain and braced translation
 * parts. A separate path reads every cue as a mash-up JSON object. Results reach the caller only
 * through the supplied callback, and invalid JSON gives that cue an empty list rather than an
 * exception.
 */
package com.cyreza.utils.vtt_parser

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.cyreza.utils.normalize
import java.util.LinkedList

object VttSubtitleParser {

    private val gson = Gson()

    fun parseSubtitles(
        data: String?,
        onCompleteListener: (ArrayList<SubtitleEntry>) -> Unit
    ) {
        val listener = object : ParsingCompletetedListener {

            override fun parsingCompleted(vttData: LinkedList<WebVttData>) {
                val subtitles = arrayListOf<SubtitleEntry>()

                vttData.forEachIndexed { index, webVttData ->
                    val startTime = webVttData.startTimeMs
                    val endTime = webVttData.endTimeMs

                    // A cue is read as JSON only when its text both starts with "{" and ends with
                    // "}"; text such as "Hi {w:x}" goes through the manual parser.
                    val texts = if (webVttData.text.startsWith("{")) {
                        if (webVttData.text.endsWith("}")) {
                            parseNewSubtitles(webVttData)
                        } else {
                            parseOldSubtitles(webVttData)
                        }
                    } else {
                        parseOldSubtitles(webVttData)
                    }
                    subtitles.add(index, SubtitleEntry(texts.toMutableList(), startTime, endTime))
                }
                // After the last cue one more entry is added with only times, lasting one
                // millisecond from its end, so a final cue ending at 5000 adds an entry from 5000
                // to 5001.
                subtitles.lastOrNull()?.apply {
                    subtitles.add(SubtitleEntry(startTime = endTime, endTime = endTime + 1))
                }
                onCompleteListener(subtitles)
            }
        }
        WebVttParser(data, listener).parse()
    }

    fun parseSubtitlesMush(
        data: String?,
        onCompleteListener: (ArrayList<SubtitleMashUpEntry>) -> Unit
    ) {
        val listener = object : ParsingCompletetedListener {

            override fun parsingCompleted(vttData: LinkedList<WebVttData>) {
                val subtitles = arrayListOf<SubtitleMashUpEntry>()

                vttData.forEachIndexed { index, webVttData ->
                    val startTime = webVttData.startTimeMs
                    val endTime = webVttData.endTimeMs

                    // Every cue goes through the mash-up JSON parser here, with no brace check
                    // first.
                    val mahUpTexts = parseMahUpSubtitles(webVttData)
                    subtitles.add(index, SubtitleMashUpEntry(mahUpTexts.toMutableList(), startTime, endTime))
                }
                onCompleteListener(subtitles)
            }
        }
        WebVttParser(data, listener).parse()
    }

    private fun parseNewSubtitles(webVttData: WebVttData): List<ParsedTextEntry> {
        return try {
            val subtitles = gson.fromJson(webVttData.text, NewSubtitleModel::class.java)
            subtitles.words.map {
                ParsedTextEntry(
                    it.text, it.translation ?: ""
                )
            }
        } catch (jse: JsonSyntaxException) {
            // Invalid JSON gives this cue an empty text list instead of failing the whole parse.
            arrayListOf()
        }
    }

    private fun parseOldSubtitles(webVttData: WebVttData): List<ParsedTextEntry> {
        val texts = arrayListOf<ParsedTextEntry>()

        // Splitting "[Hi]{w:\"hi\",t:\"hola\"}" on braces gives "[Hi]", the word pair and a
        // trailing empty string, so entry 0 becomes "Hi " translated as hola and entry 1 is a lone
        // space.
        webVttData
            .text
            .split("{", "}")
            .forEachIndexed { subtitleIndex, text ->
                // Text parts and translation parts alternate, so both map to the same entry
                val index = subtitleIndex / 2
                if (subtitleIndex % 2 == 0) {
                    val line = text.replace("[\\[\\]]".toRegex(), "")
                    texts.add(index, ParsedTextEntry(line.trim() + " "))
                } else {
                    // Only the first two comma-separated fields are read; a part with fewer fields
                    // leaves the entry's translation unchanged.
                    val wordTranslationPart = text.split(",")
                    if (wordTranslationPart.size >= 2) {
                        val word =
                            wordTranslationPart[0].substringAfter(":").removeSurrounding("\"")
                        // Some translations are in format "" while others are not quoted.
                        val translation = wordTranslationPart[1].substringAfter(":").run {
                            // Leading quotes are skipped first, then trailing ones, so
                            // "\"\"hola\"" ends with start 2 and end 5, giving hola; an all-quote
                            // value gives an empty string.
                            var start = 0
                            var end = this.length - 1
                            var startQuoted = false

                            while (start <= end) {
                                val index1 = if (!startQuoted) start else end
                                val hasQuote = this[index1] == '"'

                                if (!startQuoted) {
                                    if (hasQuote) start++
                                    else startQuoted = true
                                } else {
                                    if (hasQuote) {
                                        end--
                                    } else break
                                }
                            }
                            this.substring(start, end + 1)
                        }
                        // The odd part's index equals the one computed for the text part just
                        // before it, so the entry already exists.
                        texts[index].translation = translation
                    }
                }
            }
        return texts
    }

    private fun parseMahUpSubtitles(webVttData: WebVttData): List<ParseMashEntry> {
        return try {
            val subtitles =
                gson.fromJson(webVttData.text, MashUpSubtitles::class.java)
            // A cue with no words still yields one entry carrying its subtitle with empty word
            // fields, so it is not dropped.
            if (subtitles.words.isEmpty()) {
                arrayListOf(ParseMashEntry(subtitles.subtitle, "", ""))
            } else {
                subtitles.words.map {
                    ParseMashEntry(
                        subtitles.subtitle,
                        it.wordOriginal.normalize(),
                        it.wordMix.normalize()
                    )
                }
            }
        } catch (jse: JsonSyntaxException) {
            arrayListOf()
        }
    }
}
