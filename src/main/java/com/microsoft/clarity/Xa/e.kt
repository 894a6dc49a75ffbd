package com.microsoft.clarity.Xa

import androidx.room.ColumnInfo

/**
 * The show fields shared by the catalog show tables and the Netflix banner show table, embedded
 * after the row's own keys. Genres are kept joined with ", ".
 */
data class e(
    @ColumnInfo(name = "show_id") val showId: Int?,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "public_title") val publicTitle: String,
    @ColumnInfo(name = "description") val description: String,
    @ColumnInfo(name = "difficulty") val difficulty: String,
    @ColumnInfo(name = "thumbnail") val thumbnail: String,
    @ColumnInfo(name = "portrait_thumbnail") val portraitThumbnail: String?,
    @ColumnInfo(name = "top10_thumbnail") val top10Thumbnail: String?,
    @ColumnInfo(name = "bottom_tag") val bottomTag: String,
    @ColumnInfo(name = "dialect_iso") val dialectIso: String,
    @ColumnInfo(name = "dialect_name") val dialectName: String,
    @ColumnInfo(name = "dialect_icon") val dialectIcon: String,
    @ColumnInfo(name = "avg_episode_duration") val avgEpisodeDuration: Int,
    @ColumnInfo(name = "number_of_episodes") val numberOfEpisodes: Int,
    @ColumnInfo(name = "age_restriction") val ageRestriction: Int,
    @ColumnInfo(name = "episode_id") val episodeId: Int?,
    @ColumnInfo(name = "coming_soon") val comingSoon: Boolean,
    @ColumnInfo(name = "coming_soon_month") val comingSoonMonth: Int,
    @ColumnInfo(name = "genres") val genres: String,
    @ColumnInfo(name = "language_id") val languageId: Int,
    @ColumnInfo(name = "position") val position: Int?,
    @ColumnInfo(name = "internal_type") val internalType: String,
)
