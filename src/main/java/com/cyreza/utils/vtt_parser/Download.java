/*
 * Parses WebVTT subtitle text on a background thread into cue objects stored in a shared
 * WebVttModule, then passes the module's list to a listener. doInBackground reads line by line,
 * and each timing line yields start and end times in milliseconds plus up to two following text
 * lines. The module is marked ready after the whole text is read, and onPostExecute then hands
 * over the subtitles list.
 */
package com.cyreza.utils.vtt_parser;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;

public class Download extends AsyncTask<Void, Void, String> {
    private final Gson gson = new GsonBuilder().create();
    private final String subtitlesData;
    public WebVttModule webVTTModule;
    private final ParsingCompletetedListener parsingCompletetedListener;

    /**
     * Separator between the start and end times on a cue timing line.
     */
    private static final String SPLIT_TIME_MATCHER = "-->";
    /**
     * Matches a cue timing line of the form "HH:MM:SS.mmm --> HH:MM:SS.mmm", whose hours may be
     * left out and which cue settings may follow.
     */
    private static final String TIME_MATCHER = "(?:(\\d+):)?(\\d+):(\\d+).(\\d+)\\s[-][-][>]\\s(?:(\\d+):)?(\\d+):(\\d+).(\\d+).*"; // 00:00:01.600 --> 00:00:06.612

    public Download(
            String subtitlesData,
            WebVttModule module,
            ParsingCompletetedListener parsingCompletetedListener
    ) {
        this.subtitlesData = subtitlesData;
        this.webVTTModule = module;
        this.parsingCompletetedListener = parsingCompletetedListener;
    }

    /**
     * Converts "H:M:S.f" to milliseconds, e.g. "01:02:03.450" gives 3600000 + 120000 + 3000 + 450
     * = 3723450. Cue settings after the time are left out, and "M:S.f" has no hours.
     */
    private static long getASSTime(String tmp) {
        long ret = 0L;
        String[] timeSplit = tmp.split("\\s")[0].split(":");
        // Without hours, the two parts are shifted into minutes and seconds behind a zero hour.
        if (timeSplit.length == 2) timeSplit = new String[]{"0", timeSplit[0], timeSplit[1]};
        ret += Integer.parseInt(timeSplit[0]) * 60 * 60 * 1000;
        ret += Integer.parseInt(timeSplit[1]) * 60 * 1000;
        String[] secSplit = timeSplit[2].split("\\.");
        ret += Integer.parseInt(secSplit[0]) * 1000;
        // Non-digits after the fraction are removed, and the remaining digits are added as a count
        // of milliseconds.
        ret += Integer.parseInt(secSplit[1].replaceAll("[^0-9.]", ""));
        return ret;
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            BufferedReader reader = new BufferedReader(new StringReader(subtitlesData));
            // These are kept across loop passes, so a timing line that does not split in two
            // reuses the previous cue's times, or null before any cue.
            Long from = null;
            Long to = null;
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.matches(TIME_MATCHER)) {
                    String[] fromToSplit = line.split(SPLIT_TIME_MATCHER);
                    if (fromToSplit.length == 2) {
                        from = getASSTime(fromToSplit[0].trim());
                        to = getASSTime(fromToSplit[1].trim());
                    }
                    // The first line after the timing is the cue text, and a second non-empty line
                    // is appended to it with no separator.
                    String description = reader.readLine();
                    line = reader.readLine();
                    if (line != null && !line.equals("") && !line.equals("\n")) {
                        description += line;
                    }
                    webVTTModule.addWebVttData(new WebVttData(from, to, description));
                }
            }
            reader.close();
            // Ready is set only when reading finishes without an IOException.
            webVTTModule.setReady();
        } catch (final IOException e) {
            Log.d("CyreZa", "SUBTITLE_DOWNLOAD_ERROR" + e.getMessage());
        }
        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        // Runs on the main thread after doInBackground, and the listener receives the module's own
        // list.
        parsingCompletetedListener.parsingCompleted(webVTTModule.subtitles);
    }
}
