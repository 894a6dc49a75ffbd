/*
 * Stores and reads vocabulary data in a Room/SQLite database with two tables. The `words` table
 * holds one row per WordEntity, which wraps a nested WordDataEntity. The `user_words_metadata`
 * table holds a total word count and an encoded string per id. The constructor builds reusable
 * insert, update and delete statements over the shared RoomDatabase, and every write method runs
 * its work as a suspend call through CoroutinesRoom inside a transaction. Reads come in three
 * forms: a one-shot suspend list query, Flows that re-query when the metadata table changes, and a
 * PagingSource that loads words page by page ordered by position. Both row readers rebuild
 * entities column by column, turning 0/1 integers into booleans and grammatical_json text into a
 * GrammaticalJsonDB through the shared converter.
 */
package com.cyreza.data.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.modifier.Zn.ZKpdzAJdaJvFD;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;

import com.cyreza.data.db.converters.GrammaticalJsonConverter;
import com.cyreza.data.db.model.music.GrammaticalJsonDB;
import com.microsoft.clarity.R0.yVOR.kYiXeQSBFsMZ;
import com.microsoft.clarity.entities.UserWordsMetadataEntity;
import com.microsoft.clarity.entities.WordDataEntity;
import com.microsoft.clarity.entities.WordEntity;
import com.microsoft.clarity.z3.BCr.PcWvZ;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordDaoImpl implements WordDao {
  // The database that every statement, query, transaction and Flow in this class runs against; the
  // adapters and shared statements built in the constructor are bound to this same instance.
  private final RoomDatabase __db;

  // Writes whole WordEntity rows with INSERT OR REPLACE; insertWords drives it, one execution per
  // list element.
  private final EntityInsertionAdapter<WordEntity> __insertAdapterOfWordEntity;

  // Writes one user_words_metadata row per call; insertMetadata drives it.
  private final EntityInsertionAdapter<UserWordsMetadataEntity> __insertAdapterOfUserWordsMetadataEntity;

  // Rewrites all 29 columns of the words row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<WordEntity> __updateAdapterOfWordEntity;

  // Shared statements are compiled once and handed out by acquire() and taken back by release(),
  // so every method that acquires one must release it, as the finally blocks below do.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWordsByType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWords;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWordsByWordId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTotalWords;

  // Prepared here but not used by any query of this DAO.
  private final SharedSQLiteStatement __preparedStmtOfUnusedQuery;

  // One converter instance serves both the bind code (toJson2) and the row readers (fromJson2), so
  // the stored grammatical_json text is whatever this pair writes and reads back.
  private final GrammaticalJsonConverter __grammaticalJsonConverter = new GrammaticalJsonConverter();

  // Only stores the database and creates the adapter and statement objects; each one supplies its
  // SQL through createQuery, which Room asks for when the statement is first needed.
  public WordDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfWordEntity = new EntityInsertionAdapter<WordEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE removes a row that collides on a primary or unique key and inserts the
        // new one, so re-inserting a word whose id already exists overwrites it instead of
        // failing. The 29 placeholders are filled by bind below in exactly this column order.
        return "INSERT OR REPLACE INTO `words` (`id`,`word_id`,`episode_id`,`created_at`,`updated_at`,`word`,`show_id`,`main_translation`,`start_time`,`end_time`,`video_url`,`youtube_link`,`image_thumbnail`,`subtitle`,`subtitle_translation`,`is_learned`,`episode_type`,`part_of_speech`,`stage`,`interval`,`grammatical_json`,`show_title`,`times_seen`,`last_seen`,`season`,`episode_number`,`show_display`,`word_type`,`position`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final WordEntity entity) {
        // Slot numbers are 1-based and follow the column list in createQuery; moving a column
        // there without moving its bind here would silently write values into the wrong columns.
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getWordId());
        // Slots 1 and 2 come from the outer WordEntity; everything from slot 3 onward comes from
        // the nested WordDataEntity.
        final WordDataEntity _tmpEntity = entity.getWordData();
        statement.bindLong(3, _tmpEntity.getEpisodeId());
        statement.bindString(4, _tmpEntity.getCreatedAt());
        statement.bindString(5, _tmpEntity.getUpdatedAt());
        statement.bindString(6, _tmpEntity.getWord());
        statement.bindLong(7, _tmpEntity.getShowId());
        // main_translation is one of five columns written as NULL when absent, together with
        // grammatical_json, season, episode_number and word_type; the remaining columns are bound
        // directly without a null check.
        if (_tmpEntity.getMainTranslation() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmpEntity.getMainTranslation());
        }
        statement.bindLong(9, _tmpEntity.getStartTime());
        statement.bindLong(10, _tmpEntity.getEndTime());
        statement.bindString(11, _tmpEntity.getVideoUrl());
        statement.bindString(12, _tmpEntity.getYoutubeLink());
        statement.bindString(13, _tmpEntity.getImageThumbnail());
        statement.bindString(14, _tmpEntity.getSubtitle());
        statement.bindString(15, _tmpEntity.getSubtitleTranslation());
        // Booleans are stored as 1 or 0; both readers below turn any nonzero value back into true.
        final int _tmp = _tmpEntity.isLearned() ? 1 : 0;
        statement.bindLong(16, _tmp);
        statement.bindString(17, _tmpEntity.getEpisodeType());
        statement.bindString(18, _tmpEntity.getPartOfSpeech());
        statement.bindLong(19, _tmpEntity.getStage());
        statement.bindLong(20, _tmpEntity.getInterval());
        // The grammatical data is stored as text produced by the converter; if toJson2 returns
        // null the column is NULL, and the readers then hand back a null GrammaticalJsonDB without
        // calling fromJson2.
        final String _tmp_1 = __grammaticalJsonConverter.toJson2(_tmpEntity.getGrammaticalJson());
        if (_tmp_1 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_1);
        }
        statement.bindString(22, _tmpEntity.getShowTitle());
        statement.bindLong(23, _tmpEntity.getTimesSeen());
        statement.bindString(24, _tmpEntity.getLastSeen());
        // season and episode_number are boxed Integers, so a missing value stays NULL in the table
        // instead of becoming 0.
        if (_tmpEntity.getSeason() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmpEntity.getSeason());
        }
        if (_tmpEntity.getEpisodeNumber() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmpEntity.getEpisodeNumber());
        }
        // show_display uses the same 1/0 encoding as is_learned.
        final int _tmp_2 = _tmpEntity.getShowDisplay() ? 1 : 0;
        statement.bindLong(27, _tmp_2);
        if (_tmpEntity.getWordType() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmpEntity.getWordType());
        }
        statement.bindLong(29, _tmpEntity.getPosition());
      }
    };
    this.__insertAdapterOfUserWordsMetadataEntity = new EntityInsertionAdapter<UserWordsMetadataEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Replacing on conflict lets a repeated call with the same id overwrite total_words and
        // encoded_data rather than fail.
        return "INSERT OR REPLACE INTO `user_words_metadata` (`id`,`total_words`,`encoded_data`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final UserWordsMetadataEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getTotalWords());
        // encoded_data is the only nullable metadata column; getEncodedData reports both a NULL
        // value here and a missing row as null.
        if (entity.getEncodedData() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEncodedData());
        }
      }
    };
    this.__updateAdapterOfWordEntity = new EntityDeletionOrUpdateAdapter<WordEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation cancel this statement's change and raise an error,
        // rather than deleting a conflicting row as the insert does. The id column is set from the
        // same entity id the WHERE clause matches on, so the row keeps its key.
        return "UPDATE OR ABORT `words` SET `id` = ?,`word_id` = ?,`episode_id` = ?,`created_at` = ?,`updated_at` = ?,`word` = ?,`show_id` = ?,`main_translation` = ?,`start_time` = ?,`end_time` = ?,`video_url` = ?,`youtube_link` = ?,`image_thumbnail` = ?,`subtitle` = ?,`subtitle_translation` = ?,`is_learned` = ?,`episode_type` = ?,`part_of_speech` = ?,`stage` = ?,`interval` = ?,`grammatical_json` = ?,`show_title` = ?,`times_seen` = ?,`last_seen` = ?,`season` = ?,`episode_number` = ?,`show_display` = ?,`word_type` = ?,`position` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final WordEntity entity) {
        // The same 29 values as the insert, then the key of the row to update.
        statement.bindString(1, entity.getId());
        statement.bindLong(2, entity.getWordId());
        final WordDataEntity _tmpEntity = entity.getWordData();
        statement.bindLong(3, _tmpEntity.getEpisodeId());
        statement.bindString(4, _tmpEntity.getCreatedAt());
        statement.bindString(5, _tmpEntity.getUpdatedAt());
        statement.bindString(6, _tmpEntity.getWord());
        statement.bindLong(7, _tmpEntity.getShowId());
        if (_tmpEntity.getMainTranslation() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmpEntity.getMainTranslation());
        }
        statement.bindLong(9, _tmpEntity.getStartTime());
        statement.bindLong(10, _tmpEntity.getEndTime());
        statement.bindString(11, _tmpEntity.getVideoUrl());
        statement.bindString(12, _tmpEntity.getYoutubeLink());
        statement.bindString(13, _tmpEntity.getImageThumbnail());
        statement.bindString(14, _tmpEntity.getSubtitle());
        statement.bindString(15, _tmpEntity.getSubtitleTranslation());
        final int _tmp = _tmpEntity.isLearned() ? 1 : 0;
        statement.bindLong(16, _tmp);
        statement.bindString(17, _tmpEntity.getEpisodeType());
        statement.bindString(18, _tmpEntity.getPartOfSpeech());
        statement.bindLong(19, _tmpEntity.getStage());
        statement.bindLong(20, _tmpEntity.getInterval());
        final String _tmp_1 = __grammaticalJsonConverter.toJson2(_tmpEntity.getGrammaticalJson());
        if (_tmp_1 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_1);
        }
        statement.bindString(22, _tmpEntity.getShowTitle());
        statement.bindLong(23, _tmpEntity.getTimesSeen());
        statement.bindString(24, _tmpEntity.getLastSeen());
        if (_tmpEntity.getSeason() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmpEntity.getSeason());
        }
        if (_tmpEntity.getEpisodeNumber() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmpEntity.getEpisodeNumber());
        }
        final int _tmp_2 = _tmpEntity.getShowDisplay() ? 1 : 0;
        statement.bindLong(27, _tmp_2);
        if (_tmpEntity.getWordType() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, _tmpEntity.getWordType());
        }
        statement.bindLong(29, _tmpEntity.getPosition());
        // Slot 30 feeds WHERE id = ? with the same id as slot 1; if no row has that id, nothing is
        // changed and no row is inserted.
        statement.bindString(30, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteWordsByType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A null type is bound as NULL, and NULL never compares equal in SQL, so no rows are
        // deleted in that case, not even rows whose word_type is NULL.
        final String _query = "DELETE FROM words WHERE word_type == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllWords = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Empties the words table but leaves user_words_metadata, including its stored
        // total_words, as it was.
        final String _query = "DELETE FROM words";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWordsByWordId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes by the numeric word_id column, not by the string id key; deleteWordsByIds
        // compiles its own statement for a list of ids instead of using this one.
        final String _query = "DELETE FROM words WHERE word_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTotalWords = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Changes only an existing row: if no metadata row has this id, the statement updates
        // nothing and does not create one.
        final String _query = "UPDATE user_words_metadata SET total_words = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUnusedQuery = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = PcWvZ.pwFmzSUZpMjZVh;
        return _query;
      }
    };
  }

  // No converters have to be supplied to this class from outside; the one it uses is created in
  // its own field. The returned list is the immutable shared empty list.
  public static List getRequiredConverters() {
    return Collections.EMPTY_LIST;
  }

  // Inserts or replaces the given words together; an empty list runs no insert and still completes
  // normally.
  @Override
  public Object insertWords(final List<WordEntity> words,
      final Continuation<? super Unit> $completion) {
    // The true flag marks the work as transactional, so Room runs the callable on its transaction
    // executor and the suspend call resumes with Unit once the callable returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Only setTransactionSuccessful before endTransaction commits; if an insert throws, the
        // finally still ends the transaction and the rows already inserted from this list are
        // rolled back together.
        __db.beginTransaction();
        try {
          // Executes the one compiled insert once per list element, in list order, so a later
          // duplicate id replaces an earlier one from the same list.
          __insertAdapterOfWordEntity.insert(words);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertMetadata(final UserWordsMetadataEntity metadata,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same begin, mark, end sequence as insertWords, for a single metadata row.
          __insertAdapterOfUserWordsMetadataEntity.insert(metadata);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes every word of one word_type in a single transaction.
  @Override
  public Object deleteWordsByType(final String type,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired and bound before the try, and released in the outer finally so
        // it goes back to the shared pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWordsByType.acquire();
        int _argIndex = 1;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, type);
        }
        try {
          // The transaction is nested inside the release block, so it is always ended before the
          // statement is released.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteWordsByType.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllWords(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // No arguments to bind; otherwise the same acquire, transaction and release sequence as
        // deleteWordsByType.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWords.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllWords.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteWordsByIds(final List<Long> wordIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The IN list needs one ? per id, so the SQL text depends on the list size and is compiled
        // fresh on each call rather than taken from a shared statement. For ids [4, 9, 12] it
        // reads DELETE FROM words WHERE word_id IN (?,?,?) with 4, 9 and 12 bound to slots 1 to 3.
        final StringBuilder _sb = StringUtil.newStringBuilder();
        _sb.append("DELETE FROM words WHERE word_id IN (");
        final int _inputSize = wordIds.size();
        // An empty list yields IN (), which SQLite accepts and which matches no rows, so nothing
        // is deleted.
        StringUtil.appendPlaceholders(_sb, _inputSize);
        _sb.append(")");
        final String _sql = _sb.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Each Long is unboxed while binding, so a null element in the list throws a
        // NullPointerException before the transaction begins.
        for (long _item : wordIds) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        // The transaction opens only after all ids are bound, so a binding failure leaves the
        // table untouched.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Sets the stored count for one metadata id without touching encoded_data.
  @Override
  public Object updateTotalWords(final String id, final int totalWords,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTotalWords.acquire();
        int _argIndex = 1;
        // Binding follows the placeholder order of the SQL: total_words goes in slot 1 and the id
        // for the WHERE clause goes in slot 2.
        _stmt.bindLong(_argIndex, totalWords);
        _argIndex = 2;
        // A null id binds NULL, which matches no row, so the update then changes nothing.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateTotalWords.release(_stmt);
        }
      }
    }, $completion);
  }

  // Any DAO writes the default implementation makes run inside this outer transaction, so an
  // exception partway through rolls all of them back together instead of leaving some applied.
  @Override
  public Object replaceWords(final List<WordEntity> words, final Continuation<? super Unit> $completion) {
    // Runs the interface's default implementation inside one transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> WordDao.DefaultImpls.replaceWords(WordDaoImpl.this, words, __cont), $completion);
  }

  // Reads the matching list once; unlike the Flow methods below, the result is not re-emitted when
  // the table changes.
  @Override
  public Object getWordsByType(final String wordType,
      final Continuation<? super List<WordEntity>> $completion) {
    // A null word type matches every row.
    final String _sql = "\n"
            + "        SELECT * FROM words\n"
            + "        WHERE (? IS NULL OR word_type = ?)\n"
            + "        ORDER BY position\n"
            + "        ";
    // The pooled query is acquired with room for two arguments, because the SQL uses its
    // placeholder twice: once for the IS NULL test and once for the comparison.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (wordType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wordType);
    }
    // Both slots must carry the same value: null makes the first test true for every row, while a
    // type leaves only the comparison deciding.
    _argIndex = 2;
    if (wordType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wordType);
    }
    // The cancellation signal lets Room stop the running query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks a plain read, run on Room's query executor without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WordEntity>>() {
      @Override
      @NonNull
      public List<WordEntity> call() throws Exception {
        // Column positions are looked up by name once before the loop; getColumnIndexOrThrow fails
        // immediately if the result lacks any of the 29 columns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "word_id");
          final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "show_id");
          final int _cursorIndexOfMainTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "main_translation");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfYoutubeLink = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube_link");
          final int _cursorIndexOfImageThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "image_thumbnail");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfSubtitleTranslation = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle_translation");
          final int _cursorIndexOfIsLearned = CursorUtil.getColumnIndexOrThrow(_cursor, "is_learned");
          final int _cursorIndexOfEpisodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_type");
          final int _cursorIndexOfPartOfSpeech = CursorUtil.getColumnIndexOrThrow(_cursor, "part_of_speech");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
          final int _cursorIndexOfGrammaticalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "grammatical_json");
          final int _cursorIndexOfShowTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "show_title");
          final int _cursorIndexOfTimesSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "times_seen");
          final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "last_seen");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_number");
          final int _cursorIndexOfShowDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "show_display");
          final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(_cursor, "word_type");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          // The list is presized to the row count so it does not grow while rows are added, and
          // rows keep the ORDER BY position order of the query.
          final List<WordEntity> _result = new ArrayList<WordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final long _tmpWordId;
            _tmpWordId = _cursor.getLong(_cursorIndexOfWordId);
            final WordDataEntity _tmpEntity;
            final int _tmpEpisodeId;
            _tmpEpisodeId = _cursor.getInt(_cursorIndexOfEpisodeId);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            final String _tmpWord;
            _tmpWord = _cursor.getString(_cursorIndexOfWord);
            final int _tmpShowId;
            _tmpShowId = _cursor.getInt(_cursorIndexOfShowId);
            final String _tmpMainTranslation;
            // The nullable columns are checked with isNull before reading, so a NULL becomes null
            // in the entity rather than a value read from an empty column.
            if (_cursor.isNull(_cursorIndexOfMainTranslation)) {
              _tmpMainTranslation = null;
            } else {
              _tmpMainTranslation = _cursor.getString(_cursorIndexOfMainTranslation);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final String _tmpVideoUrl;
            _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            final String _tmpYoutubeLink;
            _tmpYoutubeLink = _cursor.getString(_cursorIndexOfYoutubeLink);
            final String _tmpImageThumbnail;
            _tmpImageThumbnail = _cursor.getString(_cursorIndexOfImageThumbnail);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            final String _tmpSubtitleTranslation;
            _tmpSubtitleTranslation = _cursor.getString(_cursorIndexOfSubtitleTranslation);
            final boolean _tmpIsLearned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLearned);
            // Any nonzero stored value reads as true, not only 1.
            _tmpIsLearned = _tmp != 0;
            final String _tmpEpisodeType;
            _tmpEpisodeType = _cursor.getString(_cursorIndexOfEpisodeType);
            final String _tmpPartOfSpeech;
            _tmpPartOfSpeech = _cursor.getString(_cursorIndexOfPartOfSpeech);
            final int _tmpStage;
            _tmpStage = _cursor.getInt(_cursorIndexOfStage);
            final int _tmpInterval;
            _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
            final GrammaticalJsonDB _tmpGrammaticalJson;
            final String _tmp_1;
            // Two steps: a NULL column gives null text, and only non-null text reaches fromJson2,
            // so the converter never sees null here.
            if (_cursor.isNull(_cursorIndexOfGrammaticalJson)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfGrammaticalJson);
            }
            if (_tmp_1 == null) {
              _tmpGrammaticalJson = null;
            } else {
              _tmpGrammaticalJson = __grammaticalJsonConverter.fromJson2(_tmp_1);
            }
            final String _tmpShowTitle;
            _tmpShowTitle = _cursor.getString(_cursorIndexOfShowTitle);
            final int _tmpTimesSeen;
            _tmpTimesSeen = _cursor.getInt(_cursorIndexOfTimesSeen);
            final String _tmpLastSeen;
            _tmpLastSeen = _cursor.getString(_cursorIndexOfLastSeen);
            final Integer _tmpSeason;
            // For season and episode_number the null check keeps NULL as a null Integer, since
            // reading the column as an int would otherwise give a number in its place.
            if (_cursor.isNull(_cursorIndexOfSeason)) {
              _tmpSeason = null;
            } else {
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            }
            final Integer _tmpEpisodeNumber;
            if (_cursor.isNull(_cursorIndexOfEpisodeNumber)) {
              _tmpEpisodeNumber = null;
            } else {
              _tmpEpisodeNumber = _cursor.getInt(_cursorIndexOfEpisodeNumber);
            }
            final boolean _tmpShowDisplay;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowDisplay);
            _tmpShowDisplay = _tmp_2 != 0;
            final String _tmpWordType;
            if (_cursor.isNull(_cursorIndexOfWordType)) {
              _tmpWordType = null;
            } else {
              _tmpWordType = _cursor.getString(_cursorIndexOfWordType);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            // Arguments go in the order the WordDataEntity constructor takes them, the same order
            // as the columns; swapping two of the same type would still compile but mix up fields.
            _tmpEntity = new WordDataEntity(_tmpEpisodeId,_tmpCreatedAt,_tmpUpdatedAt,_tmpWord,_tmpShowId,_tmpMainTranslation,_tmpStartTime,_tmpEndTime,_tmpVideoUrl,_tmpYoutubeLink,_tmpImageThumbnail,_tmpSubtitle,_tmpSubtitleTranslation,_tmpIsLearned,_tmpEpisodeType,_tmpPartOfSpeech,_tmpStage,_tmpInterval,_tmpGrammaticalJson,_tmpShowTitle,_tmpTimesSeen,_tmpLastSeen,_tmpSeason,_tmpEpisodeNumber,_tmpShowDisplay,_tmpWordType,_tmpPosition);
            // id and word_id wrap the nested data into the WordEntity returned to callers.
            _result.add(new WordEntity(_tmpId,_tmpWordId,_tmpEntity));
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even if reading a row throws; the
          // query object is used for this single read only.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a Flow that runs the query when collected and again each time Room sees
  // user_words_metadata change, emitting the current encoded_data string.
  @Override
  public Flow getEncodedData(final String id) {
    final String _sql = "SELECT encoded_data FROM user_words_metadata WHERE id = ?";
    // The statement is built and bound once and reused for every re-query of the Flow, so it is
    // released from finalize rather than after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_words_metadata"}, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Emits null both when no row has this id and when the row's encoded_data is NULL, so
          // collectors cannot tell these two cases apart.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Like getEncodedData, returns a Flow over the same table that re-queries after each change,
  // here emitting total_words.
  @Override
  public Flow getTotalWords(final String id) {
    final String _sql = "SELECT total_words FROM user_words_metadata WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"user_words_metadata"}, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _result;
          // Only the first row of the result is read.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            // A missing row emits 0, so an unknown id looks the same to collectors as a stored
            // count of zero.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Serves words page by page to the paging library. The source loads windows of this query with
  // LIMIT and OFFSET and is invalidated when the words table changes, after which the paging
  // library needs a fresh source to see new data.
  @Override
  public PagingSource<Integer, WordEntity> getWordsPagingSource(final String wordType) {
    // Unlike getWordsByType, this filter has no IS NULL branch: a null wordType binds NULL, and
    // word_type = NULL matches no rows, so the pages come back empty.
    final String _sql = "SELECT * FROM words WHERE word_type = ? ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wordType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wordType);
    }
    // Passing the words table name tells the source which table to watch for invalidation.
    return new LimitOffsetPagingSource<WordEntity>(_statement, __db, "words") {
      @Override
      @NonNull
      protected List<WordEntity> convertRows(@NonNull final Cursor cursor) {
        // convertRows maps each loaded page with the same column reads as getWordsByType, so a
        // change to the entity mapping has to be made in both places.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfWordId = CursorUtil.getColumnIndexOrThrow(cursor, "word_id");
        final int _cursorIndexOfEpisodeId = CursorUtil.getColumnIndexOrThrow(cursor, "episode_id");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
        final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(cursor, "word");
        final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(cursor, "show_id");
        final int _cursorIndexOfMainTranslation = CursorUtil.getColumnIndexOrThrow(cursor, "main_translation");
        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(cursor, ZKpdzAJdaJvFD.mMYeYTLvErnay);
        final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "video_url");
        final int _cursorIndexOfYoutubeLink = CursorUtil.getColumnIndexOrThrow(cursor, "youtube_link");
        final int _cursorIndexOfImageThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "image_thumbnail");
        final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
        final int _cursorIndexOfSubtitleTranslation = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle_translation");
        final int _cursorIndexOfIsLearned = CursorUtil.getColumnIndexOrThrow(cursor, "is_learned");
        final int _cursorIndexOfEpisodeType = CursorUtil.getColumnIndexOrThrow(cursor, "episode_type");
        final int _cursorIndexOfPartOfSpeech = CursorUtil.getColumnIndexOrThrow(cursor, "part_of_speech");
        final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(cursor, "stage");
        final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(cursor, "interval");
        final int _cursorIndexOfGrammaticalJson = CursorUtil.getColumnIndexOrThrow(cursor, "grammatical_json");
        final int _cursorIndexOfShowTitle = CursorUtil.getColumnIndexOrThrow(cursor, "show_title");
        final int _cursorIndexOfTimesSeen = CursorUtil.getColumnIndexOrThrow(cursor, "times_seen");
        final int _cursorIndexOfLastSeen = CursorUtil.getColumnIndexOrThrow(cursor, "last_seen");
        final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(cursor, kYiXeQSBFsMZ.ujcDuuFqcXmuyi);
        final int _cursorIndexOfEpisodeNumber = CursorUtil.getColumnIndexOrThrow(cursor, "episode_number");
        final int _cursorIndexOfShowDisplay = CursorUtil.getColumnIndexOrThrow(cursor, "show_display");
        final int _cursorIndexOfWordType = CursorUtil.getColumnIndexOrThrow(cursor, "word_type");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(cursor, "position");
        // Builds one list per page in position order; this method only reads the cursor and does
        // not close it.
        final List<WordEntity> _result = new ArrayList<WordEntity>(cursor.getCount());
        while (cursor.moveToNext()) {
          final String _tmpId;
          _tmpId = cursor.getString(_cursorIndexOfId);
          final long _tmpWordId;
          _tmpWordId = cursor.getLong(_cursorIndexOfWordId);
          final WordDataEntity _tmpEntity;
          final int _tmpEpisodeId;
          _tmpEpisodeId = cursor.getInt(_cursorIndexOfEpisodeId);
          final String _tmpCreatedAt;
          _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
          final String _tmpUpdatedAt;
          _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
          final String _tmpWord;
          _tmpWord = cursor.getString(_cursorIndexOfWord);
          final int _tmpShowId;
          _tmpShowId = cursor.getInt(_cursorIndexOfShowId);
          final String _tmpMainTranslation;
          if (cursor.isNull(_cursorIndexOfMainTranslation)) {
            _tmpMainTranslation = null;
          } else {
            _tmpMainTranslation = cursor.getString(_cursorIndexOfMainTranslation);
          }
          final long _tmpStartTime;
          _tmpStartTime = cursor.getLong(_cursorIndexOfStartTime);
          final long _tmpEndTime;
          _tmpEndTime = cursor.getLong(_cursorIndexOfEndTime);
          final String _tmpVideoUrl;
          _tmpVideoUrl = cursor.getString(_cursorIndexOfVideoUrl);
          final String _tmpYoutubeLink;
          _tmpYoutubeLink = cursor.getString(_cursorIndexOfYoutubeLink);
          final String _tmpImageThumbnail;
          _tmpImageThumbnail = cursor.getString(_cursorIndexOfImageThumbnail);
          final String _tmpSubtitle;
          _tmpSubtitle = cursor.getString(_cursorIndexOfSubtitle);
          final String _tmpSubtitleTranslation;
          _tmpSubtitleTranslation = cursor.getString(_cursorIndexOfSubtitleTranslation);
          final boolean _tmpIsLearned;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsLearned);
          _tmpIsLearned = _tmp != 0;
          final String _tmpEpisodeType;
          _tmpEpisodeType = cursor.getString(_cursorIndexOfEpisodeType);
          final String _tmpPartOfSpeech;
          _tmpPartOfSpeech = cursor.getString(_cursorIndexOfPartOfSpeech);
          final int _tmpStage;
          _tmpStage = cursor.getInt(_cursorIndexOfStage);
          final int _tmpInterval;
          _tmpInterval = cursor.getInt(_cursorIndexOfInterval);
          final GrammaticalJsonDB _tmpGrammaticalJson;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfGrammaticalJson)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfGrammaticalJson);
          }
          if (_tmp_1 == null) {
            _tmpGrammaticalJson = null;
          } else {
            // Same two-step NULL handling as getWordsByType: fromJson2 is only called on non-null
            // text.
            _tmpGrammaticalJson = __grammaticalJsonConverter.fromJson2(_tmp_1);
          }
          final String _tmpShowTitle;
          _tmpShowTitle = cursor.getString(_cursorIndexOfShowTitle);
          final int _tmpTimesSeen;
          _tmpTimesSeen = cursor.getInt(_cursorIndexOfTimesSeen);
          final String _tmpLastSeen;
          _tmpLastSeen = cursor.getString(_cursorIndexOfLastSeen);
          final Integer _tmpSeason;
          if (cursor.isNull(_cursorIndexOfSeason)) {
            _tmpSeason = null;
          } else {
            _tmpSeason = cursor.getInt(_cursorIndexOfSeason);
          }
          final Integer _tmpEpisodeNumber;
          if (cursor.isNull(_cursorIndexOfEpisodeNumber)) {
            _tmpEpisodeNumber = null;
          } else {
            _tmpEpisodeNumber = cursor.getInt(_cursorIndexOfEpisodeNumber);
          }
          final boolean _tmpShowDisplay;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfShowDisplay);
          _tmpShowDisplay = _tmp_2 != 0;
          final String _tmpWordType;
          if (cursor.isNull(_cursorIndexOfWordType)) {
            _tmpWordType = null;
          } else {
            _tmpWordType = cursor.getString(_cursorIndexOfWordType);
          }
          final int _tmpPosition;
          _tmpPosition = cursor.getInt(_cursorIndexOfPosition);
          // Constructor arguments follow the same column order as in getWordsByType, so both
          // readers produce identical entities for the same row.
          _tmpEntity = new WordDataEntity(_tmpEpisodeId,_tmpCreatedAt,_tmpUpdatedAt,_tmpWord,_tmpShowId,_tmpMainTranslation,_tmpStartTime,_tmpEndTime,_tmpVideoUrl,_tmpYoutubeLink,_tmpImageThumbnail,_tmpSubtitle,_tmpSubtitleTranslation,_tmpIsLearned,_tmpEpisodeType,_tmpPartOfSpeech,_tmpStage,_tmpInterval,_tmpGrammaticalJson,_tmpShowTitle,_tmpTimesSeen,_tmpLastSeen,_tmpSeason,_tmpEpisodeNumber,_tmpShowDisplay,_tmpWordType,_tmpPosition);
          _result.add(new WordEntity(_tmpId,_tmpWordId,_tmpEntity));
        }
        return _result;
      }
    };
  }
}
