package com.cyreza.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.microsoft.clarity.bb.a
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of the cached music catalogs (table music_catalog, one row per catalog id).
 * MusicDaoImpl is its generated implementation.
 */
@Dao
interface MusicDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCatalog(item: a)

    /** Replaces the catalog stored under [id] with [item] in one transaction. */
    @Transaction
    suspend fun upsertCatalog(id: Int, item: a) {
        // Delete first, then insert. The transaction keeps readers from seeing the catalog removed
        // but not yet written back.
        deleteCatalogById(id)
        insertCatalog(item)
    }

    @Query("DELETE FROM music_catalog WHERE id = :id")
    suspend fun deleteCatalogById(id: Int)

    /**
     * Room re-emits this Flow whenever music_catalog changes. It emits null while no row has the
     * id.
     */
    @Query("SELECT * FROM music_catalog WHERE id = :id")
    fun getCatalogById(id: Int): Flow<a?>
}
