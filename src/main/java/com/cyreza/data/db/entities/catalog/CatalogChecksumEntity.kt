package com.cyreza.data.db.entities.catalog

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The last category checksum stored for a catalog key (table catalog_category_checksum); a changed value makes the
 * cached rows of that key be dropped.
 */
@Entity(tableName = "catalog_category_checksum")
data class CatalogChecksumEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "category_checksum") val value: Int?,
)
