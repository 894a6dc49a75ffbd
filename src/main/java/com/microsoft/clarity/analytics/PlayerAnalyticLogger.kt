/*
 * Keeps one SessionData per logger and writes each event as a single Timber info line. Callers
 * fill the session through the setters reached by sessionData(), and most log methods then read
 * episodeTitle or showTitle from it. Those setters therefore have to run before the events are
 * logged, or the line carries the empty default. logWatchVideo is the exception, since it takes
 * its titles from its arguments.
 */
package com.microsoft.clarity.analytics

import com.cyreza.domain.models.show.Episode
import com.cyreza.presentation.home.player.models.ShowPlayerContent
import timber.log.Timber
import javax.inject.Inject

/**
 * The player session's analytics: what is being watched (the session data) and the player's
 * events. No analytics SDK is in the build, so each event goes to the log.
 */
class PlayerAnalyticLogger @Inject constructor() {

    /** What the current session watches, and at which speed. */
    class SessionData {
        var learningLanguage = ""
            private set
        var nativeLanguage = ""
            private set
        var showTitle = ""
            private set
        var episodeTitle = ""
            private set
        var duration = 0L
            private set
        var watchSource = ""
            private set
        /**
         * speed starts at 1f, normal speed. logSpeedChanged logs whatever setPlaybackSpeed stored
         * last, so the new rate has to be set before it is logged.
         */
        private var speed = 1f

        fun setLearningLanguage(name: String) { learningLanguage = name }
        fun setNativeLanguage(name: String) { nativeLanguage = name }
        fun setShowTitle(title: String) { showTitle = title }
        fun setEpisodeTitle(title: String) { episodeTitle = title }
        fun setDuration(millis: Long) { duration = millis }
        fun setWatchSource(source: String) { watchSource = source }
        fun setPlaybackSpeed(rate: Float) { speed = rate }
        fun playbackSpeed(): Float = speed
    }

    private val session = SessionData()

    /**
     * The same SessionData instance is returned every time, so setters called on it change what
     * later events log.
     */
    fun sessionData(): SessionData = session

    /** Where the video comes from: a trailer, a YouTube video or the app's own stream. */
    fun watchSource(episode: Episode, isTrailer: Boolean): String = when {
        // A trailer takes precedence over YouTube, so a trailer episode with a youtubeId still
        // gives "trailer". Otherwise a non-empty youtubeId gives "youtube" and an empty one gives
        // "stream".
        isTrailer || episode.isTrailer -> "trailer"
        episode.youtubeId.isNotEmpty() -> "youtube"
        else -> "stream"
    }

    fun logWatchVideo(content: ShowPlayerContent, languageName: String?, episode: Episode) =
        log("watch_video", content.showTitle, episode.title, languageName)

    fun logWatchProgress(position: Long) = log("watch_progress", session.episodeTitle, position)
    fun logEpisodeStarted() = log("episode_started", session.episodeTitle)
    fun logNextEpisodeClicked() = log("next_episode_clicked", session.episodeTitle)
    fun logPause() = log("pause", session.episodeTitle)
    fun logPlayerOpened() = log("player_opened", session.showTitle)
    fun logPlayerClosed() = log("player_closed", session.showTitle)
    fun logReplay() = log("replay", session.episodeTitle)
    fun logSayItOpened() = log("say_it_opened", session.episodeTitle)
    fun logSeek() = log("seek", session.episodeTitle)
    fun logSessionEnd() = log("session_end", session.showTitle, session.episodeTitle)
    fun logSpeedChanged() = log("speed_changed", session.playbackSpeed())
    fun logSpeedMenuOpened() = log("speed_menu_opened")
    fun logSubtitleNavigation() = log("subtitle_navigation", session.episodeTitle)
    fun logSubtitleSettingsOpened() = log("subtitle_settings_opened")
    fun logWordClicked() = log("word_clicked", session.episodeTitle)
    fun logWordListOpened() = log("word_list_opened", session.episodeTitle)
    fun logWordWithoutTranslation() = log("word_without_translation", session.episodeTitle)
    fun logQuizStarted() = log("quiz_started", session.episodeTitle)
    fun logPlaySoundClicked() = log("play_sound_clicked", session.episodeTitle)

    private fun log(event: String, vararg values: Any?) {
        // Values are joined with spaces and a null prints as "null". For example, log("seek", "Ep
        // 1") writes "seek Ep 1", and an event with no values ends in a trailing space.
        Timber.i("%s %s", event, values.joinToString(" "))
    }
}
