package com.cyreza.utils.vttparser

import android.text.TextUtils
import com.microsoft.clarity.ce.c
import com.microsoft.clarity.ce.e
import com.microsoft.clarity.ce.h
import java.io.BufferedReader
import java.io.StringReader

/**
 * Webvtt subtitle parser
 */
class WebVttParser(private val subtitlesData: String) {
    companion object {
        /**
         * Matches a whole cue timing line such as 00:01:02.500 --> 00:01:05.000, whose hours may be
         * left out and which cue settings may follow; the unescaped dot accepts any separator character.
         */
        private const val TIME_MATCHER = "(?:(\\d+):)?(\\d+):(\\d+).(\\d+)\\s-->\\s(?:(\\d+):)?(\\d+):(\\d+).(\\d+).*"
        private const val SPLIT_TIME_MATCHER = "-->"
    }

    fun parse(): List<WebVttData> {
        val reader = BufferedReader(StringReader(subtitlesData))
        val vttDataList = mutableListOf<WebVttData>()
        var lineNumber = 0
        var startTime = 0L
        var endTime = 0L
        var text: String? = null

        reader.use {
            // The reader is shared with the nested readLine calls below, so lines they consume are
            // skipped by this loop.
            reader.lines().forEach { line ->
                // Check if the line is a line number (digit)
                if (line.isNotEmpty() && TextUtils.isDigitsOnly(line)) {
                    lineNumber = line.toInt()
                }

                // Check if the line is a time range
                if (line.matches(TIME_MATCHER.toRegex())) {
                    val splitLine =
                        line.split(SPLIT_TIME_MATCHER.toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    if (splitLine.size == 2) {
                        startTime = c.f(splitLine.first().e().trim().toString())
                        endTime = c.f(splitLine.last().e().trim().toString())
                    }

                    // Only the first two lines after the timing line become cue text; a third line
                    // is not added, and a null read gives null text.
                    text = reader.readLine()
                    val textTmp = reader.readLine()
                    if ((textTmp?.isNotEmpty()).h()) {
                        if (textTmp !== "\n") {
                            // Joins the two lines without a separator.
                            text = text.plus(textTmp)
                        }
                    }

                    vttDataList.add(
                        WebVttData(
                            lineNumber = lineNumber,
                            startTime = startTime,
                            endTime = endTime,
                            text = text
                        )
                    )
                }
            }
        }

        return vttDataList
    }
}
