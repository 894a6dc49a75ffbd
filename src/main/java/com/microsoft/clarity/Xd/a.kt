package com.microsoft.clarity.Xd

/**
 * SearchResultItem (obfuscated name Xd.a): one row of the search and filter results, a show or a
 * song. i() is the show id, f() the episode id, h() the title, j() the public title, g() the
 * thumbnail.
 */
data class a(
    val showId: Int,
    val id: Int,
    val thumbnail: String,
    val title: String,
    val publicTitle: String,
    val langRestriction: String,
    val dialectName: String?,
    val dialectIcon: String?,
    val isMusic: Boolean,
    val numberOfEpisodes: Int = 0,
    val avgEpisodeDuration: Int = 0,
) {
    /** The episode id (id), as the search screen names it. */
    val episodeId: Int get() = id

    /**
     * These return the fields unchanged. i() and f() together are the pair the results adapter's
     * diff matches rows on.
     */
    fun i(): Int = showId
    fun f(): Int = id
    fun h(): String = title
    fun j(): String = publicTitle
    fun g(): String = thumbnail
}
