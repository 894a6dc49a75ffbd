/*
 * Exposes the music repository's catalog stream as a Flow of a<MusicCatalog> for a FlowUseCase
 * that takes no input.
 */
package com.cyreza.domain.usecases.music

import com.cyreza.domain.FlowUseCase
import com.cyreza.domain.models.music.MusicCatalog
import com.microsoft.clarity.jb.l
import com.microsoft.clarity.kb.a
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

class GetMusicCatalogUseCase @Inject constructor(
    private val musicRepository: l,
    dispatcher: CoroutineDispatcher,
) : FlowUseCase<Unit, MusicCatalog>(dispatcher) {

    /**
     * onStart emits a.b before the stream from a() is collected, so collectors see it first. Each
     * catalog is then wrapped by a.c in the order it arrives.
     */
    override fun execute(parameters: Unit): Flow<a<MusicCatalog>> =
        musicRepository
            .a()
            .map<MusicCatalog, a<MusicCatalog>> { catalog ->
                a.c(catalog)
            }
            .onStart { emit(a.b) }
}
