package com.cyreza.data.network.models.response

import com.google.gson.annotations.SerializedName

/**
 * Today's daily game: which game it is, the user's streak of days played and whether today's is done.
 */
data class DailyGameResponse(
    @SerializedName("current_game")
    val currentGame: String?,
    val streak: Int?,
    @SerializedName("is_game_finished")
    val isGameFinished: Boolean?,
)
