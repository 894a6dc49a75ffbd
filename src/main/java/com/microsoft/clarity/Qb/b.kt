package com.microsoft.clarity.Qb

import com.cyreza.domain.UseCase
import com.cyreza.domain.models.music.MusicPlaylist
import com.microsoft.clarity.jb.l
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * GetMusicPlaylistUseCase (obfuscated name Qb.b): the playlist with this slug, its tracks and the
 * playlists related to it.
 */
class b @Inject constructor(
    private val musicRepository: l,
    dispatcher: CoroutineDispatcher,
) : UseCase<String, MusicPlaylist>(dispatcher) {
    /**
     * The slug goes to the repository unchanged; an empty or unknown slug is not checked here.
     */
    override suspend fun execute(parameters: String): MusicPlaylist = musicRepository.getMusicPlaylist(parameters)
}
