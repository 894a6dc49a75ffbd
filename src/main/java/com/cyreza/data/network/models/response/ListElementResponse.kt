package com.cyreza.data.network.models.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as c_2

/**
 * Parcelable, so the nested WordContext and Episode types must also be Parcelable; annotated
 * fields map snake_case JSON keys.
 */
@Parcelize
data class ListElementResponse (
    val id: Long,
    @c_2("user_id")
    val userID: Long,
    @c_2("episode_id")
    val episodeID: Long,
    @c_2("created_at")
    val createdAt: String,
    @c_2("updated_at")
    val updatedAt: String,
    val reviewed: Long,
    val expression: String,
    val translation: String,
    @c_2("show_id")
    val showID: Long,
    @c_2("language_id")
    val languageID: Long,
    @c_2("word_context")
    val wordContext: WordContext,
    val episode: Episode,
) : Parcelable
