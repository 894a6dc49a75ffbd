package com.microsoft.clarity.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A banner of the Netflix catalog (table netflix_banner); position is its place in the response.
 */
@Entity(tableName = "netflix_banner")
data class a(
    @PrimaryKey @ColumnInfo(name = "primary_key") val key: String,
    @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "logo_image") val logoImage: String,
    @ColumnInfo(name = "background_image") val backgroundImage: String,
    @ColumnInfo(name = "position") val position: Int,
)
