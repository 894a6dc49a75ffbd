/*
 * Passes the String parameter straight to the music repository's d method. It adds no checks and
 * returns nothing, so any exception from d leaves execute unchanged.
 */
package com.cyreza.domain.usecases.music

import com.cyreza.domain.UseCase
import com.microsoft.clarity.jb.l
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class SyncMusicCatalogUseCase @Inject constructor(
    private val musicRepository: l,
    dispatcher: CoroutineDispatcher,
) : UseCase<String, Unit>(dispatcher) {

    override suspend fun execute(params: String) {
        musicRepository.d(params)
    }
}
