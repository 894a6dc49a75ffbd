/*
 * Reads and writes the languages table with blocking calls rather than suspend functions, so both
 * methods run on the calling thread. c loads every row into a new list. d upserts a list inside
 * one explicit transaction, through the single insert adapter built in the constructor.
 */
package com.microsoft.clarity.Ua;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of the languages DAO {@link u}, built by CyreZaDatabase_Impl.
 */
public final class v implements u {
   private final RoomDatabase __db;

   private final EntityInsertionAdapter<com.microsoft.clarity.Va.a> __insertionAdapterOfLanguageEntity;

   public v(@NonNull final RoomDatabase __db) {
      this.__db = __db;
      // Built once per DAO; the adapter prepares its statement from createQuery and calls bind for
      // each entity it inserts.
      this.__insertionAdapterOfLanguageEntity = new EntityInsertionAdapter<com.microsoft.clarity.Va.a>(__db) {
         @Override
         @NonNull
         protected String createQuery() {
            // A language fetched again overwrites its cached row.
            return "INSERT OR REPLACE INTO `languages` (`languageId`,`name`,`code`,`supported`,`icon`,`countryName`,`href`) VALUES (?,?,?,?,?,?,?)";
         }

         @Override
         protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final com.microsoft.clarity.Va.a entity) {
            // Positions 1 to 7 follow the column list of the query above. supported is stored as 1
            // or 0, and icon is the only column given a null branch.
            statement.bindLong(1, entity.e());
            statement.bindString(2, entity.f());
            statement.bindString(3, entity.a());
            statement.bindLong(4, entity.g() ? 1 : 0);
            if (entity.d() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.d());
            }
            statement.bindString(6, entity.b());
            statement.bindString(7, entity.c());
         }
      };
   }

   @Override
   public List<com.microsoft.clarity.Va.a> c() {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM languages", 0);
      // Room throws here if a suspending transaction is active on this thread, since this blocking
      // read would run outside it.
      __db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
         final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
         final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
         final int _cursorIndexOfSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "supported");
         final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
         final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
         final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
         // The list is sized from the row count; an empty table gives an empty list, not null.
         final List<com.microsoft.clarity.Va.a> _result = new ArrayList<>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            // A NULL icon maps to null; the other text columns are read with getString directly.
            final String _tmpIcon = _cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getString(_cursorIndexOfIcon);
            // supported is read back as getInt != 0, so a stored 1 becomes true and 0 becomes
            // false.
            _result.add(new com.microsoft.clarity.Va.a(_cursor.getInt(_cursorIndexOfLanguageId), _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfCode), _cursor.getInt(_cursorIndexOfSupported) != 0, _tmpIcon, _cursor.getString(_cursorIndexOfCountryName), _cursor.getString(_cursorIndexOfHref)));
         }
         return _result;
      } finally {
         // The cursor is closed and the pooled query released even when a column lookup throws.
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public void d(final List<com.microsoft.clarity.Va.a> languages) {
      __db.assertNotSuspendingTransaction();
      // All rows go in one transaction. If any insert throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back every row of this call, while an empty list commits nothing.
      __db.beginTransaction();
      try {
         __insertionAdapterOfLanguageEntity.insert(languages);
         __db.setTransactionSuccessful();
      } finally {
         __db.endTransaction();
      }
   }

   /**
    * Returns the shared immutable empty list from Collections and reads no DAO state.
    */
   public static List e() {
      return Collections.EMPTY_LIST;
   }
}
