package com.cyreza.data.network.models.response

/**
 * The user's my-list row: the shows the user keeps.
 */
data class GetMyListResponse(val data: List<ShowResponse>?)
