package com.microsoft.clarity.Ya

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An episode row of the kids catalog (table kids_catalog_episode): the episode a show of a category opens on.
 */
@Entity(tableName = "kids_catalog_episode")
data class a(
    @PrimaryKey @ColumnInfo(name = "primary_key") val key: String,
    @ColumnInfo(name = "show_primary_key") val showKey: String,
    @ColumnInfo(name = "category_primary_key") val categoryKey: String,
    @Embedded val details: com.microsoft.clarity.Xa.c,
)
