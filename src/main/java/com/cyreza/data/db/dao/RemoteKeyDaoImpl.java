/*
 * Reads and writes rows of remote_keys through Room. a looks up one row by id with a one-parameter
 * query, and b stores a row through an insert adapter that replaces any row with the same id. Both
 * calls block and first assert that no suspending transaction is open. The adapter is built once
 * in the constructor and shared by every call to b.
 */
package com.cyreza.data.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.microsoft.clarity.Va.b;

/**
 * Room implementation of {@link RemoteKeyDao} on table remote_keys, built by CyreZaDatabase_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RemoteKeyDaoImpl implements RemoteKeyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<b> __insertAdapterOfRemoteKey;

  public RemoteKeyDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfRemoteKey = new EntityInsertionAdapter<b>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `remote_keys` (`id`,`nextPage`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final b entity) {
        statement.bindString(1, entity.a());
        // A null second value is bound as SQL NULL, because bindLong takes only a primitive.
        if (entity.b() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.b());
        }
      }
    };
  }

  @Override
  public b a(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM remote_keys WHERE id = ?", 1);
    _statement.bindString(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNextPage = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPage");
      // Only the first row is read. An empty cursor returns null, and a NULL nextPage stays null
      // instead of being read as 0 by getInt.
      if (_cursor.moveToFirst()) {
        return new b(_cursor.getString(_cursorIndexOfId),
            _cursor.isNull(_cursorIndexOfNextPage) ? null : _cursor.getInt(_cursorIndexOfNextPage));
      }
      return null;
    } finally {
      // The cursor and the pooled query are released even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void b(final b remoteKey) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfRemoteKey.insert(remoteKey);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
