package com.cyreza.data.network.models.response

/**
 * The continue-watching row: the shows the user has started, least watched first.
 */
data class ContinueWatchedResponse(val data: List<ShowResponse>?)
