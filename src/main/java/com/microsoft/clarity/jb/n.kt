package com.microsoft.clarity.jb

import com.cyreza.data.network.models.response.CaptionResponse
import com.cyreza.domain.models.music.Episodes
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

    /** The episodes of the show (a music show's songs). */
    suspend fun b(showId: Int): Episodes
}
