package com.microsoft.clarity.items

/**
 * A track shown in a list: the episode (id) of the show it plays, its song name, artist name
 * (episodeName) and the episode's own name (publicName).
 */
data class TrackItem(
    val id: Int,
    val thumbnail: String,
    val name: String,
    val episodeName: String,
    val showId: Int,
    val showPublicName: String,
    val publicName: String,
)
