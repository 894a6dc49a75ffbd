package com.cyreza.data.network.models.response

import com.google.gson.annotations.SerializedName

/**
 * A show as the server sends it for the show details screen, with the user's data on it.
 */
data class GetShowModelResponse(
    val id: Int?,
    val title: String?,
    @SerializedName("public_title")
    val publicTitle: String?,
    val description: String?,
    val image: String?,
    val genres: List<String>?,
    val trailer: String?,
    @SerializedName("is_free")
    val isFree: Boolean?,
    @SerializedName("in_my_list")
    val inMyList: Boolean?,
    @SerializedName("last_viewed_id")
    val lastViewedId: Int?,
    val studied: Long?,
    @SerializedName("words_in_show")
    val wordsInShow: Long?,
    @SerializedName("words_known")
    val wordsKnown: Long?,
    val total: Long?,
    val progress: Long?,
)
