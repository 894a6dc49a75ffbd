/*
 * Maps the catalog episode DAO onto three episode tables that share one column layout. The
 * constructor builds an insert adapter for each table from the same COLUMNS list and an identical
 * binder, plus one delete-by-category statement per table. Each DAO method hands its adapter or
 * statement and its arguments to a CatalogRows helper and returns that helper's suspend result.
 */
package com.microsoft.clarity.Ua;

import static com.microsoft.clarity.Ua.CatalogRows.EPISODE;
import static com.microsoft.clarity.Ua.CatalogRows.bind;
import static com.microsoft.clarity.Ua.CatalogRows.bindEpisode;
import static com.microsoft.clarity.Ua.CatalogRows.insertSql;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of the catalog episode DAO {@link o}, built by CyreZaDatabase_Impl on the
 * database it serves.
 */
public final class p implements o {
   /**
    * All three insert adapters share this list, so the three tables must keep the same column
    * names. bind fills the first three columns and bindEpisode fills the EPISODE columns after
    * them.
    */
   private static final String COLUMNS = "`primary_key`,`show_primary_key`,`category_primary_key`," + EPISODE;

   private final RoomDatabase __db;

   private final EntityInsertionAdapter<com.microsoft.clarity.Za.a> __insertionAdapterOfCatalogEpisodeEntity;

   private final EntityInsertionAdapter<com.microsoft.clarity.Ya.a> __insertionAdapterOfKidsCatalogEpisodeEntity;

   private final EntityInsertionAdapter<com.microsoft.clarity.cb.a> __insertionAdapterOfNetflixCatalogEpisodeEntity;

   private final SharedSQLiteStatement __preparedStmtOfDeleteMainEpisodes;

   private final SharedSQLiteStatement __preparedStmtOfDeleteKidsEpisodes;

   private final SharedSQLiteStatement __preparedStmtOfDeleteNetflixEpisodes;

   public p(@NonNull final RoomDatabase __db) {
      this.__db = __db;
      // Binds the key, show key and category key from position 1 in COLUMNS order, then the
      // episode details through bindEpisode. The category key stored here is what the deletes
      // below match on.
      this.__insertionAdapterOfCatalogEpisodeEntity = CatalogRows.adapter(__db, insertSql("catalog_episode", COLUMNS),
            (s, e) -> bindEpisode(s, bind(s, 1, e.getKey(), e.getShowKey(), e.getCategoryKey()), e.getDetails()));
      // Uses the same columns and binder as the main table; only the target table differs.
      this.__insertionAdapterOfKidsCatalogEpisodeEntity = CatalogRows.adapter(__db, insertSql("kids_catalog_episode", COLUMNS),
            (s, e) -> bindEpisode(s, bind(s, 1, e.getKey(), e.getShowKey(), e.getCategoryKey()), e.getDetails()));
      this.__insertionAdapterOfNetflixCatalogEpisodeEntity = CatalogRows.adapter(__db, insertSql("netflix_catalog_episode", COLUMNS),
            (s, e) -> bindEpisode(s, bind(s, 1, e.getKey(), e.getShowKey(), e.getCategoryKey()), e.getDetails()));
      // Matches category_primary_key exactly, so every episode of that category is removed
      // whatever its show.
      this.__preparedStmtOfDeleteMainEpisodes = CatalogRows.statement(__db, "DELETE FROM catalog_episode WHERE category_primary_key = ?");
      this.__preparedStmtOfDeleteKidsEpisodes = CatalogRows.statement(__db, "DELETE FROM kids_catalog_episode WHERE category_primary_key = ?");
      this.__preparedStmtOfDeleteNetflixEpisodes = CatalogRows.statement(__db, "DELETE FROM netflix_catalog_episode WHERE category_primary_key = ?");
   }

   @Override
   public Object f(final List<com.microsoft.clarity.Za.a> episodes, final Continuation<? super Unit> $completion) {
      // Returns Object because Java sees the Kotlin suspend function with an explicit
      // Continuation; the value comes from CatalogRows.insert.
      return CatalogRows.insert(__db, __insertionAdapterOfCatalogEpisodeEntity, episodes, $completion);
   }

   @Override
   public Object a(final List<com.microsoft.clarity.Ya.a> episodes, final Continuation<? super Unit> $completion) {
      return CatalogRows.insert(__db, __insertionAdapterOfKidsCatalogEpisodeEntity, episodes, $completion);
   }

   @Override
   public Object c(final List<com.microsoft.clarity.cb.a> episodes, final Continuation<? super Unit> $completion) {
      return CatalogRows.insert(__db, __insertionAdapterOfNetflixCatalogEpisodeEntity, episodes, $completion);
   }

   @Override
   public Object deleteMainEpisodes(final String categoryKey, final Continuation<? super Unit> $completion) {
      return CatalogRows.execute(__db, __preparedStmtOfDeleteMainEpisodes, $completion, categoryKey);
   }

   @Override
   public Object deleteKidsEpisodes(final String categoryKey, final Continuation<? super Unit> $completion) {
      return CatalogRows.execute(__db, __preparedStmtOfDeleteKidsEpisodes, $completion, categoryKey);
   }

   @Override
   public Object deleteNetflixEpisodes(final String categoryKey, final Continuation<? super Unit> $completion) {
      return CatalogRows.execute(__db, __preparedStmtOfDeleteNetflixEpisodes, $completion, categoryKey);
   }

   /**
    * Returns the shared immutable empty list from Collections and reads no DAO state.
    */
   public static List n() {
      return Collections.EMPTY_LIST;
   }
}
