package com.microsoft.clarity.jb

/**
 * ShowRepository (obfuscated name jb.n): shows, subtitles, episodes and the freemium time.
 * Implemented by com.cyreza.data.repositories.ShowRepositoryImpl. Only the member the built
 * callers use stands here.
 */
interface n {
    /** The free watch time left to a freemium user. */
    suspend fun g(): Long
}
