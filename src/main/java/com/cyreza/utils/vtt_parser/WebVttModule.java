/*
 * Holds parsed subtitle cues in order, with a cursor for reading them one at a time and a ready
 * flag set when parsing ends. getWebVttData returns the cue at the cursor and advances it.
 * updateToStartInTime moves the cursor step by step toward the cue that matches a time.
 */
package com.cyreza.utils.vtt_parser;

import java.util.LinkedList;

public class WebVttModule {
    private boolean isReady = false;
    private int currentPosition = 0;
    public LinkedList<WebVttData> subtitles = new LinkedList<>();

    public void addWebVttData(WebVttData webVttData) {
        subtitles.add(webVttData);
    }

    protected void clear() {
        currentPosition = 0;
        subtitles.clear();
    }

    public WebVttData getWebVttData() {
        if ((currentPosition < subtitles.size()) && (currentPosition >= 0)) {
            // Returns null once the cursor is past the last cue.
            return subtitles.get(currentPosition++);
        }
        return null;
    }

    public boolean isEmpty() {
        return subtitles.isEmpty();
    }

    public boolean isReady() {
        return isReady;
    }

    public void setReady() {
        isReady = true;
    }

    public void updateToStartInTime(long timeFromSeconds) {
        // If there are no cues there is nothing to move to; an out-of-range cursor is brought back into range.
        if (subtitles.isEmpty()) {
            return;
        }
        currentPosition = Math.max(0, Math.min(currentPosition, subtitles.size() - 1));

        int base = 0;
        while (true) {
            // The cursor moves by the value compreWithTime returns, so a result of 1 moves one cue
            // forward.
            int compare = subtitles.get(currentPosition).compreWithTime(timeFromSeconds);
            if (compare == 0) {
                break;
            } else {
                currentPosition += compare;
                // Stop when the step direction reverses
                if ((base + compare) == 0) {
                    break;
                }
                // Also stops at either end of the list, which can leave the cursor one past the
                // last cue.
                if ((currentPosition <= 0) || (currentPosition >= subtitles.size())) {
                    break;
                }
                base = compare;
            }
        }
    }
}
