package com.cyreza.data.db

import androidx.room.Room
import com.cyreza.data.db.model.music.GrammaticalJsonDB
import com.cyreza.data.db.model.music.GrammaticalJsonWordDB
import com.microsoft.clarity.entities.UserWordsMetadataEntity
import com.microsoft.clarity.entities.WordDataEntity
import com.microsoft.clarity.entities.WordEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Ignore("CyreZaDatabase_Impl.createAllTables runs the SQL held in rSMB.dqewA, which is a pool placeholder: no database can be created until that is settled")
class WordDaoTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CyreZaDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.getWordDao()

    private fun word(id: String, wordId: Long, text: String, type: String, position: Int) = WordEntity(
        id, wordId, WordDataEntity(
            7, "2024-01-01", "2024-01-02", text, 3, "translation of $text", 1000, 2000, "video", "yt",
            "thumb", "subtitle", "subtitle translation", false, "series", "noun", 1, 2,
            GrammaticalJsonDB(listOf(GrammaticalJsonWordDB("noun", text, null, null, "f", null, null, null, null, null, null))),
            "show", 4, "2024-01-03", 1, null, true, type, position,
        )
    )

    @Test
    fun wordsAreStoredAndReadBackByTypeInPositionOrder() = runBlocking {
        val second = word("b_1", 2, "bonjour", "saved", 2)
        val first = word("a_1", 1, "merci", "saved", 1)
        dao.insertWords(listOf(second, first, word("c_1", 3, "oui", "learned", 0)))

        assertEquals(listOf(first, second), dao.getWordsByType("saved"))
        assertEquals(3, dao.getWordsByType(null).size)
    }

    @Test
    fun insertingAnExistingIdReplacesTheRow() = runBlocking {
        dao.insertWords(listOf(word("a_1", 1, "merci", "saved", 1)))
        val changed = word("a_1", 1, "merci beaucoup", "saved", 1)
        dao.insertWords(listOf(changed))

        assertEquals(listOf(changed), dao.getWordsByType("saved"))
    }

    @Test
    fun deletingByWordIdsKeepsTheOtherWords() = runBlocking {
        val kept = word("b_1", 2, "bonjour", "saved", 2)
        dao.insertWords(listOf(word("a_1", 1, "merci", "saved", 1), kept, word("c_1", 3, "oui", "saved", 3)))
        dao.deleteWordsByIds(listOf(1L, 3L))

        assertEquals(listOf(kept), dao.getWordsByType("saved"))
    }

    @Test
    fun totalWordsFollowTheStoredMetadata() = runBlocking {
        dao.insertMetadata(UserWordsMetadataEntity("saved", 10, "abc"))
        dao.updateTotalWords("saved", 12)

        assertEquals(12, dao.getTotalWords("saved").first())
        assertEquals("abc", dao.getEncodedData("saved").first())
    }
}
