/*
 * Fetches music search results from the repository using two values from the params, then drops
 * every entry with an ageRestriction of 18 or more when g0() is true, and otherwise returns the
 * list unchanged.
 */
package com.cyreza.domain.usecases.filter

import com.cyreza.domain.UseCase
import com.cyreza.domain.models.music.MusicSearchShow
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.Eb.b
import com.microsoft.clarity.jb.l
import com.microsoft.clarity.tb.f
import javax.inject.Inject

class GetFilteredMusicUseCase @Inject constructor(
    private val musicRepository: l,
    private val sharedPreferences: f,
    dispatcher: CoroutineDispatcher
) : UseCase<b, List<MusicSearchShow>>(dispatcher) {

    override suspend fun execute(params: b): List<MusicSearchShow> {
        return musicRepository.b(
            params.b(),
            params.a()
        ).let { result ->
            // When the g0() preference is set, only entries below the 18+ rating are kept
            if (sharedPreferences.g0()) {
                // The cutoff is strict: an entry rated exactly 18 is removed, while one rated 17
                // stays.
                result.filter { it.ageRestriction < 18 }
            } else {
                result
            }
        }
    }
}
