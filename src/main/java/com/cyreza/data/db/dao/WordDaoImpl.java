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
import androidx.room.paging.LimitOffsetPagingSource;

import com.cyreza.data.db.converters.GrammaticalJsonConverter;
import com.cyreza.data.db.model.music.GrammaticalJsonDB;
import com.microsoft.clarity.R0.yVOR.kYiXeQSBFsMZ;
import com.microsoft.clarity.entities.UserWordsMetadataEntity;
import com.microsoft.clarity.entities.WordDataEntity;
import com.microsoft.clarity.entities.WordEntity;
import com.microsoft.clarity.cf.s;
import com.microsoft.clarity.hf.c;
import com.microsoft.clarity.q4.g;
import com.microsoft.clarity.q4.h;
import com.microsoft.clarity.q4.o;
import com.microsoft.clarity.w4.k;
import com.microsoft.clarity.z3.BCr.PcWvZ;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WordDaoImpl implements WordDao {
  private final RoomDatabase __db;

  private final h<WordEntity> __insertAdapterOfWordEntity;

  private final h<UserWordsMetadataEntity> __insertAdapterOfUserWordsMetadataEntity;

  private final g<WordEntity> __updateAdapterOfWordEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWordsByType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWords;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWordsByWordId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTotalWords;

  // Prepared here but not used by any query of this DAO.
  private final SharedSQLiteStatement __preparedStmtOfUnusedQuery;

  // One converter instance serves both writing and reading of grammatical_json, so the two
  // directions must stay symmetric.
  private final GrammaticalJsonConverter __grammaticalJsonConverter = new GrammaticalJsonConverter();

  public WordDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfWordEntity = new h<WordEntity>(__db) {
      @Override
      @NonNull
      protected String e() {
        // With INSERT OR REPLACE, a row that conflicts with an existing key is removed and the new
        // row written in its place. Re-inserting a word overwrites it rather than failing.
        return "INSERT OR REPLACE INTO `words` (`id`,`word_id`,`episode_id`,`created_at`,`updated_at`,`word`,`show_id`,`main_translation`,`start_time`,`end_time`,`video_url`,`youtube_link`,`image_thumbnail`,`subtitle`,`subtitle_translation`,`is_learned`,`episode_type`,`part_of_speech`,`stage`,`interval`,`grammatical_json`,`show_title`,`times_seen`,`last_seen`,`season`,`episode_number`,`show_display`,`word_type`,`position`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void i(@NonNull final k statement, @NonNull final WordEntity entity) {
        // Bind indexes follow the column list in the SQL above, 1 to 29. Adding or reordering a
        // column means renumbering every later bind and the placeholder count.
        statement.E(1, entity.getId());
        statement.e0(2, entity.getWordId());
        // Columns 3 to 29 all come from the nested word data. Only id and word_id live on the
        // outer entity.
        final WordDataEntity _tmpEntity = entity.getWordData();
        statement.e0(3, _tmpEntity.getEpisodeId());
        statement.E(4, _tmpEntity.getCreatedAt());
        statement.E(5, _tmpEntity.getUpdatedAt());
        statement.E(6, _tmpEntity.getWord());
        statement.e0(7, _tmpEntity.getShowId());
        // Only main_translation, grammatical_json, season, episode_number and word_type have a
        // null branch. The other values are bound directly.
        if (_tmpEntity.getMainTranslation() == null) {
          statement.O0(8);
        } else {
          statement.E(8, _tmpEntity.getMainTranslation());
        }
        statement.e0(9, _tmpEntity.getStartTime());
        statement.e0(10, _tmpEntity.getEndTime());
        statement.E(11, _tmpEntity.getVideoUrl());
        statement.E(12, _tmpEntity.getYoutubeLink());
        statement.E(13, _tmpEntity.getImageThumbnail());
        statement.E(14, _tmpEntity.getSubtitle());
        statement.E(15, _tmpEntity.getSubtitleTranslation());
        // Booleans are stored as 1 or 0. On reading, any nonzero value becomes true.
        final int _tmp = _tmpEntity.isLearned() ? 1 : 0;
        statement.e0(16, _tmp);
        statement.E(17, _tmpEntity.getEpisodeType());
        statement.E(18, _tmpEntity.getPartOfSpeech());
        statement.e0(19, _tmpEntity.getStage());
        statement.e0(20, _tmpEntity.getInterval());
        // The grammatical data is stored as text produced by the converter. A null result from the
        // converter takes the null branch instead of storing text.
        final String _tmp_1 = __grammaticalJsonConverter.toJson2(_tmpEntity.getGrammaticalJson());
        if (_tmp_1 == null) {
          statement.O0(21);
        } else {
          statement.E(21, _tmp_1);
        }
        statement.E(22, _tmpEntity.getShowTitle());
        statement.e0(23, _tmpEntity.getTimesSeen());
        statement.E(24, _tmpEntity.getLastSeen());
        if (_tmpEntity.getSeason() == null) {
          statement.O0(25);
        } else {
          statement.e0(25, _tmpEntity.getSeason());
        }
        if (_tmpEntity.getEpisodeNumber() == null) {
          statement.O0(26);
        } else {
          statement.e0(26, _tmpEntity.getEpisodeNumber());
        }
        final int _tmp_2 = _tmpEntity.getShowDisplay() ? 1 : 0;
        statement.e0(27, _tmp_2);
        if (_tmpEntity.getWordType() == null) {
          statement.O0(28);
        } else {
          statement.E(28, _tmpEntity.getWordType());
        }
        statement.e0(29, _tmpEntity.getPosition());
      }
    };
    this.__insertAdapterOfUserWordsMetadataEntity = new h<UserWordsMetadataEntity>(__db) {
      @Override
      @NonNull
      protected String e() {
        return "INSERT OR REPLACE INTO `user_words_metadata` (`id`,`total_words`,`encoded_data`) VALUES (?,?,?)";
      }

      @Override
      protected void i(@NonNull final k statement, @NonNull final UserWordsMetadataEntity entity) {
        statement.E(1, entity.getId());
        statement.e0(2, entity.getTotalWords());
        // A null encoded_data goes down its own branch. id and total_words are bound directly.
        if (entity.getEncodedData() == null) {
          statement.O0(3);
        } else {
          statement.E(3, entity.getEncodedData());
        }
      }
    };
    this.__updateAdapterOfWordEntity = new g<WordEntity>(__db) {
      @Override
      @NonNull
      protected String e() {
        // UPDATE OR ABORT stops the statement on a constraint conflict instead of replacing rows.
        // Placeholders 1 to 29 follow the insert's column order, and the 30th is the WHERE id.
        return "UPDATE OR ABORT `words` SET `id` = ?,`word_id` = ?,`episode_id` = ?,`created_at` = ?,`updated_at` = ?,`word` = ?,`show_id` = ?,`main_translation` = ?,`start_time` = ?,`end_time` = ?,`video_url` = ?,`youtube_link` = ?,`image_thumbnail` = ?,`subtitle` = ?,`subtitle_translation` = ?,`is_learned` = ?,`episode_type` = ?,`part_of_speech` = ?,`stage` = ?,`interval` = ?,`grammatical_json` = ?,`show_title` = ?,`times_seen` = ?,`last_seen` = ?,`season` = ?,`episode_number` = ?,`show_display` = ?,`word_type` = ?,`position` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteWordsByType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String e() {
        final String _query = "DELETE FROM words WHERE word_type == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllWords = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String e() {
        final String _query = "DELETE FROM words";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWordsByWordId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String e() {
        final String _query = "DELETE FROM words WHERE word_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTotalWords = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String e() {
        final String _query = "UPDATE user_words_metadata SET total_words = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUnusedQuery = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String e() {
        final String _query = PcWvZ.pwFmzSUZpMjZVh;
        return _query;
      }
    };
  }

  // This returns the shared immutable empty list, so callers must not add to it.
  public static List getEmptyList() {
    return Collections.EMPTY_LIST;
  }

  @Override
  public Object insertWords(final List<WordEntity> words,
      final c<? super s> $completion) {
    return CoroutinesRoom.c(__db, true, new Callable<s>() {
      @Override
      @NonNull
      public s call() throws Exception {
        // The call before the return is reached only when the insert finished without throwing.
        // The finally call runs on both paths.
        __db.e();
        try {
          // All words in the list go through the same insert adapter within this one block.
          __insertAdapterOfWordEntity.j(words);
          __db.D();
          return s.a;
        } finally {
          __db.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertMetadata(final UserWordsMetadataEntity metadata,
      final c<? super s> $completion) {
    return CoroutinesRoom.c(__db, true, new Callable<s>() {
      @Override
      @NonNull
      public s call() throws Exception {
        __db.e();
        try {
          __insertAdapterOfUserWordsMetadataEntity.k(metadata);
          __db.D();
          return s.a;
        } finally {
          __db.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteWordsByType(final String type,
      final c<? super s> $completion) {
    return CoroutinesRoom.c(__db, true, new Callable<s>() {
      @Override
      @NonNull
      public s call() throws Exception {
        // The shared statement is acquired before the try and given back in the outer finally. It
        // is returned even when the delete or the transaction throws.
        final k _stmt = __preparedStmtOfDeleteWordsByType.b();
        int _argIndex = 1;
        // A null type takes the null branch. With `word_type == ?`, no row matches that.
        if (type == null) {
          _stmt.O0(_argIndex);
        } else {
          _stmt.E(_argIndex, type);
        }
        try {
          __db.e();
          try {
            _stmt.G();
            __db.D();
            return s.a;
          } finally {
            __db.i();
          }
        } finally {
          __preparedStmtOfDeleteWordsByType.h(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllWords(final c<? super s> $completion) {
    return CoroutinesRoom.c(__db, true, new Callable<s>() {
      @Override
      @NonNull
      public s call() throws Exception {
        final k _stmt = __preparedStmtOfDeleteAllWords.b();
        try {
          __db.e();
          try {
            _stmt.G();
            __db.D();
            return s.a;
          } finally {
            __db.i();
          }
        } finally {
          __preparedStmtOfDeleteAllWords.h(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteWordsByIds(final List<Long> wordIds,
      final c<? super s> $completion) {
    return CoroutinesRoom.c(__db, true, new Callable<s>() {
      @Override
      @NonNull
      public s call() throws Exception {
        // The IN list is built per call with one placeholder per id, so a fresh statement is
        // compiled each time rather than reusing a shared one.
        final StringBuilder _sb = com.microsoft.clarity.t4.e.b();
        _sb.append("DELETE FROM words WHERE word_id IN (");
        final int _inputSize = wordIds.size();
        com.microsoft.clarity.t4.e.a(_sb, _inputSize);
        _sb.append(")");
        final String _sql = _sb.toString();
        final k _stmt = __db.f(_sql);
        int _argIndex = 1;
        // Ids are bound from index 1 in list order. Each element is unboxed to long, so a null
        // element throws NullPointerException before any delete runs.
        for (long _item : wordIds) {
          _stmt.e0(_argIndex, _item);
          _argIndex++;
        }
        // Binding finishes before the transaction begins, so a bind failure never opens one.
        __db.e();
        try {
          _stmt.G();
          __db.D();
          return s.a;
        } finally {
          __db.i();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateTotalWords(final String id, final int totalWords,
      final c<? super s> $completion) {
    return CoroutinesRoom.c(__db, true, new Callable<s>() {
      @Override
      @NonNull
      public s call() throws Exception {
        // total_words is bound at index 1 and id at index 2, matching the SET-before-WHERE order
        // in the SQL.
        final k _stmt = __preparedStmtOfUpdateTotalWords.b();
        int _argIndex = 1;
        _stmt.e0(_argIndex, totalWords);
        _argIndex = 2;
        // A null id takes the null branch. `id = ?` then matches no row and nothing is updated.
        if (id == null) {
          _stmt.O0(_argIndex);
        } else {
          _stmt.E(_argIndex, id);
        }
        try {
          __db.e();
          try {
            _stmt.G();
            __db.D();
            return s.a;
          } finally {
            __db.i();
          }
        } finally {
          __preparedStmtOfUpdateTotalWords.h(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceWords(final List<WordEntity> words, final c<? super s> $completion) {
    // Runs the interface's default implementation inside one transaction.
    return RoomDatabaseKt.d(__db, (__cont) -> WordDao.DefaultImpls.replaceWords(WordDaoImpl.this, words, __cont), $completion);
  }

  @Override
  public Object getWordsByType(final String wordType,
      final c<? super List<WordEntity>> $completion) {
    // A null word type matches every row.
    final String _sql = "\n"
            + "        SELECT * FROM words\n"
            + "        WHERE (? IS NULL OR word_type = ?)\n"
            + "        ORDER BY position\n"
            + "        ";
    // Two arguments are declared because wordType is bound twice: once for the `? IS NULL` test
    // and once for the equality. Both binds must always carry the same value, or the filter gives
    // mixed results.
    final o _statement = o.d(_sql, 2);
    int _argIndex = 1;
    if (wordType == null) {
      _statement.O0(_argIndex);
    } else {
      _statement.E(_argIndex, wordType);
    }
    _argIndex = 2;
    if (wordType == null) {
      _statement.O0(_argIndex);
    } else {
      _statement.E(_argIndex, wordType);
    }
    // The cancellation signal is handed to the query call, so a cancelled caller can stop the
    // read.
    final CancellationSignal _cancellationSignal = com.microsoft.clarity.t4.b.a();
    return CoroutinesRoom.b(__db, false, _cancellationSignal, new Callable<List<WordEntity>>() {
      @Override
      @NonNull
      public List<WordEntity> call() throws Exception {
        // The read runs outside any explicit transaction here.
        final Cursor _cursor = com.microsoft.clarity.t4.b.c(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = com.microsoft.clarity.t4.a.d(_cursor, "id");
          final int _cursorIndexOfWordId = com.microsoft.clarity.t4.a.d(_cursor, "word_id");
          final int _cursorIndexOfEpisodeId = com.microsoft.clarity.t4.a.d(_cursor, "episode_id");
          final int _cursorIndexOfCreatedAt = com.microsoft.clarity.t4.a.d(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = com.microsoft.clarity.t4.a.d(_cursor, "updated_at");
          final int _cursorIndexOfWord = com.microsoft.clarity.t4.a.d(_cursor, "word");
          final int _cursorIndexOfShowId = com.microsoft.clarity.t4.a.d(_cursor, "show_id");
          final int _cursorIndexOfMainTranslation = com.microsoft.clarity.t4.a.d(_cursor, "main_translation");
          final int _cursorIndexOfStartTime = com.microsoft.clarity.t4.a.d(_cursor, "start_time");
          final int _cursorIndexOfEndTime = com.microsoft.clarity.t4.a.d(_cursor, "end_time");
          final int _cursorIndexOfVideoUrl = com.microsoft.clarity.t4.a.d(_cursor, "video_url");
          final int _cursorIndexOfYoutubeLink = com.microsoft.clarity.t4.a.d(_cursor, "youtube_link");
          final int _cursorIndexOfImageThumbnail = com.microsoft.clarity.t4.a.d(_cursor, "image_thumbnail");
          final int _cursorIndexOfSubtitle = com.microsoft.clarity.t4.a.d(_cursor, "subtitle");
          final int _cursorIndexOfSubtitleTranslation = com.microsoft.clarity.t4.a.d(_cursor, "subtitle_translation");
          final int _cursorIndexOfIsLearned = com.microsoft.clarity.t4.a.d(_cursor, "is_learned");
          final int _cursorIndexOfEpisodeType = com.microsoft.clarity.t4.a.d(_cursor, "episode_type");
          final int _cursorIndexOfPartOfSpeech = com.microsoft.clarity.t4.a.d(_cursor, "part_of_speech");
          final int _cursorIndexOfStage = com.microsoft.clarity.t4.a.d(_cursor, "stage");
          final int _cursorIndexOfInterval = com.microsoft.clarity.t4.a.d(_cursor, "interval");
          final int _cursorIndexOfGrammaticalJson = com.microsoft.clarity.t4.a.d(_cursor, "grammatical_json");
          final int _cursorIndexOfShowTitle = com.microsoft.clarity.t4.a.d(_cursor, "show_title");
          final int _cursorIndexOfTimesSeen = com.microsoft.clarity.t4.a.d(_cursor, "times_seen");
          final int _cursorIndexOfLastSeen = com.microsoft.clarity.t4.a.d(_cursor, "last_seen");
          final int _cursorIndexOfSeason = com.microsoft.clarity.t4.a.d(_cursor, "season");
          final int _cursorIndexOfEpisodeNumber = com.microsoft.clarity.t4.a.d(_cursor, "episode_number");
          final int _cursorIndexOfShowDisplay = com.microsoft.clarity.t4.a.d(_cursor, "show_display");
          final int _cursorIndexOfWordType = com.microsoft.clarity.t4.a.d(_cursor, "word_type");
          final int _cursorIndexOfPosition = com.microsoft.clarity.t4.a.d(_cursor, "position");
          // The list is presized to the row count, since every row becomes one entity.
          final List<WordEntity> _result = new ArrayList<WordEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpId;
            // Only the nullable columns are checked with isNull. The other columns are read
            // directly.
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
            // A NULL grammatical_json becomes a null object without calling the converter. Only
            // stored text is parsed.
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
            // Constructor arguments follow the column order of the table. A reordering here must
            // match the WordDataEntity constructor exactly.
            _tmpEntity = new WordDataEntity(_tmpEpisodeId,_tmpCreatedAt,_tmpUpdatedAt,_tmpWord,_tmpShowId,_tmpMainTranslation,_tmpStartTime,_tmpEndTime,_tmpVideoUrl,_tmpYoutubeLink,_tmpImageThumbnail,_tmpSubtitle,_tmpSubtitleTranslation,_tmpIsLearned,_tmpEpisodeType,_tmpPartOfSpeech,_tmpStage,_tmpInterval,_tmpGrammaticalJson,_tmpShowTitle,_tmpTimesSeen,_tmpLastSeen,_tmpSeason,_tmpEpisodeNumber,_tmpShowDisplay,_tmpWordType,_tmpPosition);
            // Each row becomes one WordEntity wrapping its word data. The result keeps the ORDER
            // BY position order of the query.
            _result.add(new WordEntity(_tmpId,_tmpWordId,_tmpEntity));
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is only used for this one read, so it is released together with the
          // cursor in the same finally block.
          _statement.k();
        }
      }
    }, $completion);
  }

  @Override
  public com.microsoft.clarity.Ef.a getEncodedData(final String id) {
    final String _sql = "SELECT encoded_data FROM user_words_metadata WHERE id = ?";
    final o _statement = o.d(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.O0(_argIndex);
    } else {
      _statement.E(_argIndex, id);
    }
    // This query is observed. Naming user_words_metadata makes it re-run whenever that table
    // changes, so the statement outlives a single read.
    return CoroutinesRoom.a(__db, false, new String[] {"user_words_metadata"}, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = com.microsoft.clarity.t4.b.c(__db, _statement, false, null);
        try {
          final String _result;
          // No matching row and a stored NULL both yield null.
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

      // The statement is kept across re-runs and released only when this callable is collected,
      // not after each read.
      @Override
      protected void finalize() {
        _statement.k();
      }
    });
  }

  @Override
  public com.microsoft.clarity.Ef.a getTotalWords(final String id) {
    final String _sql = "SELECT total_words FROM user_words_metadata WHERE id = ?";
    final o _statement = o.d(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.O0(_argIndex);
    } else {
      _statement.E(_argIndex, id);
    }
    return CoroutinesRoom.a(__db, false, new String[] {"user_words_metadata"}, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = com.microsoft.clarity.t4.b.c(__db, _statement, false, null);
        try {
          final int _result;
          // When no row matches id, the total falls back to 0. Callers cannot tell a missing row
          // from a stored zero.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.k();
      }
    });
  }

  @Override
  public PagingSource<Integer, WordEntity> getWordsPagingSource(final String wordType) {
    // Unlike getWordsByType, there is no IS NULL guard here. A null wordType therefore matches no
    // rows, because `word_type = NULL` is never true in SQL.
    final String _sql = "SELECT * FROM words WHERE word_type = ? ORDER BY position";
    final o _statement = o.d(_sql, 1);
    int _argIndex = 1;
    if (wordType == null) {
      _statement.O0(_argIndex);
    } else {
      _statement.E(_argIndex, wordType);
    }
    // Passing the "words" table ties this paging source to that table, so changes to it can
    // invalidate loaded pages. Filtering and ordering come from the SQL above, and limit and
    // offset are applied per page.
    return new LimitOffsetPagingSource<WordEntity>(_statement, __db, "words") {
      @Override
      @NonNull
      protected List<WordEntity> n(@NonNull final Cursor cursor) {
        final int _cursorIndexOfId = com.microsoft.clarity.t4.a.d(cursor, "id");
        final int _cursorIndexOfWordId = com.microsoft.clarity.t4.a.d(cursor, "word_id");
        final int _cursorIndexOfEpisodeId = com.microsoft.clarity.t4.a.d(cursor, "episode_id");
        final int _cursorIndexOfCreatedAt = com.microsoft.clarity.t4.a.d(cursor, "created_at");
        final int _cursorIndexOfUpdatedAt = com.microsoft.clarity.t4.a.d(cursor, "updated_at");
        final int _cursorIndexOfWord = com.microsoft.clarity.t4.a.d(cursor, "word");
        final int _cursorIndexOfShowId = com.microsoft.clarity.t4.a.d(cursor, "show_id");
        final int _cursorIndexOfMainTranslation = com.microsoft.clarity.t4.a.d(cursor, "main_translation");
        final int _cursorIndexOfStartTime = com.microsoft.clarity.t4.a.d(cursor, "start_time");
        final int _cursorIndexOfEndTime = com.microsoft.clarity.t4.a.d(cursor, ZKpdzAJdaJvFD.mMYeYTLvErnay);
        final int _cursorIndexOfVideoUrl = com.microsoft.clarity.t4.a.d(cursor, "video_url");
        final int _cursorIndexOfYoutubeLink = com.microsoft.clarity.t4.a.d(cursor, "youtube_link");
        final int _cursorIndexOfImageThumbnail = com.microsoft.clarity.t4.a.d(cursor, "image_thumbnail");
        final int _cursorIndexOfSubtitle = com.microsoft.clarity.t4.a.d(cursor, "subtitle");
        final int _cursorIndexOfSubtitleTranslation = com.microsoft.clarity.t4.a.d(cursor, "subtitle_translation");
        final int _cursorIndexOfIsLearned = com.microsoft.clarity.t4.a.d(cursor, "is_learned");
        final int _cursorIndexOfEpisodeType = com.microsoft.clarity.t4.a.d(cursor, "episode_type");
        final int _cursorIndexOfPartOfSpeech = com.microsoft.clarity.t4.a.d(cursor, "part_of_speech");
        final int _cursorIndexOfStage = com.microsoft.clarity.t4.a.d(cursor, "stage");
        final int _cursorIndexOfInterval = com.microsoft.clarity.t4.a.d(cursor, "interval");
        final int _cursorIndexOfGrammaticalJson = com.microsoft.clarity.t4.a.d(cursor, "grammatical_json");
        final int _cursorIndexOfShowTitle = com.microsoft.clarity.t4.a.d(cursor, "show_title");
        final int _cursorIndexOfTimesSeen = com.microsoft.clarity.t4.a.d(cursor, "times_seen");
        final int _cursorIndexOfLastSeen = com.microsoft.clarity.t4.a.d(cursor, "last_seen");
        final int _cursorIndexOfSeason = com.microsoft.clarity.t4.a.d(cursor, kYiXeQSBFsMZ.ujcDuuFqcXmuyi);
        final int _cursorIndexOfEpisodeNumber = com.microsoft.clarity.t4.a.d(cursor, "episode_number");
        final int _cursorIndexOfShowDisplay = com.microsoft.clarity.t4.a.d(cursor, "show_display");
        final int _cursorIndexOfWordType = com.microsoft.clarity.t4.a.d(cursor, "word_type");
        final int _cursorIndexOfPosition = com.microsoft.clarity.t4.a.d(cursor, "position");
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
          _tmpEntity = new WordDataEntity(_tmpEpisodeId,_tmpCreatedAt,_tmpUpdatedAt,_tmpWord,_tmpShowId,_tmpMainTranslation,_tmpStartTime,_tmpEndTime,_tmpVideoUrl,_tmpYoutubeLink,_tmpImageThumbnail,_tmpSubtitle,_tmpSubtitleTranslation,_tmpIsLearned,_tmpEpisodeType,_tmpPartOfSpeech,_tmpStage,_tmpInterval,_tmpGrammaticalJson,_tmpShowTitle,_tmpTimesSeen,_tmpLastSeen,_tmpSeason,_tmpEpisodeNumber,_tmpShowDisplay,_tmpWordType,_tmpPosition);
          _result.add(new WordEntity(_tmpId,_tmpWordId,_tmpEntity));
        }
        return _result;
      }
    };
  }
}
