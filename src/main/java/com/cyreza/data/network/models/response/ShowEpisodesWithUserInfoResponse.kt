package com.cyreza.data.network.models.response

/**
 * A show's episodes, each with the user's data on it.
 */
data class ShowEpisodesWithUserInfoResponse(
    val episodes: List<EpisodeModelResponse>?,
)
