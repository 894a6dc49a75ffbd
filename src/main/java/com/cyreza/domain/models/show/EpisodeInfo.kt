package com.cyreza.domain.models.show

/**
 * An episode in a show's episode list (or a song of a music show), with the user's data on it.
 * The show use cases fill number/season/poster/userData/isFree; the music one fills the
 * thumbnailUrl/seasonNumber/episodeNumber/showId/dialect fields.
 */
data class EpisodeInfo(
    val id: Int,
    val title: String,
    val number: Int = 0,
    val season: Int = 0,
    val thumbnail: String?,
    val poster: String = "",
    val length: Long,
    val link: String,
    val userData: EpisodeInfoUserData? = null,
    val isFree: Boolean = false,
    val thumbnailUrl: String? = null,
    val seasonNumber: Int = season,
    val episodeNumber: Int = number,
    val configTimestamp: Long? = null,
    val show: Boolean = false,
    val showId: Int = 0,
    val dialectIcon: String? = null,
    val dialectName: String? = null,
) : java.io.Serializable {
    /**
     * Another name for userData, not a separate value. The class is Serializable, so every field
     * type added here must be Serializable as well.
     */
    val episodeInfoUserData: EpisodeInfoUserData? get() = userData
}

/**
 * The user's data on an episode: words saved from it, its link and where watching stopped.
 */
data class EpisodeInfoUserData(
    val words: Int,
    val link: String,
    val startTime: Long,
) : java.io.Serializable
