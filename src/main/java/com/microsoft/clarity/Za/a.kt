package com.microsoft.clarity.Za

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An episode row of the main catalog (table catalog_episode): the episode a show of a category opens on.
 */
@Entity(tableName = "catalog_episode")
data class a(
    @PrimaryKey @ColumnInfo(name = "primary_key") val key: String,
    @ColumnInfo(name = "show_primary_key") val showKey: String,
    @ColumnInfo(name = "category_primary_key") val categoryKey: String,
    @Embedded val details: com.microsoft.clarity.Xa.c,
)
