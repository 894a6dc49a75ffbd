package com.cyreza.domain.usecases.music

import com.cyreza.domain.FlowUseCase
import com.cyreza.domain.models.music.MusicCatalog
import com.microsoft.clarity.jb.l
import com.microsoft.clarity.kb.a
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Exposes the music catalog as a stream of a states, emitting a.b first and then an a.c for every
 * catalog the repository emits.
 */
class GetMusicCatalogUseCase(
    private val musicRepository: l,
    dispatcher: CoroutineDispatcher,
) : FlowUseCase<a, Unit>(dispatcher) {

    override fun buildFlow(parameters: Unit): Flow<a> =
        musicRepository
            .a()
            .onStart { a.b }
            .map<MusicCatalog, a> { catalog ->
                a.c(catalog = catalog)
            }
}
