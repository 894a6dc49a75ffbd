package com.cyreza.domain.models.show

/**
 * A show as the show details screen shows it: titles, description, art, genres, trailer, whether it
 * is free and in the user's list, and the user's data on it.
 */
data class ShowInfo(
    val id: Int,
    val title: String?,
    val publicTitle: String?,
    val description: String,
    val image: String?,
    val genre: List<ShowGenre>,
    val trailer: String?,
    val isFree: Boolean,
    val isAddedToMyList: Boolean,
    val userData: ShowInfoUserData?,
)

/**
 * One genre of a show, as its tag.
 */
data class ShowGenre(val tag: String)

/**
 * The user's data on a show: the episode last watched (0 when none), its words studied, in the show and
 * known, their total and the progress (0 where the server sends none).
 */
data class ShowInfoUserData(
    val lastViewedID: Int,
    val studied: Long = 0,
    val wordsInShow: Long = 0,
    val wordsKnown: Long = 0,
    val total: Long = 0,
    val progress: Long = 0,
)
