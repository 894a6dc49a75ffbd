package com.microsoft.clarity.db

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The show a Netflix banner opens (table netflix_banner_show); parentId is the banner's key.
 */
@Entity(tableName = "netflix_banner_show")
data class b(
    @PrimaryKey @ColumnInfo(name = "primary_key") val key: String,
    @ColumnInfo(name = "parent_id") val parentId: String,
    @Embedded val details: com.microsoft.clarity.Xa.e,
)
