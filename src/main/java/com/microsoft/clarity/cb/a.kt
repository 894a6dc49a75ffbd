package com.microsoft.clarity.cb

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An episode row of the Netflix catalog (table netflix_catalog_episode): the episode a show of a category opens on.
 */
@Entity(tableName = "netflix_catalog_episode")
data class a(
    @PrimaryKey @ColumnInfo(name = "primary_key") val key: String,
    @ColumnInfo(name = "show_primary_key") val showKey: String,
    @ColumnInfo(name = "category_primary_key") val categoryKey: String,
    @Embedded val details: com.microsoft.clarity.Xa.c,
)
