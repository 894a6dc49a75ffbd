/*
 * Turns a show reply into the domain ShowInfo, filling each missing field with an empty or zero
 * value so screens get plain data.
 */
package com.cyreza.data.network.models.response

import com.cyreza.domain.models.show.ShowGenre
import com.cyreza.domain.models.show.ShowInfo
import com.cyreza.domain.models.show.ShowInfoUserData
import com.microsoft.clarity.Ra.a
import javax.inject.Inject

/**
 * The server's show as the domain ShowInfo; a show without an id gives null.
 */
class ShowInfoMapper @Inject constructor() : a<GetShowModelResponse, ShowInfo?> {
    override fun a(input: GetShowModelResponse): ShowInfo? {
        // Without an id the show is dropped: the mapper returns null rather than a ShowInfo.
        val id = input.id ?: return null
        // Null flags count as false and null numbers as 0; ShowInfoUserData's six numbers go by
        // position, so their order here must match its constructor.
        return ShowInfo(
            id = id,
            title = input.title,
            publicTitle = input.publicTitle,
            description = input.description.orEmpty(),
            image = input.image,
            genre = input.genres.orEmpty().map { ShowGenre(it) },
            trailer = input.trailer,
            isFree = input.isFree == true,
            isAddedToMyList = input.inMyList == true,
            userData = ShowInfoUserData(
                input.lastViewedId ?: 0,
                input.studied ?: 0,
                input.wordsInShow ?: 0,
                input.wordsKnown ?: 0,
                input.total ?: 0,
                input.progress ?: 0,
            ),
        )
    }
}
