package com.cyreza.data.network.models.response

/**
 * The user's own data on an episode: words saved from it, its link and where watching stopped.
 */
data class UserDataEpisodes(
    val words: Int?,
    val link: String?,
    val startTime: Long?,
)
