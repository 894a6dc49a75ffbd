/*
 * Shared column lists, statement binding, row reading and Room execution for the catalog DAOs.
 * Writes run on Room's coroutine executor: insert feeds an insertion adapter inside an explicit
 * transaction, and execute borrows a shared statement, binds it and releases it. Reads go through
 * query, which runs synchronously on the calling thread. observe wraps query in a Flow, and its
 * readers may call query again for nested rows. Binding and reading are both positional, so each
 * column list must keep the order that its helpers use.
 */
package com.microsoft.clarity.Ua;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * What the catalog DAO implementations (A, n, p, b, y) share: the columns of the embedded
 * category, show and episode fields, their binding and reading, and the Room runs of an insert, a
 * shared statement and an observed query.
 */
final class CatalogRows {
   /**
    * The seven category columns, in the order bindCategory binds them and category() reads them; a
    * column added here needs a value in both.
    */
   static final String CATEGORY = "`id`,`category_name`,`position`,`internal_type`,`is_top10`,`is_portrait_category`,`slug`";

   /**
    * Twenty-two show columns, matched one for one by the values bindShow binds.
    */
   static final String SHOW = "`show_id`,`title`,`public_title`,`description`,`difficulty`,`thumbnail`,`portrait_thumbnail`,`top10_thumbnail`,`bottom_tag`,`dialect_iso`,`dialect_name`,`dialect_icon`,`avg_episode_duration`,`number_of_episodes`,`age_restriction`,`episode_id`,`coming_soon`,`coming_soon_month`,`genres`,`language_id`,`position`,`internal_type`";

   /**
    * Fifteen episode columns, matched one for one by the values bindEpisode binds.
    */
   static final String EPISODE = "`id`,`title`,`show_id`,`show_title`,`show_public_title`,`episode_number`,`season`,`time`,`words`,`thumbnail`,`transparent_image`,`dialect_icon`,`dialect_name`,`age_restriction`,`position`";

   private CatalogRows() {
   }

   interface Binder<T> {
      void bind(SupportSQLiteStatement statement, T entity);
   }

   /**
    * Builds one object from the cursor's current row. query moves the cursor itself, so a reader
    * must not move it.
    */
   interface Reader<T> {
      T read(Cursor cursor);
   }

   /** INSERT OR REPLACE of the given columns, one placeholder per column. */
   static String insertSql(String table, String columns) {
      // Each comma adds one placeholder after the first: LINKS has one comma and yields ?,?, and
      // the category list with primary_key has seven commas and yields eight placeholders. Column
      // names are assumed to contain no commas.
      final StringBuilder placeholders = new StringBuilder("?");
      for (int i = columns.indexOf(','); i >= 0; i = columns.indexOf(',', i + 1)) {
         placeholders.append(",?");
      }
      return "INSERT OR REPLACE INTO `" + table + "` (" + columns + ") VALUES (" + placeholders + ")";
   }

   /**
    * Wraps fixed SQL and a binder in Room's insertion adapter, which reuses the compiled statement
    * and calls bind once for each entity.
    */
   static <T> EntityInsertionAdapter<T> adapter(RoomDatabase db, String sql, Binder<T> binder) {
      return new EntityInsertionAdapter<T>(db) {
         @Override
         @NonNull
         protected String createQuery() {
            return sql;
         }

         @Override
         protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull T entity) {
            binder.bind(statement, entity);
         }
      };
   }

   static SharedSQLiteStatement statement(RoomDatabase db, String sql) {
      return new SharedSQLiteStatement(db) {
         @Override
         @NonNull
         public String createQuery() {
            return sql;
         }
      };
   }

   /** Inserts [rows] in one transaction. */
   static <T> Object insert(RoomDatabase db, EntityInsertionAdapter<T> adapter, List<? extends T> rows, Continuation<? super Unit> completion) {
      // If adapter.insert throws, endTransaction runs without setTransactionSuccessful and rolls
      // back the whole batch, so three rows with the second one failing leave no rows at all.
      return CoroutinesRoom.execute(db, true, () -> {
         db.beginTransaction();
         try {
            adapter.insert(rows);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
         } finally {
            db.endTransaction();
         }
      }, completion);
   }

   /** Inserts one row. */
   static <T> Object insertOne(RoomDatabase db, EntityInsertionAdapter<T> adapter, T row, Continuation<? super Unit> completion) {
      return CoroutinesRoom.execute(db, true, () -> {
         db.beginTransaction();
         try {
            adapter.insert(row);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
         } finally {
            db.endTransaction();
         }
      }, completion);
   }

   /** Runs a shared UPDATE/DELETE statement with [args] bound in order. */
   static Object execute(RoomDatabase db, SharedSQLiteStatement shared, Continuation<? super Unit> completion, Object... args) {
      return CoroutinesRoom.execute(db, true, () -> {
         // The parameters are bound before the transaction opens; SQLite numbers them from 1,
         // which is why the start index is 1.
         final SupportSQLiteStatement stmt = shared.acquire();
         bind(stmt, 1, args);
         try {
            db.beginTransaction();
            try {
               stmt.executeUpdateDelete();
               db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               db.endTransaction();
            }
         } finally {
            // release sits in the outer finally, so the statement goes back even when the update
            // or the transaction throws.
            shared.release(stmt);
         }
      }, completion);
   }

   /** Reads every row of [sql] with [args] bound in order. */
   static <T> List<T> query(RoomDatabase db, String sql, Reader<T> reader, Object... args) {
      // The query object comes from Room's pool, sized for args.length parameters, and release in
      // the finally block below hands it back.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
      bind(statement, 1, args);
      final Cursor cursor = DBUtil.query(db, statement, false, null);
      try {
         // getCount sizes the list up front; an empty result gives an empty list, never null.
         final List<T> result = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            result.add(reader.read(cursor));
         }
         return result;
      } finally {
         cursor.close();
         statement.release();
      }
   }

   /** The first row of [sql], or null. */
   static <T> Object queryOne(RoomDatabase db, String sql, Reader<T> reader, String arg, Continuation<? super T> completion) {
      // Reads every matching row and keeps the first one. It runs outside a transaction but can be
      // cancelled with the calling coroutine, and no match gives null.
      return CoroutinesRoom.execute(db, false, DBUtil.createCancellationSignal(), () -> {
         final List<T> rows = query(db, sql, reader, arg);
         return rows.isEmpty() ? null : rows.get(0);
      }, completion);
   }

   /** [sql] read again, in a transaction, each time one of [tables] changes. */
   static <T> Flow<List<T>> observe(RoomDatabase db, String[] tables, String sql, Reader<T> reader, Object... args) {
      // Because each re-read runs in a transaction, query calls made from inside the reader see
      // the same data as the outer cursor. A table the reader touches but that is missing from
      // tables does not trigger a re-read.
      return CoroutinesRoom.createFlow(db, true, tables, () -> query(db, sql, reader, args));
   }

   /** Binds [values] from [index] on (null, String, Boolean as 0/1 or a number); returns the next index. */
   static int bind(SupportSQLiteProgram program, int index, Object... values) {
      // The checks run in order: null, then String, then Boolean, and anything else is cast to
      // Number. Another type therefore throws ClassCastException, and a Double loses its fraction
      // through longValue. bind(s, 1, k, true, null) binds index 1 to k, index 2 to 1 and index 3
      // to NULL, and returns 4.
      for (Object value : values) {
         if (value == null) {
            program.bindNull(index);
         } else if (value instanceof String) {
            program.bindString(index, (String) value);
         } else if (value instanceof Boolean) {
            program.bindLong(index, (Boolean) value ? 1 : 0);
         } else {
            program.bindLong(index, ((Number) value).longValue());
         }
         index++;
      }
      return index;
   }

   /**
    * Returns index plus 7, so after bind(s, 1, key) has returned 2 this call returns 9.
    */
   static int bindCategory(SupportSQLiteStatement s, int index, com.microsoft.clarity.Xa.a c) {
      return bind(s, index, c.getId(), c.getCategoryName(), c.getPosition(), c.getInternalType(), c.isTop10(), c.isPortraitCategory(), c.getSlug());
   }

   /**
    * Binds the 22 show values in SHOW order and returns index plus 22.
    */
   static int bindShow(SupportSQLiteStatement s, int index, com.microsoft.clarity.Xa.e e) {
      return bind(s, index, e.getShowId(), e.getTitle(), e.getPublicTitle(), e.getDescription(), e.getDifficulty(), e.getThumbnail(),
            e.getPortraitThumbnail(), e.getTop10Thumbnail(), e.getBottomTag(), e.getDialectIso(), e.getDialectName(), e.getDialectIcon(),
            e.getAvgEpisodeDuration(), e.getNumberOfEpisodes(), e.getAgeRestriction(), e.getEpisodeId(), e.getComingSoon(),
            e.getComingSoonMonth(), e.getGenres(), e.getLanguageId(), e.getPosition(), e.getInternalType());
   }

   /**
    * Binds the 15 episode values in EPISODE order and returns index plus 15.
    */
   static int bindEpisode(SupportSQLiteStatement s, int index, com.microsoft.clarity.Xa.c e) {
      return bind(s, index, e.getId(), e.getTitle(), e.getShowId(), e.getShowTitle(), e.getShowPublicTitle(), e.getEpisodeNumber(),
            e.getSeason(), e.getTime(), e.getWords(), e.getThumbnail(), e.getTransparentImage(), e.getDialectIcon(), e.getDialectName(),
            e.getAgeRestriction(), e.getPosition());
   }

   static String string(Cursor c, String column) {
      // A column missing from the result throws IllegalArgumentException instead of yielding -1.
      final int index = CursorUtil.getColumnIndexOrThrow(c, column);
      return c.isNull(index) ? null : c.getString(index);
   }

   static int integer(Cursor c, String column) {
      // There is no null check here, unlike nullableInteger, so a SQL NULL goes to the cursor's
      // own getInt rather than staying null.
      return c.getInt(CursorUtil.getColumnIndexOrThrow(c, column));
   }

   static Integer nullableInteger(Cursor c, String column) {
      final int index = CursorUtil.getColumnIndexOrThrow(c, column);
      return c.isNull(index) ? null : c.getInt(index);
   }

   /**
    * The flags are read back as true when non-zero, the inverse of bind writing a Boolean as 1 or
    * 0.
    */
   static com.microsoft.clarity.Xa.a category(Cursor c) {
      return new com.microsoft.clarity.Xa.a(integer(c, "id"), string(c, "category_name"), integer(c, "position"), string(c, "internal_type"),
            integer(c, "is_top10") != 0, integer(c, "is_portrait_category") != 0, string(c, "slug"));
   }

   /**
    * show_id, episode_id and position are the show columns read as nullable Integer; every other
    * number goes through integer().
    */
   static com.microsoft.clarity.Xa.e show(Cursor c) {
      return new com.microsoft.clarity.Xa.e(nullableInteger(c, "show_id"), string(c, "title"), string(c, "public_title"),
            string(c, "description"), string(c, "difficulty"), string(c, "thumbnail"), string(c, "portrait_thumbnail"),
            string(c, "top10_thumbnail"), string(c, "bottom_tag"), string(c, "dialect_iso"), string(c, "dialect_name"),
            string(c, "dialect_icon"), integer(c, "avg_episode_duration"), integer(c, "number_of_episodes"),
            integer(c, "age_restriction"), nullableInteger(c, "episode_id"), integer(c, "coming_soon") != 0,
            integer(c, "coming_soon_month"), string(c, "genres"), integer(c, "language_id"), nullableInteger(c, "position"),
            string(c, "internal_type"));
   }

   /**
    * show_id and age_restriction are the episode columns read as nullable Integer.
    */
   static com.microsoft.clarity.Xa.c episode(Cursor c) {
      return new com.microsoft.clarity.Xa.c(integer(c, "id"), string(c, "title"), nullableInteger(c, "show_id"), string(c, "show_title"),
            string(c, "show_public_title"), integer(c, "episode_number"), integer(c, "season"), integer(c, "time"), integer(c, "words"),
            string(c, "thumbnail"), string(c, "transparent_image"), string(c, "dialect_icon"), string(c, "dialect_name"),
            nullableInteger(c, "age_restriction"), integer(c, "position"));
   }
}
