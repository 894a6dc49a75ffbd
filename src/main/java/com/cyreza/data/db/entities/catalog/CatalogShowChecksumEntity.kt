package com.cyreza.data.db.entities.catalog

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The last show checksum stored for a catalog key (table catalog_show_checksum); a changed value makes the
 * cached rows of that key be dropped.
 */
@Entity(tableName = "catalog_show_checksum")
data class CatalogShowChecksumEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "show_checksum") val value: Int?,
)
