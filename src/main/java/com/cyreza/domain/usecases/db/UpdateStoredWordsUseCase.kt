/*
 * Updates one stored word through the DAO on the IO dispatcher, then writes a debug log line.
 */
package com.cyreza.domain.usecases.db

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import na.WordDao
import oa.WordEntity

class UpdateStoredWordsUseCase(private val wordDao: WordDao) {

    /**
     * The caller suspends until both steps finish, and the value returned is Log.d's Int, the
     * block's last expression.
     */
    suspend fun updateWord(word: WordEntity) = withContext(Dispatchers.IO) {
        wordDao.update(word)
        Log.d("DATABASE", "Update")
    }
}
