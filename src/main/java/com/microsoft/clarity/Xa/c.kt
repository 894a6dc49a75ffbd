package com.microsoft.clarity.Xa

import androidx.room.ColumnInfo

/**
 * The episode fields shared by the catalog episode tables, embedded after the row's three keys.
 */
data class c(
    @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "show_id") val showId: Int?,
    @ColumnInfo(name = "show_title") val showTitle: String?,
    @ColumnInfo(name = "show_public_title") val showPublicTitle: String?,
    @ColumnInfo(name = "episode_number") val episodeNumber: Int,
    @ColumnInfo(name = "season") val season: Int,
    @ColumnInfo(name = "time") val time: Int,
    @ColumnInfo(name = "words") val words: Int,
    @ColumnInfo(name = "thumbnail") val thumbnail: String,
    @ColumnInfo(name = "transparent_image") val transparentImage: String?,
    @ColumnInfo(name = "dialect_icon") val dialectIcon: String?,
    @ColumnInfo(name = "dialect_name") val dialectName: String?,
    @ColumnInfo(name = "age_restriction") val ageRestriction: Int?,
    @ColumnInfo(name = "position") val position: Int,
)
