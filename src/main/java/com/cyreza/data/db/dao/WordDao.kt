/*
 * Declares the Room queries over words and user_words_metadata. Room generates their bodies,
 * except for replaceWords, which is written here and runs its delete and insert in one
 * transaction, so a failure part way leaves the old words in place. Reads come three ways:
 * one-shot lists, Flows that re-emit when the tables change, and a PagingSource for paging the
 * words of one type.
 */
package com.cyreza.data.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.microsoft.clarity.entities.UserWordsMetadataEntity
import com.microsoft.clarity.entities.WordEntity
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of the user's saved words (table words) and of their per-type totals (table
 * user_words_metadata). WordDaoImpl is its generated implementation.
 */
@Dao
interface WordDao {
    /**
     * REPLACE overwrites a word whose key already exists instead of failing on the duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWords(words: List<WordEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMetadata(metadata: UserWordsMetadataEntity)

    @Query("DELETE FROM words WHERE word_type == :type")
    suspend fun deleteWordsByType(type: String)

    @Query("DELETE FROM words")
    suspend fun deleteAllWords()

    @Query("DELETE FROM words WHERE word_id IN (:wordIds)")
    suspend fun deleteWordsByIds(wordIds: List<Long>)

    @Query("UPDATE user_words_metadata SET total_words = :totalWords WHERE id = :id")
    suspend fun updateTotalWords(id: String, totalWords: Int)

    /** Swaps the stored words for the given ones in one transaction. */
    @Transaction
    suspend fun replaceWords(words: List<WordEntity>) {
        deleteAllWords()
        insertWords(words)
    }

    /**
     * A null wordType makes the first test true for every row, so all words come back, ordered by
     * position.
     */
    @Query("SELECT * FROM words WHERE (:wordType IS NULL OR word_type = :wordType) ORDER BY position")
    suspend fun getWordsByType(wordType: String?): List<WordEntity>

    @Query("SELECT encoded_data FROM user_words_metadata WHERE id = :id")
    fun getEncodedData(id: String): Flow<String?>

    @Query("SELECT total_words FROM user_words_metadata WHERE id = :id")
    fun getTotalWords(id: String): Flow<Int>

    @Query("SELECT * FROM words WHERE word_type = :wordType ORDER BY position")
    fun getWordsPagingSource(wordType: String): PagingSource<Int, WordEntity>
}
