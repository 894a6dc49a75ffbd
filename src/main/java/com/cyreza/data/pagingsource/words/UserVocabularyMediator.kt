/*
 * Keeps a Room-cached, paged list of one type of user word filled from the network. On refresh it
 * fetches page 1. On append it takes the page from the remote key row stored under the type's
 * table name, and prepend always ends. In one transaction it clears stored words of the type on
 * refresh, then writes the next key, the converted words and the metadata.
 */
package com.cyreza.data.pagingsource.words

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import com.cyreza.data.db.CyreZaDatabase
import com.cyreza.data.network.models.response.ShowFlashcardResponseKt.toFlashcards
import com.cyreza.domain.models.UserWordType
import com.microsoft.clarity.Va.b
import com.microsoft.clarity.Va.c
import com.microsoft.clarity.ce.c as orZero
import com.microsoft.clarity.ce.e
import com.microsoft.clarity.ce.f
import com.microsoft.clarity.entities.WordEntity as SubtitleEntity
import com.microsoft.clarity.jb.o

@OptIn(ExperimentalPagingApi::class)
class UserVocabularyMediator(
    private val database: CyreZaDatabase,
    private val userRepository: o,
    private val wordType: UserWordType
) : RemoteMediator<Int, SubtitleEntity>() {

    private val remoteKeyDao = database.remoteKeyDao()
    private val wordDao = database.wordDao

    /**
     * A refresh runs each time paging starts, so cached rows are replaced before the list is used.
     */
    override suspend fun initialize(): InitializeAction =
        InitializeAction.LAUNCH_INITIAL_REFRESH

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, SubtitleEntity>
    ): MediatorResult {
        return try {
            // Remote key entry used for each word type
            val tableName = when (wordType) {
                UserWordType.LEARNING -> "vocabulary_words"
                UserWordType.DUETOREVIEW -> "vocabulary_words_due_to_review"
                UserWordType.MASTERED -> "vocabulary_words_mastered"
            }

            val page = when (loadType) {
                LoadType.REFRESH -> 1
                // Pages only grow forward from 1, so nothing comes before the first page.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    val remoteKey = database.withTransaction {
                        remoteKeyDao.a(tableName)
                    }

                    // If no key row exists, or it yields null, appending stops.
                    remoteKey?.b()
                        ?: return MediatorResult.Success(endOfPaginationReached = true)
                }
            }

            val response = userRepository.q(
                wordType,
                PAGE_SIZE,
                page
            )

            // The delete and inserts share one transaction, so readers never see the emptied table
            // without its new rows.
            database.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    wordDao.deleteWordsByType(wordType.stringValue)
                }

                // For example, page 3 with count 40 stores key 4, while count 0 stores null and
                // ends later appends.
                val nextKey = if (response.count == 0) null else page + 1

                val words = toFlashcards(
                    response,
                    page,
                    wordType.stringValue
                )

                remoteKeyDao.b(
                    b(tableName, nextKey)
                )

                wordDao.insertWords(words.f())

                wordDao.insertMetadata(
                    c(
                        wordType.stringValue.e(),
                        response.total.orZero(),
                        response.encoded
                    )
                )
            }

            MediatorResult.Success(
                endOfPaginationReached = response.count == 0
            )
        } catch (e: Exception) {
            // Any network or database exception becomes an Error, and Room rolls back the open
            // transaction.
            MediatorResult.Error(e)
        }
    }

    companion object {
        /**
         * Each request asks for 100 words, whatever size the PagingState config uses.
         */
        private const val PAGE_SIZE = 100
    }
}
