package com.cyreza.data.db.entities.catalog

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The last episode checksum stored for a catalog key (table catalog_episode_checksum); a changed value makes the
 * cached rows of that key be dropped.
 */
@Entity(tableName = "catalog_episode_checksum")
data class CatalogEpisodeChecksumEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "episode_checksum") val value: Int?,
)
