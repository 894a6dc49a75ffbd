package com.cyreza.data.db

import androidx.room.Room
import com.cyreza.data.db.model.music.MusicArtistDB
import com.cyreza.data.db.model.music.MusicCatalogItemDB
import com.microsoft.clarity.Ta.a as ArtistsConverter
import com.microsoft.clarity.Ta.b as ItemsConverter
import com.microsoft.clarity.bb.a as MusicCatalogEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Ignore("CyreZaDatabase_Impl.createAllTables runs the SQL held in rSMB.dqewA, which is a pool placeholder: no database can be created until that is settled")
class MusicDaoTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CyreZaDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.getMusicDao()

    /** The stored row's items and artists, read back through the table's own converters. */
    private fun stored(id: Int): List<Any>? = db.query("SELECT items, artists FROM music_catalog WHERE id = ?", arrayOf(id)).use {
        if (it.moveToFirst()) listOf(ItemsConverter().b(it.getString(0)), ArtistsConverter().b(it.getString(1))) else null
    }

    private fun catalog(id: Int, artist: String) = MusicCatalogEntity(
        id, listOf(MusicCatalogItemDB("playlist", null)), emptyList(), listOf(MusicArtistDB(5, artist, artist, "thumb")), emptyList(),
    )

    @Test
    fun upsertReplacesTheCatalogStoredUnderItsId() = runBlocking {
        dao.upsertCatalog(1, catalog(1, "first"))
        dao.upsertCatalog(1, catalog(1, "second"))

        assertEquals(listOf(listOf(MusicCatalogItemDB("playlist", null)), listOf(MusicArtistDB(5, "second", "second", "thumb"))), stored(1))
    }

    @Test
    fun deleteRemovesOnlyThatCatalog() = runBlocking {
        dao.insertCatalog(catalog(1, "first"))
        dao.insertCatalog(catalog(2, "other"))
        dao.deleteCatalogById(1)

        assertEquals(null, stored(1))
        assertEquals(listOf(MusicArtistDB(5, "other", "other", "thumb")), stored(2)!![1])
    }
}
