package com.cyreza.data.network.gateways.show

import com.cyreza.data.network.models.response.ShowEpisodesResponse
import com.google.gson.annotations.SerializedName

/**
 * A show with its seasons, as the show API details it.
 */
data class ShowDetailsDTO(
    val id: Int?,
    val title: String?,
    @SerializedName("public_title")
    val publicTitle: String?,
    val description: String?,
    val difficulty: String?,
    @SerializedName("language_id")
    val languageId: Int?,
    val genres: List<String>?,
    val seasons: List<ShowEpisodesResponse>?,
)
