package com.cyreza.data.network.models.response

/**
 * The answer to an episode request: the episode and the playlists (of a music show) it is in.
 */
data class GetEpisodeResponse(
    val episode: EpisodeResponse,
    val playlists: List<EpisodePlaylistResponse>? = null,
)

/** A playlist an episode belongs to. */
data class EpisodePlaylistResponse(val id: Int)
