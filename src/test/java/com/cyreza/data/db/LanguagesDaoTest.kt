package com.cyreza.data.db

import androidx.room.Room
import com.microsoft.clarity.Va.a as LanguageEntity
import org.junit.Assert.assertEquals
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Ignore("CyreZaDatabase_Impl.createAllTables runs the SQL held in rSMB.dqewA, which is a pool placeholder: no database can be created until that is settled")
class LanguagesDaoTest {
    @Test
    fun fetchedLanguagesReplaceTheCachedOnes() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CyreZaDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = db.getSubtitleDao()
        dao.d(listOf(LanguageEntity(1, "French", "fr", false, null, "France", "/fr")))
        dao.d(listOf(LanguageEntity(1, "French", "fr", true, "fr.png", "France", "/fr"), LanguageEntity(2, "Spanish", "es", true, null, "Spain", "/es")))

        assertEquals(listOf(1 to true, 2 to true), dao.c().map { it.e() to it.g() })
        assertEquals("fr.png", dao.c()[0].d())
    }
}
