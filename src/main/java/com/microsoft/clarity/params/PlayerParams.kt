package com.microsoft.clarity.params

/** The player's get-episode params: the episode to load and whether it is a trailer (extras). */
typealias EpisodeParams = com.microsoft.clarity.show.EpisodeRequest

/** One user setting to store on the server: its key and its value. */
data class SaveSettingParams(val type: String, val value: String)

/** Where an episode's subtitles are: the original and translated tracks and their languages. */
data class SubtitlesParams(
    val subtitleUrl: String,
    val translationUrl: String,
    val subtitleLanguage: String,
    val translationLanguage: String,
)

/** How far into an episode the user has watched, in seconds, and the mode sent along. */
data class WatchTimeParams(val episodeId: Int, val seconds: Int, val mode: String)
