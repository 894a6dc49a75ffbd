/*
 * Builds a list of EpisodeInfo display models from the Episodes object that the injected show
 * repository returns for an Int parameter. The dispatcher is only handed to the UseCase base.
 * execute makes one repository call and maps each episode one-to-one, so the result keeps the
 * input's order and size.
 */
package com.cyreza.domain.usecases.music

import com.cyreza.domain.UseCase
import com.cyreza.domain.models.music.Episodes
import com.cyreza.domain.models.show.EpisodeInfo
import com.microsoft.clarity.ce.h
import com.microsoft.clarity.jb.n
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetEpisodesUseCase @Inject constructor(
    private val showRepository : n,
    dispatcher: CoroutineDispatcher,
) : UseCase<Int, List<EpisodeInfo>>(dispatcher) {

    override suspend fun execute(params: Int): List<EpisodeInfo> {
        val getEpisodesDTO: Episodes = showRepository.b(params)
        val episodesDTO = getEpisodesDTO.episodes
        // Each episode's thumbnail fills both thumbnailUrl and thumbnail, and length and link pass
        // through h.d and h.e. configTimestamp is left null and show is always true. An empty
        // episodes list yields an empty result.
        return episodesDTO.map { episode ->
            // Music episodes have no seasons, so season and episode numbers are fixed to 1
            EpisodeInfo(
                id = episode.id,
                title = episode.name,
                thumbnailUrl = episode.thumbnail,
                seasonNumber = 1,
                episodeNumber = 1,
                length = h.d(episode.length),
                thumbnail = episode.thumbnail,
                link = h.e(episode.link),
                configTimestamp = null,
                show = true,
                showId = episode.showId.toInt(),
                dialectIcon = episode.dialectIcon,
                dialectName = episode.dialectName
            )
        }
    }
}
