package com.cyreza.data.network.models.response

import com.google.gson.annotations.SerializedName

/**
 * The user's own data on an episode: words saved from it, its link and where watching stopped.
 */
data class UserDataEpisodes(
    val words: Int?,
    val link: String?,
    @SerializedName("start_time")
    val startTime: Long?,
)
