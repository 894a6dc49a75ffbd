/*
 * Declares a lookup and an upsert for each of three checksum tables, episode, show and category,
 * each row found by a string id.
 */
package com.microsoft.clarity.Ua

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyreza.data.db.entities.catalog.CatalogChecksumEntity
import com.cyreza.data.db.entities.catalog.CatalogEpisodeChecksumEntity
import com.cyreza.data.db.entities.catalog.CatalogShowChecksumEntity

/**
 * Room DAO of the catalog checksums (CatalogChecksumHelper's CatalogChecksumDao);
 * CyreZaDatabase.getProgressDao() returns it, y is its implementation.
 */
@Dao
interface x {
    /**
     * Returns null when no row has this id, so the first lookup for a new key yields null rather
     * than throwing.
     */
    @Query("SELECT * FROM catalog_episode_checksum WHERE id = :id")
    suspend fun getEpisodeChecksum(id: String): CatalogEpisodeChecksumEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEpisodeChecksum(checksum: CatalogEpisodeChecksumEntity)

    @Query("SELECT * FROM catalog_show_checksum WHERE id = :id")
    suspend fun getShowChecksum(id: String): CatalogShowChecksumEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertShowChecksum(checksum: CatalogShowChecksumEntity)

    /**
     * Like the other two lookups, this matches the id exactly, and a key with no row gives null.
     */
    @Query("SELECT * FROM catalog_category_checksum WHERE id = :id")
    suspend fun getCategoryChecksum(id: String): CatalogChecksumEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCategoryChecksum(checksum: CatalogChecksumEntity)
}
