/*
 * Maps the explore-content DAO onto SQL over three tables: entries, categories, and the links from
 * categories to shows. The constructor builds three insert adapters and two reusable delete
 * statements once, and each DAO method passes one of them, with its arguments, to a CatalogRows
 * helper. Each insert method writes only its own table, so nothing here ties a new category to an
 * existing entry. The observed read rebuilds the tree in three steps: it picks entries by key
 * prefix, matches each entry's categories on parent_id, and joins each category's shows through
 * the link table.
 */
package com.microsoft.clarity.Ua;

import static com.microsoft.clarity.Ua.CatalogRows.CATEGORY;
import static com.microsoft.clarity.Ua.CatalogRows.bind;
import static com.microsoft.clarity.Ua.CatalogRows.bindCategory;
import static com.microsoft.clarity.Ua.CatalogRows.category;
import static com.microsoft.clarity.Ua.CatalogRows.insertSql;
import static com.microsoft.clarity.Ua.CatalogRows.integer;
import static com.microsoft.clarity.Ua.CatalogRows.nullableInteger;
import static com.microsoft.clarity.Ua.CatalogRows.query;
import static com.microsoft.clarity.Ua.CatalogRows.show;
import static com.microsoft.clarity.Ua.CatalogRows.string;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of the explore-content DAO {@link a}, built by CyreZaDatabase_Impl on the
 * database it serves. An entry's categories, and a category's shows, are read with one query per
 * parent, in the transaction of the observed read.
 */
public final class b implements a {
   private final RoomDatabase __db;

   private final EntityInsertionAdapter<com.microsoft.clarity.ab.a> __insertionAdapterOfExploreContentCategoryEntity;

   private final EntityInsertionAdapter<com.microsoft.clarity.ab.e> __insertionAdapterOfExploreContentEntity;

   private final EntityInsertionAdapter<com.microsoft.clarity.ab.b> __insertionAdapterOfExploreContentCategoryShowCrossRef;

   private final SharedSQLiteStatement __preparedStmtOfDeleteExploreContentByKey;

   private final SharedSQLiteStatement __preparedStmtOfDeleteExploreContentById;

   public b(@NonNull final RoomDatabase __db) {
      this.__db = __db;
      // The binder fills primary_key and parent_id from position 1, then hands bind's result and
      // the category info to bindCategory. The column list puts primary_key, parent_id and then
      // the CATEGORY columns in that same order, so the list and the binder must change together.
      this.__insertionAdapterOfExploreContentCategoryEntity = CatalogRows.adapter(__db,
            insertSql("explore_content_categories", "`primary_key`,`parent_id`," + CATEGORY),
            (s, e) -> bindCategory(s, bind(s, 1, e.getKey(), e.getParentId()), e.getInfo()));
      // Eight values are bound in column-list order from position 1. Reordering either the column
      // list or the getter arguments would store values in the wrong columns.
      this.__insertionAdapterOfExploreContentEntity = CatalogRows.adapter(__db,
            insertSql("explore_content", "`primary_key`,`id`,`category_name`,`position`,`internal_type`,`language_name`,`language_icon`,`language_id`"),
            (s, e) -> bind(s, 1, e.getKey(), e.getId(), e.getCategoryName(), e.getPosition(), e.getInternalType(), e.getLanguageName(),
                  e.getLanguageIcon(), e.getLanguageId()));
      // Each link pairs a category key with a show key. The observed read joins catalog_show on
      // show_id = primary_key, so a link yields a show only if a catalog_show row has that key.
      this.__insertionAdapterOfExploreContentCategoryShowCrossRef = CatalogRows.adapter(__db,
            insertSql("explore_content_category_with_shows", "`category_id`,`show_id`"),
            (s, e) -> bind(s, 1, e.getCategoryId(), e.getShowId()));
      // This is a prefix delete, because the key is concatenated with '%'. The key "ab" removes
      // entries keyed "ab", "ab1" and "abc", and any '%' or '_' inside the key also acts as a LIKE
      // wildcard.
      this.__preparedStmtOfDeleteExploreContentByKey = CatalogRows.statement(__db, "DELETE FROM explore_content WHERE primary_key LIKE ? || '%'");
      // Deletes from explore_content_categories, matched exactly on its id column, not from
      // explore_content.
      this.__preparedStmtOfDeleteExploreContentById = CatalogRows.statement(__db, "DELETE FROM explore_content_categories WHERE id = ?");
   }

   @Override
   public Object f(final List<com.microsoft.clarity.ab.a> categories, final Continuation<? super Unit> $completion) {
      // Categories carry their entry's key in parent_id, and the read in c finds them only through
      // that column, so it has to equal the entry's primary_key.
      return CatalogRows.insert(__db, __insertionAdapterOfExploreContentCategoryEntity, categories, $completion);
   }

   @Override
   public Object b(final List<com.microsoft.clarity.ab.e> entries, final Continuation<? super Unit> $completion) {
      return CatalogRows.insert(__db, __insertionAdapterOfExploreContentEntity, entries, $completion);
   }

   @Override
   public Object a(final List<com.microsoft.clarity.ab.b> links, final Continuation<? super Unit> $completion) {
      return CatalogRows.insert(__db, __insertionAdapterOfExploreContentCategoryShowCrossRef, links, $completion);
   }

   @Override
   public Flow<List<com.microsoft.clarity.ab.f>> c(final String key) {
      // The table list names every table the mapping lambda reads, including the link and show
      // tables that only the nested queries touch.
      return CatalogRows.observe(__db,
            new String[] {"explore_content_category_with_shows", "catalog_show", "explore_content_categories", "explore_content"},
            "SELECT * FROM explore_content WHERE primary_key LIKE ? || '%'",
            c -> {
               // The entry's own primary_key is the parameter of the category query. Entries are
               // chosen by prefix, but categories attach to an entry only by exact key.
               final String entryKey = string(c, "primary_key");
               final List<com.microsoft.clarity.ab.c> categories = query(__db, "SELECT * FROM explore_content_categories WHERE parent_id = ?",
                     r -> {
                        final String categoryKey = string(r, "primary_key");
                        // With an inner join, a link whose show_id has no catalog_show row adds
                        // nothing to the list. The category_id stored on each show is read from
                        // the show row itself and may differ from the category it is listed under
                        // here.
                        final List<com.microsoft.clarity.Za.b> shows = query(__db,
                              "SELECT s.* FROM catalog_show AS s INNER JOIN explore_content_category_with_shows AS l ON s.primary_key = l.show_id WHERE l.category_id = ?",
                              t -> new com.microsoft.clarity.Za.b(string(t, "primary_key"), string(t, "category_id"), show(t)), categoryKey);
                        return new com.microsoft.clarity.ab.c(new com.microsoft.clarity.ab.a(categoryKey, string(r, "parent_id"), category(r)), shows);
                     }, entryKey);
               // id and position are read as plain integers, while language_id is the one integer
               // read through nullableInteger.
               return new com.microsoft.clarity.ab.f(new com.microsoft.clarity.ab.e(entryKey, integer(c, "id"), string(c, "category_name"),
                     integer(c, "position"), string(c, "internal_type"), string(c, "language_name"), string(c, "language_icon"),
                     nullableInteger(c, "language_id")), categories);
            }, key);
   }

   @Override
   public Object deleteExploreContentByKey(final String key, final Continuation<? super Unit> $completion) {
      // The same prepared statement object is reused on every call, with the key as its single
      // argument.
      return CatalogRows.execute(__db, __preparedStmtOfDeleteExploreContentByKey, $completion, key);
   }

   @Override
   public Object deleteExploreContentById(final int id, final Continuation<? super Unit> $completion) {
      return CatalogRows.execute(__db, __preparedStmtOfDeleteExploreContentById, $completion, id);
   }

   /**
    * Returns the shared immutable empty list from Collections; it reads no DAO state, and adding
    * to it throws UnsupportedOperationException.
    */
   public static List k() {
      return Collections.EMPTY_LIST;
   }
}
