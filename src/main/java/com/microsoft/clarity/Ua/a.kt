package com.microsoft.clarity.Ua

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of the explore content of the main catalog (entries, their categories and the links to
 * shows); CyreZaDatabase.getVocabularyDao() returns it, b is its implementation.
 */
@Dao
interface a {
    /**
     * REPLACE: a row with a clashing key overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun f(categories: List<com.microsoft.clarity.ab.a>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun b(entries: List<com.microsoft.clarity.ab.e>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun a(links: List<com.microsoft.clarity.ab.b>)

    /** The explore entries of the catalog [key], with their categories and shows. */
    @Transaction
    @Query("SELECT * FROM explore_content WHERE primary_key LIKE :key || '%'")
    fun c(key: String): Flow<List<com.microsoft.clarity.ab.f>>

    /**
     * Same prefix match as c. Only explore_content rows are deleted here.
     */
    @Query("DELETE FROM explore_content WHERE primary_key LIKE :key || '%'")
    suspend fun deleteExploreContentByKey(key: String)

    /**
     * Deletes from explore_content_categories, matching its id column.
     */
    @Query("DELETE FROM explore_content_categories WHERE id = :id")
    suspend fun deleteExploreContentById(id: Int)
}
