/*
 * Callback that receives the parsed subtitle cues once parsing ends.
 */
package com.cyreza.utils.vtt_parser;

import java.util.LinkedList;

public interface ParsingCompletetedListener {
    void parsingCompleted(LinkedList<WebVttData> subtitles);
}
