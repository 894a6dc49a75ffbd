/*
 * Loads the episode list for the Int parameter together with per-user data, and maps each response
 * episode into an EpisodeInfo. execute first reads a stored id from localStorageInterface. It then
 * passes the parameter and that id to api.l, and converts each element of the response's episodes,
 * wrapping its userData fields in an EpisodeInfoUserData.
 */
package com.cyreza.domain.usecases.home.show

import com.cyreza.domain.UseCase
import com.cyreza.domain.models.show.EpisodeInfo
import com.cyreza.domain.models.show.EpisodeInfoUserData
import kotlinx.coroutines.CoroutineDispatcher
import com.microsoft.clarity.Nb.d
import com.microsoft.clarity.ce.c
import com.microsoft.clarity.ce.d
import com.microsoft.clarity.ce.e
import com.microsoft.clarity.ce.f as orEmptyList
import com.microsoft.clarity.ce.h
import com.microsoft.clarity.tb.f
import javax.inject.Inject

class GetShowEpisodeWithUserInfoUseCase @Inject constructor(
    private val api: d,
    private val localStorageInterface: f,
    dispatcher: CoroutineDispatcher
) :
    UseCase<Int, List<EpisodeInfo>>(dispatcher) {

    /**
     * api.l is called only after G() returns a non-null id. The result is one EpisodeInfo per
     * element that orEmptyList yields, in the same order.
     */
    override suspend fun execute(parameters: Int): List<EpisodeInfo> {
        // Without a stored id there is nothing to load
        val showId = localStorageInterface.G() ?: return listOf()
        val showsWithUserInfoResponse =
            api.l(parameters, showId)
        // The ce helpers turn the nullable response fields into non-null values
        return showsWithUserInfoResponse.episodes.orEmptyList().map { episodeModelResponse ->
            EpisodeInfo(
                id = episodeModelResponse.id,
                title = episodeModelResponse.title.e(),
                number = episodeModelResponse.number.c(),
                season = episodeModelResponse.season.c(),
                thumbnail = episodeModelResponse.thumbnail,
                poster = episodeModelResponse.image.e(),
                length = episodeModelResponse.length.d(),
                link = episodeModelResponse.link.e(),
                userData = EpisodeInfoUserData(
                    words = episodeModelResponse.userData?.words.c(),
                    link = episodeModelResponse.userData?.link.e(),
                    startTime = episodeModelResponse.userData?.startTime.d()
                ),
                isFree = episodeModelResponse.isFree.h()
            )
        }
    }

}
