/*
 * Declares the writes for three episode tables: a batch insert per table and a delete of one
 * category's episodes per table.
 */
package com.microsoft.clarity.Ua

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Room DAO of the catalog episodes (main, kids, Netflix); CyreZaDatabase.getUserDao() returns it,
 * p is its implementation.
 */
@Dao
interface o {
    /**
     * On REPLACE, a row that clashes with an existing key is overwritten instead of aborting the
     * batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun f(episodes: List<com.microsoft.clarity.Za.a>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun a(episodes: List<com.microsoft.clarity.Ya.a>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun c(episodes: List<com.microsoft.clarity.cb.a>)

    /**
     * Matches category_primary_key exactly, so only that category's episodes are removed, and a
     * key with no rows deletes nothing.
     */
    @Query("DELETE FROM catalog_episode WHERE category_primary_key = :categoryKey")
    suspend fun deleteMainEpisodes(categoryKey: String)

    @Query("DELETE FROM kids_catalog_episode WHERE category_primary_key = :categoryKey")
    suspend fun deleteKidsEpisodes(categoryKey: String)

    @Query("DELETE FROM netflix_catalog_episode WHERE category_primary_key = :categoryKey")
    suspend fun deleteNetflixEpisodes(categoryKey: String)
}
