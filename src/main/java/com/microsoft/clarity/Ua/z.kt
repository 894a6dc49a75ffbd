package com.microsoft.clarity.Ua

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of the catalog categories (main, kids, Netflix), their links to shows and episodes and
 * the Netflix banners; CyreZaDatabase.getCatalogDao() returns it, A is its implementation. A key is
 * the catalog key of Sa.a.d(), the prefix of every primary key of the current catalog.
 */
@Dao
interface z {
    /** Netflix categories of the catalog that have episodes, with them. */
    @Transaction
    @Query("SELECT * FROM netflix_catalog_categories WHERE primary_key LIKE :key || '%' AND primary_key IN (SELECT category_id FROM netflix_category_with_episodes)")
    fun b(key: String): Flow<List<com.microsoft.clarity.cb.j>>

    /** Netflix banners of the catalog, with their shows. */
    @Transaction
    @Query("SELECT * FROM netflix_banner WHERE primary_key LIKE :key || '%'")
    fun g(key: String): Flow<List<com.microsoft.clarity.db.c>>

    /** Netflix categories of the catalog, with their shows. */
    @Transaction
    @Query("SELECT * FROM netflix_catalog_categories WHERE primary_key LIKE :key || '%'")
    fun u(key: String): Flow<List<com.microsoft.clarity.cb.h>>

    /** Kids categories of the catalog that have episodes, with them. */
    @Transaction
    @Query("SELECT * FROM kids_catalog_categories WHERE primary_key LIKE :key || '%' AND primary_key IN (SELECT category_id FROM kids_category_with_episodes)")
    fun l(key: String): Flow<List<com.microsoft.clarity.Ya.j>>

    /** Kids categories of the catalog, with their shows. */
    @Transaction
    @Query("SELECT * FROM kids_catalog_categories WHERE primary_key LIKE :key || '%'")
    fun h(key: String): Flow<List<com.microsoft.clarity.Ya.h>>

    /** Main categories of the catalog that have episodes, with them. */
    @Transaction
    @Query("SELECT * FROM catalog_categories WHERE primary_key LIKE :key || '%' AND primary_key IN (SELECT category_id FROM category_with_episodes)")
    fun q(key: String): Flow<List<com.microsoft.clarity.Za.j>>

    /** Main categories of the catalog, with their shows. */
    @Transaction
    @Query("SELECT * FROM catalog_categories WHERE primary_key LIKE :key || '%'")
    fun r(key: String): Flow<List<com.microsoft.clarity.Za.h>>

    /**
     * REPLACE: a category with an existing primary key is overwritten. Categories no longer sent
     * stay stored until one of the deletes below removes them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun k(categories: List<com.microsoft.clarity.Za.e>)

    /**
     * Link rows are only ever inserted here. None of the deletes in this DAO touch a link table.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun j(links: List<com.microsoft.clarity.Za.g>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun f(links: List<com.microsoft.clarity.Za.f>)

    /**
     * These are the kids counterparts of k, j and f, with the same REPLACE rule, writing the kids
     * tables.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun s(categories: List<com.microsoft.clarity.Ya.e>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun n(links: List<com.microsoft.clarity.Ya.g>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun e(links: List<com.microsoft.clarity.Ya.f>)

    /**
     * These are the Netflix counterparts, with the same REPLACE rule, writing the Netflix tables.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun t(categories: List<com.microsoft.clarity.cb.e>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun i(links: List<com.microsoft.clarity.cb.g>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun d(links: List<com.microsoft.clarity.cb.f>)

    /**
     * Banners, like categories, have primary keys that start with the catalog key, so
     * deleteNetflixBannerCategory clears them one catalog at a time.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun p(banners: List<com.microsoft.clarity.db.a>)

    /** A null flag counts as false. */
    @Query("DELETE FROM catalog_categories WHERE primary_key LIKE :key || '%' AND internal_type = :internalType AND is_portrait_category = IFNULL(:isPortrait, 0) AND is_top10 = IFNULL(:isTop10, 0)")
    suspend fun deleteMainCategory(key: String, internalType: String, isPortrait: Boolean?, isTop10: Boolean?)

    /**
     * internal_type and both flags must all match. For example, an isTop10 of null matches only
     * rows stored with is_top10 = 0.
     */
    @Query("DELETE FROM kids_catalog_categories WHERE primary_key LIKE :key || '%' AND internal_type = :internalType AND is_portrait_category = IFNULL(:isPortrait, 0) AND is_top10 = IFNULL(:isTop10, 0)")
    suspend fun deleteKidsCategory(key: String, internalType: String, isPortrait: Boolean?, isTop10: Boolean?)

    @Query("DELETE FROM netflix_catalog_categories WHERE primary_key LIKE :key || '%' AND internal_type = :internalType AND is_portrait_category = IFNULL(:isPortrait, 0) AND is_top10 = IFNULL(:isTop10, 0)")
    suspend fun deleteNetflixCategory(key: String, internalType: String, isPortrait: Boolean?, isTop10: Boolean?)

    /**
     * LIKE key || '%' matches every primary key that starts with key. A % or _ inside key acts as
     * a wildcard too, and SQLite's LIKE ignores ASCII case.
     */
    @Query("DELETE FROM netflix_banner WHERE primary_key LIKE :key || '%'")
    suspend fun deleteNetflixBannerCategory(key: String)
}
