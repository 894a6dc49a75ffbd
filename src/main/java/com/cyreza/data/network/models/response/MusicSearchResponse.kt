/*
 * Holds the reply to a music show search or filter as Gson reads it: a list of shows with names,
 * language, genres, episode count, thumbnail, dialect and age option.
 */
package com.cyreza.data.network.models.response

import com.google.gson.annotations.SerializedName

/**
 * Music shows found by a search or a filter.
 */
data class MusicSearchResponse(
    val data: List<Show>?,
) {
    /**
     * Every field is nullable, so a key missing from the JSON reads as null; the snake_case keys
     * map through SerializedName.
     */
    data class Show(
        val id: Int?,
        val name: String?,
        @SerializedName("show_public_name")
        val showPublicName: String?,
        @SerializedName("show_language")
        val showLanguage: Int?,
        @SerializedName("show_id")
        val showId: Int?,
        @SerializedName("show_genre")
        val showGenre: List<String>?,
        @SerializedName("total_number_of_episodes")
        val totalNumberOfEpisodes: Int?,
        val thumbnail: String?,
        @SerializedName("public_options")
        val publicOptions: PublicOptions?,
        @SerializedName("dialect_name")
        val dialectName: String?,
        @SerializedName("dialect_icon")
        val dialectIcon: String?,
    ) {
        data class PublicOptions(
            @SerializedName("age_restriction")
            val ageRestriction: Int?,
        )
    }
}
