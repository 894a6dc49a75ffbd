/*
 * Writes, deletes and observes rows of the music_catalog table, which holds an id plus four list
 * columns, each turned into a string by its own converter on write and back into a list on read.
 * The constructor builds the shared state once: the insert adapter, a reusable delete statement
 * and the four converter instances. insertCatalog and deleteCatalogById run on Room's coroutine
 * executor inside explicit transactions. upsertCatalog runs the interface's default upsert inside
 * withTransaction, and getCatalogById returns a Flow that re-runs its query after writes to the
 * table.
 */
package com.cyreza.data.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.microsoft.clarity.Ta.c;
import com.microsoft.clarity.Ta.d;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class MusicDaoImpl implements MusicDao {
   private final RoomDatabase __db;

   /**
    * Uses INSERT OR REPLACE, so inserting a row whose id already exists overwrites that row
    * instead of failing.
    */
   private final EntityInsertionAdapter __insertionAdapterOfMusicCatalogItemDB;

   /**
    * A single compiled DELETE statement is reused across calls, so each acquire must be paired
    * with a release.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteCatalogById;

   /**
    * Each of the four list columns has its own converter instance, and bindCatalog and
    * getCatalogById use the same instances, so a value is read back through the converter that
    * wrote it.
    */
   private final com.microsoft.clarity.Ta.b itemsConverter = new com.microsoft.clarity.Ta.b();

   private final d tracksConverter = new d();

   private final com.microsoft.clarity.Ta.a artistsConverter = new com.microsoft.clarity.Ta.a();

   private final c playlistsConverter = new c();

   public MusicDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfMusicCatalogItemDB = new EntityInsertionAdapter(__db) {
         @Override
         protected String createQuery() {
            // The column order here fixes the bind indexes 1 to 5 used in bindCatalog; changing
            // one requires changing the other.
            return "INSERT OR REPLACE INTO `music_catalog` (`id`,`items`,`tracks`,`artists`,`playlists`) VALUES (?,?,?,?,?)";
         }

         @Override
         protected void bind(SupportSQLiteStatement statement, Object entity) {
            bindCatalog(statement, (com.microsoft.clarity.bb.a) entity);
         }

         protected void bindCatalog(SupportSQLiteStatement statement, com.microsoft.clarity.bb.a entity) {
            // Index 1 receives the id; indexes 2 to 5 receive the string produced by the matching
            // column converter.
            statement.bindLong(1, entity.b());
            String _tmp = MusicDaoImpl.this.itemsConverter.a(entity.c());
            statement.bindString(2, _tmp);
            String _tmp_1 = MusicDaoImpl.this.tracksConverter.a(entity.e());
            statement.bindString(3, _tmp_1);
            String _tmp_2 = MusicDaoImpl.this.artistsConverter.a(entity.a());
            statement.bindString(4, _tmp_2);
            String _tmp_3 = MusicDaoImpl.this.playlistsConverter.a(entity.d());
            statement.bindString(5, _tmp_3);
         }
      };
      this.__preparedStmtOfDeleteCatalogById = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            String _query = "DELETE FROM music_catalog WHERE id = ?";
            return _query;
         }
      };
   }

   @Override
   public Object insertCatalog(final com.microsoft.clarity.bb.a item, Continuation $completion) {
      // The true argument tells Room the work runs in a transaction; if insert throws,
      // endTransaction runs without setTransactionSuccessful and the write rolls back.
      return CoroutinesRoom.execute(__db, true, (new Callable<Unit>() {
         public Unit call() {
            __db.beginTransaction();
            try{
               __insertionAdapterOfMusicCatalogItemDB.insert(item);
               __db.setTransactionSuccessful();
               return Unit.INSTANCE;
            }
            finally {
               __db.endTransaction();
            }
         }
      }), $completion);
   }

   @Override
   public Object upsertCatalog(final int id, final com.microsoft.clarity.bb.a item, Continuation $completion) {
      // withTransaction suspends until the default upsert finishes, so every DAO call it makes
      // commits together or rolls back together.
      return RoomDatabaseKt.withTransaction(__db, continuation -> MusicDaoImpl.this.upsertCatalogItem(id, item, (Continuation) continuation), $completion);
   }

   @Override
   public Object deleteCatalogById(final int id, Continuation $completion) {
      return CoroutinesRoom.execute(__db, true, (new Callable<Unit>() {
         public Unit call() {
            // The shared statement is acquired and bound before the transaction starts, and the
            // outer finally releases it even when the delete throws.
            SupportSQLiteStatement _stmt = MusicDaoImpl.this.__preparedStmtOfDeleteCatalogById.acquire();
            _stmt.bindLong(1, id);
            try{
               __db.beginTransaction();
               try{
                  _stmt.executeUpdateDelete();
                  __db.setTransactionSuccessful();
                  return Unit.INSTANCE;
               }
               finally {
                  __db.endTransaction();
               }
            }
            finally {
               __preparedStmtOfDeleteCatalogById.release(_stmt);
            }
         }
      }), $completion);
   }

   @Override
   public Flow getCatalogById(int id) {
      // The query and its bound id are created once per call and reused each time the Flow re-runs
      // the Callable.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM music_catalog WHERE id = ?", 1);
      _statement.bindLong(1, id);
      // false means the read runs outside a transaction; the music_catalog table list makes Room
      // re-emit after any insert, upsert or delete on that table.
      return CoroutinesRoom.createFlow(__db, false, (new String[]{"music_catalog"}), (new Callable<com.microsoft.clarity.bb.a>() {
         public com.microsoft.clarity.bb.a call() {
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);

            com.microsoft.clarity.bb.a _result;
            try{
               // Columns are found by name, so the SELECT * column order does not matter, but a
               // missing column throws.
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
               int _cursorIndexOfTracks = CursorUtil.getColumnIndexOrThrow(_cursor, "tracks");
               int _cursorIndexOfArtists = CursorUtil.getColumnIndexOrThrow(_cursor, "artists");
               int _cursorIndexOfPlaylists = CursorUtil.getColumnIndexOrThrow(_cursor, "playlists");
               // Only the first row is read; when no row has the id, the Flow emits null.
               if (_cursor.moveToFirst()) {
                  int _tmpId = _cursor.getInt(_cursorIndexOfId);
                  String _tmp = _cursor.getString(_cursorIndexOfItems);
                  List _tmpItems = MusicDaoImpl.this.itemsConverter.b(_tmp);
                  String _tmp_1 = _cursor.getString(_cursorIndexOfTracks);
                  List _tmpTracks = MusicDaoImpl.this.tracksConverter.b(_tmp_1);
                  String _tmp_2 = _cursor.getString(_cursorIndexOfArtists);
                  List _tmpArtists = MusicDaoImpl.this.artistsConverter.b(_tmp_2);
                  String _tmp_3 = _cursor.getString(_cursorIndexOfPlaylists);
                  List _tmpPlaylists = MusicDaoImpl.this.playlistsConverter.b(_tmp_3);
                  _result = new com.microsoft.clarity.bb.a(_tmpId, _tmpItems, _tmpTracks, _tmpArtists, _tmpPlaylists);
               } else {
                  _result = null;
               }
            }
            finally {
               _cursor.close();
            }

            return _result;
         }

         protected void finalize() {
            _statement.release();
         }
      }));
   }

   public static List getRequiredConverters() {
      // No converters are listed here because the four this class uses are created in its own
      // fields.
      return Collections.EMPTY_LIST;
   }

   // Runs the interface's default upsert; called inside the transaction opened by upsertCatalog.
   private Object upsertCatalogItem(int id, com.microsoft.clarity.bb.a item, Continuation $completion) {
      return MusicDao.DefaultImpls.upsertCatalog(this, id, item, $completion);
   }
}
