package com.microsoft.clarity.usecases

import com.cyreza.domain.UseCase
import com.cyreza.domain.models.music.MusicArtist
import com.microsoft.clarity.jb.l
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * The artist with this slug: its details, popular tracks, tracks, playlists and related artists.
 */
class GetMusicArtistUseCase @Inject constructor(
    private val musicRepository: l,
    dispatcher: CoroutineDispatcher,
) : UseCase<String, MusicArtist>(dispatcher) {
    /**
     * The slug goes to the repository unchanged; an empty or unknown slug is for it to handle.
     */
    override suspend fun execute(parameters: String): MusicArtist = musicRepository.getArtist(parameters)
}
