package com.microsoft.clarity.Ua

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Room DAO of the catalog shows (main, kids, Netflix, Netflix banners); CyreZaDatabase.getLessonDao()
 * returns it, n is its implementation.
 */
@Dao
interface c {
    /**
     * All four inserts replace a row that clashes on a key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun h(shows: List<com.microsoft.clarity.Za.b>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun f(shows: List<com.microsoft.clarity.Ya.c>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun e(shows: List<com.microsoft.clarity.cb.c>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun c(shows: List<com.microsoft.clarity.db.b>)

    /** Removes a show from a row of the main catalog (my list), by show id and internal type. */
    @Query("DELETE FROM catalog_show WHERE show_id = :showId AND internal_type = :internalType")
    suspend fun d(showId: Int, internalType: String)

    @Query("DELETE FROM kids_catalog_show WHERE show_id = :showId AND internal_type = :internalType")
    suspend fun i(showId: Int, internalType: String)

    @Query("DELETE FROM netflix_catalog_show WHERE show_id = :showId AND internal_type = :internalType")
    suspend fun j(showId: Int, internalType: String)

    /**
     * Exact match on category_id, unlike the prefix match of the explore content deletes.
     */
    @Query("DELETE FROM catalog_show WHERE category_id = :categoryKey")
    suspend fun deleteMainShows(categoryKey: String)

    @Query("DELETE FROM kids_catalog_show WHERE category_id = :categoryKey")
    suspend fun deleteKidsShows(categoryKey: String)

    @Query("DELETE FROM netflix_catalog_show WHERE category_id = :categoryKey")
    suspend fun deleteNetflixShows(categoryKey: String)
}
