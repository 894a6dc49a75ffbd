/*
 * Turns the catalog show DAO into SQL over four show tables. Three catalog tables tie a show to a
 * category through category_id, and a banner table ties it to its owner through parent_id. The
 * constructor prepares one insert adapter per table and six shared delete statements. Each DAO
 * method forwards its arguments, with one of these, to a CatalogRows helper, so the behaviour of
 * each method lies in the SQL strings and binder lambdas set up here.
 */
package com.microsoft.clarity.Ua;

import static com.microsoft.clarity.Ua.CatalogRows.SHOW;
import static com.microsoft.clarity.Ua.CatalogRows.bind;
import static com.microsoft.clarity.Ua.CatalogRows.bindShow;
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
 * Room implementation of the catalog show DAO {@link c}, built by CyreZaDatabase_Impl on the
 * database it serves.
 */
public final class n implements c {
   private final RoomDatabase __db;

   private final EntityInsertionAdapter<com.microsoft.clarity.Za.b> __insertionAdapterOfCatalogShowEntity;

   private final EntityInsertionAdapter<com.microsoft.clarity.Ya.c> __insertionAdapterOfKidsCatalogShowEntity;

   private final EntityInsertionAdapter<com.microsoft.clarity.cb.c> __insertionAdapterOfNetflixCatalogShowEntity;

   private final EntityInsertionAdapter<com.microsoft.clarity.db.b> __insertionAdapterOfNetflixBannerShowEntity;

   private final SharedSQLiteStatement __preparedStmtOfDeleteMainShow;

   private final SharedSQLiteStatement __preparedStmtOfDeleteKidsShow;

   private final SharedSQLiteStatement __preparedStmtOfDeleteNetflixShow;

   private final SharedSQLiteStatement __preparedStmtOfDeleteMainShows;

   private final SharedSQLiteStatement __preparedStmtOfDeleteKidsShows;

   private final SharedSQLiteStatement __preparedStmtOfDeleteNetflixShows;

   public n(@NonNull final RoomDatabase __db) {
      this.__db = __db;
      // Each binder starts at position 1 with the row key and its owner key, then passes bind's
      // result and the show details to bindShow. Each column list puts primary_key and the owner
      // column before SHOW, in the same order the binder fills them.
      this.__insertionAdapterOfCatalogShowEntity = CatalogRows.adapter(__db, insertSql("catalog_show", "`primary_key`,`category_id`," + SHOW),
            (s, e) -> bindShow(s, bind(s, 1, e.getKey(), e.getCategoryKey()), e.getDetails()));
      // Uses the same columns and binder as the main table; only the target table differs.
      this.__insertionAdapterOfKidsCatalogShowEntity = CatalogRows.adapter(__db, insertSql("kids_catalog_show", "`primary_key`,`category_id`," + SHOW),
            (s, e) -> bindShow(s, bind(s, 1, e.getKey(), e.getCategoryKey()), e.getDetails()));
      this.__insertionAdapterOfNetflixCatalogShowEntity = CatalogRows.adapter(__db, insertSql("netflix_catalog_show", "`primary_key`,`category_id`," + SHOW),
            (s, e) -> bindShow(s, bind(s, 1, e.getKey(), e.getCategoryKey()), e.getDetails()));
      // Banner rows hang off parent_id rather than category_id, so none of the category-wide
      // deletes below reaches this table.
      this.__insertionAdapterOfNetflixBannerShowEntity = CatalogRows.adapter(__db, insertSql("netflix_banner_show", "`primary_key`,`parent_id`," + SHOW),
            (s, e) -> bindShow(s, bind(s, 1, e.getKey(), e.getParentId()), e.getDetails()));
      // Matches show_id and internal_type together, across every category in the table. With
      // showId 42, every row for show 42 of that type is removed whatever its category_id, while a
      // row for show 42 with another type stays.
      this.__preparedStmtOfDeleteMainShow = CatalogRows.statement(__db, "DELETE FROM catalog_show WHERE show_id = ? AND internal_type = ?");
      this.__preparedStmtOfDeleteKidsShow = CatalogRows.statement(__db, "DELETE FROM kids_catalog_show WHERE show_id = ? AND internal_type = ?");
      this.__preparedStmtOfDeleteNetflixShow = CatalogRows.statement(__db, "DELETE FROM netflix_catalog_show WHERE show_id = ? AND internal_type = ?");
      // Matches category_id exactly, unlike the prefix delete of explore entries, so the key "ab"
      // removes rows of category "ab" only, not "abc".
      this.__preparedStmtOfDeleteMainShows = CatalogRows.statement(__db, "DELETE FROM catalog_show WHERE category_id = ?");
      this.__preparedStmtOfDeleteKidsShows = CatalogRows.statement(__db, "DELETE FROM kids_catalog_show WHERE category_id = ?");
      this.__preparedStmtOfDeleteNetflixShows = CatalogRows.statement(__db, "DELETE FROM netflix_catalog_show WHERE category_id = ?");
   }

   @Override
   public Object h(final List<com.microsoft.clarity.Za.b> shows, final Continuation<? super Unit> $completion) {
      // Returns Object because Java sees the Kotlin suspend function with an explicit
      // Continuation; the value is whatever CatalogRows.insert returns for that continuation.
      return CatalogRows.insert(__db, __insertionAdapterOfCatalogShowEntity, shows, $completion);
   }

   @Override
   public Object f(final List<com.microsoft.clarity.Ya.c> shows, final Continuation<? super Unit> $completion) {
      return CatalogRows.insert(__db, __insertionAdapterOfKidsCatalogShowEntity, shows, $completion);
   }

   @Override
   public Object e(final List<com.microsoft.clarity.cb.c> shows, final Continuation<? super Unit> $completion) {
      return CatalogRows.insert(__db, __insertionAdapterOfNetflixCatalogShowEntity, shows, $completion);
   }

   @Override
   public Object c(final List<com.microsoft.clarity.db.b> shows, final Continuation<? super Unit> $completion) {
      return CatalogRows.insert(__db, __insertionAdapterOfNetflixBannerShowEntity, shows, $completion);
   }

   @Override
   public Object d(final int showId, final String internalType, final Continuation<? super Unit> $completion) {
      // Arguments reach the statement in order, showId then internalType, matching the two
      // placeholders of the SQL.
      return CatalogRows.execute(__db, __preparedStmtOfDeleteMainShow, $completion, showId, internalType);
   }

   @Override
   public Object i(final int showId, final String internalType, final Continuation<? super Unit> $completion) {
      return CatalogRows.execute(__db, __preparedStmtOfDeleteKidsShow, $completion, showId, internalType);
   }

   @Override
   public Object j(final int showId, final String internalType, final Continuation<? super Unit> $completion) {
      return CatalogRows.execute(__db, __preparedStmtOfDeleteNetflixShow, $completion, showId, internalType);
   }

   @Override
   public Object deleteMainShows(final String categoryKey, final Continuation<? super Unit> $completion) {
      // Runs the shared category-wide statement; a key that matches no rows deletes nothing.
      return CatalogRows.execute(__db, __preparedStmtOfDeleteMainShows, $completion, categoryKey);
   }

   @Override
   public Object deleteKidsShows(final String categoryKey, final Continuation<? super Unit> $completion) {
      return CatalogRows.execute(__db, __preparedStmtOfDeleteKidsShows, $completion, categoryKey);
   }

   @Override
   public Object deleteNetflixShows(final String categoryKey, final Continuation<? super Unit> $completion) {
      return CatalogRows.execute(__db, __preparedStmtOfDeleteNetflixShows, $completion, categoryKey);
   }

   /**
    * Returns the shared immutable empty list from Collections and reads no DAO state.
    */
   public static List l0() {
      return Collections.EMPTY_LIST;
   }
}
