/*
 * Passes the query as it stands to the music repository's searchMusic flow. It adds no filtering
 * or mapping of its own; FlowUseCase receives the dispatcher.
 */
package com.microsoft.clarity.musicsearch

import com.cyreza.domain.FlowUseCase
import com.cyreza.domain.models.music.MusicSearchShow
import com.microsoft.clarity.jb.l
import com.microsoft.clarity.kb.a
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Music matching a query: loading first, then the songs found.
 */
class SearchMusicShowUseCase @Inject constructor(
    private val musicRepository: l,
    dispatcher: CoroutineDispatcher,
) : FlowUseCase<String, List<MusicSearchShow>>(dispatcher) {
    override fun execute(parameters: String): Flow<a<List<MusicSearchShow>>> = musicRepository.searchMusic(parameters)
}
