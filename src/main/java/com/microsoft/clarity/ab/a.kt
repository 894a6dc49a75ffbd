package com.microsoft.clarity.ab

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A category of an explore-content entry (table explore_content_categories); parentId is the
 * entry's key.
 */
@Entity(tableName = "explore_content_categories")
data class a(
    @PrimaryKey @ColumnInfo(name = "primary_key") val key: String,
    @ColumnInfo(name = "parent_id") val parentId: String,
    @Embedded val info: com.microsoft.clarity.Xa.a,
)
