package com.microsoft.clarity.ub

import javax.inject.Inject
import timber.log.Timber

/**
 * MusicAnalyticHelper: the music screens' analytics events. No analytics SDK is in the build, so
 * each event goes to the log.
 */
class g @Inject constructor() {

    /** A playlist was shown (null while it is not loaded). */
    fun b(playlistTitle: String?) {
        // Before the playlist loads, the title is null and is logged as null.
        Timber.i("music_playlist_shown %s", playlistTitle)
    }
}
