package com.microsoft.clarity.cb

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A show row of the Netflix catalog (table netflix_catalog_show), kept once per category that lists it.
 */
@Entity(tableName = "netflix_catalog_show")
data class c(
    @PrimaryKey @ColumnInfo(name = "primary_key") val key: String,
    @ColumnInfo(name = "category_id") val categoryKey: String,
    @Embedded val details: com.microsoft.clarity.Xa.e,
)
