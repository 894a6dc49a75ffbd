/*
 * Parcelable record of a saved expression and its translation. Gson names map snake_case JSON keys
 * onto camelCase properties. It nests a WordContext and an Episode, and both must be Parcelable
 * for @Parcelize to generate its code.
 */
package com.cyreza.data.network.models.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * reviewed and every id are Long, so Gson expects numbers for these keys.
 */
@Parcelize
data class ListElementResponse (
    val id: Long,
    @SerializedName("user_id")
    val userID: Long,
    @SerializedName("episode_id")
    val episodeID: Long,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    val reviewed: Long,
    val expression: String,
    val translation: String,
    @SerializedName("show_id")
    val showID: Long,
    @SerializedName("language_id")
    val languageID: Long,
    @SerializedName("word_context")
    val wordContext: WordContext,
    val episode: Episode,
) : Parcelable
