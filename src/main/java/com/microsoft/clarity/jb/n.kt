package com.microsoft.clarity.jb

import com.cyreza.data.network.models.response.CaptionResponse
import com.cyreza.data.network.models.response.GetEpisodeResponse
import com.cyreza.utils.vttparser.SubtitleEntry

/**
 * ShowRepository (obfuscated name jb.n): shows, subtitles, episodes and the freemium time.
 * Implemented by com.cyreza.data.repositories.ShowRepositoryImpl. Only the member the built
 * callers use stands here.
 */
interface n {
    /** The free watch time left to a freemium user. */
    suspend fun g(): Long

    /** The subtitles (WebVTT) at [url], one entry per cue. */
    suspend fun d(url: String): List<SubtitleEntry>

    /** The captions with their words' transliterations at [url]. */
    suspend fun a(url: String): List<CaptionResponse>

    /** One episode to play (GetEpisodeUseCase, as `WordMistakeRepository`). */
    suspend fun getEpisode(episodeId: Int, includeExtras: Boolean): GetEpisodeResponse
}
