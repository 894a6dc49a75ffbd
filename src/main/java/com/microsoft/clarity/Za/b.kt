package com.microsoft.clarity.Za

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A show row of the main catalog (table catalog_show), kept once per category that lists it.
 */
@Entity(tableName = "catalog_show")
data class b(
    @PrimaryKey @ColumnInfo(name = "primary_key") val key: String,
    @ColumnInfo(name = "category_id") val categoryKey: String,
    @Embedded val details: com.microsoft.clarity.Xa.e,
)
