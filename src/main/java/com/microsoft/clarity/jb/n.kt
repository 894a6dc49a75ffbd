package com.microsoft.clarity.jb

import com.cyreza.data.network.models.request.ReportWordMistakeRequest
import com.cyreza.data.network.models.response.CaptionResponse
import com.cyreza.domain.models.music.Episodes
import com.cyreza.data.network.models.response.GetEpisodeResponse
import com.cyreza.utils.vttparser.SubtitleEntry
import java.io.File
import okhttp3.RequestBody

/**
 * ShowRepository (obfuscated name jb.n): shows, subtitles, episodes and the freemium time.
 * Implemented by com.cyreza.data.repositories.ShowRepositoryImpl. Only the members the built
 * callers use stand here.
 */
interface n {
    /** The free watch time left to a freemium user. */
    suspend fun g(): Long

    /** The subtitles (WebVTT) at [url], one entry per cue. */
    suspend fun d(url: String): List<SubtitleEntry>

    /** The captions with their words' transliterations at [url]. */
    suspend fun a(url: String): List<CaptionResponse>

    /** Sends a say-it recording with its parts (text, episode, times, encoding); the score, if any. */
    suspend fun f(file: File, parts: Map<String, RequestBody>): Int?

    /** Reports a mistake in a word or line of an episode. */
    suspend fun h(request: ReportWordMistakeRequest)

    /** The episodes of the show (a music show's songs). */
    suspend fun b(showId: Int): Episodes

    /** One episode to play (GetEpisodeUseCase, as `WordMistakeRepository`). */
    suspend fun getEpisode(episodeId: Int, includeExtras: Boolean): GetEpisodeResponse
}
