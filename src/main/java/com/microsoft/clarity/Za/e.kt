package com.microsoft.clarity.Za

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A category row of the main catalog (table catalog_categories).
 */
@Entity(tableName = "catalog_categories")
data class e(
    @PrimaryKey @ColumnInfo(name = "primary_key") val key: String,
    @Embedded val info: com.microsoft.clarity.Xa.a,
)
