package com.cyreza.data.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;

import com.microsoft.clarity.Ta.c;
import com.microsoft.clarity.Ta.d;
import com.microsoft.clarity.cf.s;
import com.microsoft.clarity.q4.h;
import com.microsoft.clarity.q4.o;
import com.microsoft.clarity.w4.k;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the music_catalog table, where each row holds one catalog with four JSON-encoded
 * list columns.
 */
public final class MusicDaoImpl implements MusicDao {
   private final RoomDatabase __db;

   private final h __insertionAdapterOfMusicCatalogItemDB;

   private final SharedSQLiteStatement __preparedStmtOfDeleteCatalogById;

   private final com.microsoft.clarity.Ta.b itemsConverter = new com.microsoft.clarity.Ta.b();

   private final d tracksConverter = new d();

   private final com.microsoft.clarity.Ta.a artistsConverter = new com.microsoft.clarity.Ta.a();

   private final c playlistsConverter = new c();

   public MusicDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      // Writes with INSERT OR REPLACE, so inserting an id that already exists overwrites that row
      // instead of failing.
      this.__insertionAdapterOfMusicCatalogItemDB = new h(__db) {
         @Override
         protected String e() {
            return "INSERT OR REPLACE INTO `music_catalog` (`id`,`items`,`tracks`,`artists`,`playlists`) VALUES (?,?,?,?,?)";
         }

         @Override
         protected void i(k statement, Object entity) {
            bindCatalog(statement, (com.microsoft.clarity.bb.a) entity);
         }

         // Bind indexes start at 1 and must follow the column order of the INSERT text: id, items,
         // tracks, artists, playlists.
         protected void bindCatalog(k statement, com.microsoft.clarity.bb.a entity) {
            statement.e0(1, entity.b());
            String _tmp = MusicDaoImpl.this.itemsConverter.a(entity.c());
            statement.E(2, _tmp);
            String _tmp_1 = MusicDaoImpl.this.tracksConverter.a(entity.e());
            statement.E(3, _tmp_1);
            String _tmp_2 = MusicDaoImpl.this.artistsConverter.a(entity.a());
            statement.E(4, _tmp_2);
            String _tmp_3 = MusicDaoImpl.this.playlistsConverter.a(entity.d());
            statement.E(5, _tmp_3);
         }
      };
      this.__preparedStmtOfDeleteCatalogById = new SharedSQLiteStatement(__db) {
         @Override
         public String e() {
            String _query = "DELETE FROM music_catalog WHERE id = ?";
            return _query;
         }
      };
   }

   @Override
   public Object insertCatalog(final com.microsoft.clarity.bb.a item, com.microsoft.clarity.hf.c $completion) {
      // The true flag marks this as a write, so the callable runs inside a transaction while the
      // coroutine suspends.
      return CoroutinesRoom.c(__db, true, (new Callable<s>() {
         public s call() {
            __db.e();
            try{
               // The transaction is committed only when the insert returns; if it throws, the
               // finally block ends it and the write is rolled back.
               __insertionAdapterOfMusicCatalogItemDB.k(item);
               __db.D();
               return s.a;
            }
            finally {
               __db.i();
            }
         }
      }), $completion);
   }

   @Override
   public Object upsertCatalog(final int id, final com.microsoft.clarity.bb.a item, com.microsoft.clarity.hf.c $completion) {
      // Runs the default upsert inside a single transaction, so its separate steps commit or roll
      // back together.
      return RoomDatabaseKt.d(__db, continuation -> MusicDaoImpl.this.upsertCatalogItem(id, item, (com.microsoft.clarity.hf.c) continuation), $completion);
   }

   @Override
   public Object deleteCatalogById(final int id, com.microsoft.clarity.hf.c $completion) {
      return CoroutinesRoom.c(__db, true, (new Callable<s>() {
         public s call() {
            // The delete statement is shared and borrowed here; the outer finally always hands it
            // back, even when the delete throws.
            k _stmt = MusicDaoImpl.this.__preparedStmtOfDeleteCatalogById.b();
            _stmt.e0(1, id);
            try{
               __db.e();
               try{
                  _stmt.G();
                  __db.D();
                  return s.a;
               }
               finally {
                  __db.i();
               }
            }
            finally {
               __preparedStmtOfDeleteCatalogById.h(_stmt);
            }
         }
      }), $completion);
   }

   @Override
   public com.microsoft.clarity.Ef.a getCatalogById(int id) {
      final o _statement = o.d("SELECT * FROM music_catalog WHERE id = ?", 1);
      _statement.e0(1, id);
      return CoroutinesRoom.a(__db, false, (new String[]{"music_catalog"}), (new Callable<com.microsoft.clarity.bb.a>() {
         public com.microsoft.clarity.bb.a call() {
            Cursor _cursor = com.microsoft.clarity.t4.b.c(__db, _statement, false, null);

            com.microsoft.clarity.bb.a _result;
            try{
               int _cursorIndexOfId = com.microsoft.clarity.t4.a.d(_cursor, "id");
               int _cursorIndexOfItems = com.microsoft.clarity.t4.a.d(_cursor, "items");
               int _cursorIndexOfTracks = com.microsoft.clarity.t4.a.d(_cursor, "tracks");
               int _cursorIndexOfArtists = com.microsoft.clarity.t4.a.d(_cursor, "artists");
               int _cursorIndexOfPlaylists = com.microsoft.clarity.t4.a.d(_cursor, "playlists");
               // Only the first row is read, since id is matched with equality.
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

         // The query statement is released only when the callable is garbage-collected, because
         // the flow may run it many times.
         protected void finalize() {
            _statement.k();
         }
      }));
   }

   /**
    * No extra type converters have to be supplied when the database is built.
    */
   public static List getRequiredConverters() {
      return Collections.EMPTY_LIST;
   }

   // Runs the interface's default upsert; called inside the transaction opened by upsertCatalog.
   private Object upsertCatalogItem(int id, com.microsoft.clarity.bb.a item, com.microsoft.clarity.hf.c $completion) {
      return MusicDao.DefaultImpls.upsertCatalog(this, id, item, $completion);
   }
}
