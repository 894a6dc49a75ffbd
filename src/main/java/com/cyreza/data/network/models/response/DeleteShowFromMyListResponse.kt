package com.cyreza.data.network.models.response

/**
 * The server's answer to removing a show from my list: deleted is 1 when it was removed.
 */
data class DeleteShowFromMyListResponse(
    val deleted: Int?,
)
