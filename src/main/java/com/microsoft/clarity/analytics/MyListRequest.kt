package com.microsoft.clarity.analytics

/**
 * The show a My List add or remove event is about, with the user's access token.
 */
data class MyListRequest(
    val token: String?,
    val showId: Int?,
    val title: String?,
)
