/*
 * Room data access for three parallel category catalogs (a plain table set, a kids_ set and a
 * third prefixed set) plus a banner table. The constructor builds each insert adapter and delete
 * statement once on the given database, and each method then hands its SQL, arguments and row
 * mapping to CatalogRows. Writes replace rows that share a primary key, and deletes select rows by
 * primary-key prefix. Reads are Flows that run again whenever one of their listed tables changes,
 * and each category row is paired with its linked shows or episodes.
 */
package com.microsoft.clarity.Ua;

import static com.microsoft.clarity.Ua.CatalogRows.CATEGORY;
import static com.microsoft.clarity.Ua.CatalogRows.bind;
import static com.microsoft.clarity.Ua.CatalogRows.bindCategory;
import static com.microsoft.clarity.Ua.CatalogRows.category;
import static com.microsoft.clarity.Ua.CatalogRows.episode;
import static com.microsoft.clarity.Ua.CatalogRows.insertSql;
import static com.microsoft.clarity.Ua.CatalogRows.integer;
import static com.microsoft.clarity.Ua.CatalogRows.observe;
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
 * Room implementation of the catalog DAO {@link z}, built by CyreZaDatabase_Impl on the database it
 * serves. A category's shows and episodes are read with one query per category, in the transaction
 * of the observed read.
 */
public final class A implements z {
   /**
    * Column pair of the category-to-show link tables. With one comma, insertSql yields two
    * placeholders, which bind(s, 1, categoryId, showId) fills at indexes 1 and 2.
    */
   private static final String LINKS = "`category_id`,`show_id`";

   /**
    * Same two-column layout for the category-to-episode link tables, bound as categoryId and then
    * episodeId.
    */
   private static final String EPISODE_LINKS = "`category_id`,`episode_id`";

   /**
    * Database that every adapter, statement and read below runs against; it is the one passed to
    * the constructor.
    */
   private final RoomDatabase __db;

   /**
    * One insertion adapter per table. Each keeps its compiled INSERT OR REPLACE statement, so the
    * SQL text is built once here and not on every insert.
    */
   private final EntityInsertionAdapter<com.microsoft.clarity.Za.e> __insertionAdapterOfCategoryEntity;

   private final EntityInsertionAdapter<com.microsoft.clarity.Za.g> __insertionAdapterOfCategoryShowCrossRef;

   private final EntityInsertionAdapter<com.microsoft.clarity.Za.f> __insertionAdapterOfCategoryEpisodeCrossRef;

   private final EntityInsertionAdapter<com.microsoft.clarity.Ya.e> __insertionAdapterOfKidsCategoryEntity;

   private final EntityInsertionAdapter<com.microsoft.clarity.Ya.g> __insertionAdapterOfKidsCategoryShowCrossRef;

   private final EntityInsertionAdapter<com.microsoft.clarity.Ya.f> __insertionAdapterOfKidsCategoryEpisodeCrossRef;

   private final EntityInsertionAdapter<com.microsoft.clarity.cb.e> __insertionAdapterOfNetflixCategoryEntity;

   private final EntityInsertionAdapter<com.microsoft.clarity.cb.g> __insertionAdapterOfNetflixCategoryShowCrossRef;

   private final EntityInsertionAdapter<com.microsoft.clarity.cb.f> __insertionAdapterOfNetflixCategoryEpisodeCrossRef;

   private final EntityInsertionAdapter<com.microsoft.clarity.db.a> __insertionAdapterOfNetflixBannerEntity;

   /**
    * The delete statements are shared as well: CatalogRows.execute acquires one, binds fresh
    * arguments and releases it after each call.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteMainCategory;

   private final SharedSQLiteStatement __preparedStmtOfDeleteKidsCategory;

   private final SharedSQLiteStatement __preparedStmtOfDeleteNetflixCategory;

   private final SharedSQLiteStatement __preparedStmtOfDeleteNetflixBannerCategory;

   public A(@NonNull final RoomDatabase __db) {
      this.__db = __db;
      // primary_key plus the seven CATEGORY columns gives eight placeholders. bind(s, 1, key)
      // fills index 1 and returns 2, and bindCategory then fills indexes 2 to 8 in CATEGORY order.
      this.__insertionAdapterOfCategoryEntity = CatalogRows.adapter(__db, insertSql("catalog_categories", "`primary_key`," + CATEGORY),
            (s, e) -> bindCategory(s, bind(s, 1, e.getKey()), e.getInfo()));
      this.__insertionAdapterOfCategoryShowCrossRef = CatalogRows.adapter(__db, insertSql("category_with_shows", LINKS),
            (s, e) -> bind(s, 1, e.getCategoryId(), e.getShowId()));
      this.__insertionAdapterOfCategoryEpisodeCrossRef = CatalogRows.adapter(__db, insertSql("category_with_episodes", EPISODE_LINKS),
            (s, e) -> bind(s, 1, e.getCategoryId(), e.getEpisodeId()));
      // Kids categories use the same eight-column layout and binding as the plain table; only the
      // table name differs.
      this.__insertionAdapterOfKidsCategoryEntity = CatalogRows.adapter(__db, insertSql("kids_catalog_categories", "`primary_key`," + CATEGORY),
            (s, e) -> bindCategory(s, bind(s, 1, e.getKey()), e.getInfo()));
      this.__insertionAdapterOfKidsCategoryShowCrossRef = CatalogRows.adapter(__db, insertSql("kids_category_with_shows", LINKS),
            (s, e) -> bind(s, 1, e.getCategoryId(), e.getShowId()));
      this.__insertionAdapterOfKidsCategoryEpisodeCrossRef = CatalogRows.adapter(__db, insertSql("kids_category_with_episodes", EPISODE_LINKS),
            (s, e) -> bind(s, 1, e.getCategoryId(), e.getEpisodeId()));
      // The third category set repeats that layout again.
      this.__insertionAdapterOfNetflixCategoryEntity = CatalogRows.adapter(__db, insertSql("netflix_catalog_categories", "`primary_key`," + CATEGORY),
            (s, e) -> bindCategory(s, bind(s, 1, e.getKey()), e.getInfo()));
      this.__insertionAdapterOfNetflixCategoryShowCrossRef = CatalogRows.adapter(__db, insertSql("netflix_category_with_shows", LINKS),
            (s, e) -> bind(s, 1, e.getCategoryId(), e.getShowId()));
      this.__insertionAdapterOfNetflixCategoryEpisodeCrossRef = CatalogRows.adapter(__db, insertSql("netflix_category_with_episodes", EPISODE_LINKS),
            (s, e) -> bind(s, 1, e.getCategoryId(), e.getEpisodeId()));
      // Five columns and five values, bound from index 1 in the same order. A change to the order
      // of either list must be matched in the other.
      this.__insertionAdapterOfNetflixBannerEntity = CatalogRows.adapter(__db,
            insertSql("netflix_banner", "`primary_key`,`id`,`logo_image`,`background_image`,`position`"),
            (s, e) -> bind(s, 1, e.getKey(), e.getId(), e.getLogoImage(), e.getBackgroundImage(), e.getPosition()));
      // A null flag counts as false, so a plain category key deletes neither portrait nor top 10 rows.
      this.__preparedStmtOfDeleteMainCategory = CatalogRows.statement(__db, "DELETE FROM catalog_categories WHERE primary_key LIKE ? || '%' AND internal_type = ? AND is_portrait_category = IFNULL(?, 0) AND is_top10 = IFNULL(?, 0)");
      // LIKE ? || '%' treats the key as a prefix, so the key home removes both home and home_2. A
      // % or _ inside the key also acts as a wildcard, and SQLite's LIKE ignores ASCII case.
      this.__preparedStmtOfDeleteKidsCategory = CatalogRows.statement(__db, "DELETE FROM kids_catalog_categories WHERE primary_key LIKE ? || '%' AND internal_type = ? AND is_portrait_category = IFNULL(?, 0) AND is_top10 = IFNULL(?, 0)");
      this.__preparedStmtOfDeleteNetflixCategory = CatalogRows.statement(__db, "DELETE FROM netflix_catalog_categories WHERE primary_key LIKE ? || '%' AND internal_type = ? AND is_portrait_category = IFNULL(?, 0) AND is_top10 = IFNULL(?, 0)");
      // The banner delete filters on the key prefix alone, with no type or flag test, so it
      // removes every banner row under that prefix.
      this.__preparedStmtOfDeleteNetflixBannerCategory = CatalogRows.statement(__db, "DELETE FROM netflix_banner WHERE primary_key LIKE ? || '%'");
   }

   /**
    * Emits the third set's categories under the key prefix that have at least one episode link,
    * each with its linked episodes. The IN subquery drops categories with no episodes, whereas u()
    * keeps them with an empty show list.
    */
   @Override
   public Flow<List<com.microsoft.clarity.cb.j>> b(final String key) {
      return observe(__db, new String[] {"netflix_category_with_episodes", "netflix_catalog_episode", "netflix_catalog_categories"},
            "SELECT * FROM netflix_catalog_categories WHERE primary_key LIKE ? || '%' AND primary_key IN (SELECT category_id FROM netflix_category_with_episodes)",
            c -> {
               final String categoryKey = string(c, "primary_key");
               // This query has no ORDER BY, so the episode order is whatever SQLite picks for the
               // join.
               final List<com.microsoft.clarity.cb.a> episodes = query(__db,
                     "SELECT e.* FROM netflix_catalog_episode AS e INNER JOIN netflix_category_with_episodes AS l ON e.primary_key = l.episode_id WHERE l.category_id = ?",
                     r -> new com.microsoft.clarity.cb.a(string(r, "primary_key"), string(r, "show_primary_key"), string(r, "category_primary_key"), episode(r)),
                     categoryKey);
               // Category fields come from the outer cursor c and episode fields from the inner
               // cursor r; mixing them up would still compile, because both are Cursors.
               return new com.microsoft.clarity.cb.j(new com.microsoft.clarity.cb.e(categoryKey, category(c)), episodes);
            }, key);
   }

   /**
    * Emits the banners under the key prefix, each paired with one show: the first banner-show row
    * whose parent_id equals the banner's key, or null when there is no such row.
    */
   @Override
   public Flow<List<com.microsoft.clarity.db.c>> g(final String key) {
      return observe(__db, new String[] {"netflix_banner_show", "netflix_banner"},
            "SELECT * FROM netflix_banner WHERE primary_key LIKE ? || '%'",
            c -> {
               final String bannerKey = string(c, "primary_key");
               // The match is on parent_id alone, with no link table. If several rows share a
               // parent, all of them are read, but only the first is kept below.
               final List<com.microsoft.clarity.db.b> shows = query(__db, "SELECT * FROM netflix_banner_show WHERE parent_id = ?",
                     r -> new com.microsoft.clarity.db.b(string(r, "primary_key"), string(r, "parent_id"), show(r)), bannerKey);
               // Banner id and position are read with integer(), which has no null check, unlike
               // the string columns.
               return new com.microsoft.clarity.db.c(new com.microsoft.clarity.db.a(bannerKey, integer(c, "id"), string(c, "logo_image"),
                     string(c, "background_image"), integer(c, "position")), shows.isEmpty() ? null : shows.get(0));
            }, key);
   }

   /**
    * Emits every category of the third set under the prefix, with its linked shows. A category
    * with no links still appears, with an empty list.
    */
   @Override
   public Flow<List<com.microsoft.clarity.cb.h>> u(final String key) {
      return observe(__db, new String[] {"netflix_category_with_shows", "netflix_catalog_show", "netflix_catalog_categories"},
            "SELECT * FROM netflix_catalog_categories WHERE primary_key LIKE ? || '%'",
            c -> {
               final String categoryKey = string(c, "primary_key");
               // Shows are reached through the link table, so a show linked to two categories
               // appears under both.
               final List<com.microsoft.clarity.cb.c> shows = query(__db,
                     "SELECT s.* FROM netflix_catalog_show AS s INNER JOIN netflix_category_with_shows AS l ON s.primary_key = l.show_id WHERE l.category_id = ?",
                     r -> new com.microsoft.clarity.cb.c(string(r, "primary_key"), string(r, "category_id"), show(r)), categoryKey);
               return new com.microsoft.clarity.cb.h(new com.microsoft.clarity.cb.e(categoryKey, category(c)), shows);
            }, key);
   }

   /**
    * Kids counterpart of b(): only categories with at least one episode link, each with its linked
    * episodes.
    */
   @Override
   public Flow<List<com.microsoft.clarity.Ya.j>> l(final String key) {
      return observe(__db, new String[] {"kids_category_with_episodes", "kids_catalog_episode", "kids_catalog_categories"},
            "SELECT * FROM kids_catalog_categories WHERE primary_key LIKE ? || '%' AND primary_key IN (SELECT category_id FROM kids_category_with_episodes)",
            c -> {
               final String categoryKey = string(c, "primary_key");
               final List<com.microsoft.clarity.Ya.a> episodes = query(__db,
                     "SELECT e.* FROM kids_catalog_episode AS e INNER JOIN kids_category_with_episodes AS l ON e.primary_key = l.episode_id WHERE l.category_id = ?",
                     r -> new com.microsoft.clarity.Ya.a(string(r, "primary_key"), string(r, "show_primary_key"), string(r, "category_primary_key"), episode(r)),
                     categoryKey);
               return new com.microsoft.clarity.Ya.j(new com.microsoft.clarity.Ya.e(categoryKey, category(c)), episodes);
            }, key);
   }

   /**
    * Kids counterpart of u(): all matching categories, including those with no linked shows.
    */
   @Override
   public Flow<List<com.microsoft.clarity.Ya.h>> h(final String key) {
      return observe(__db, new String[] {"kids_category_with_shows", "kids_catalog_show", "kids_catalog_categories"},
            "SELECT * FROM kids_catalog_categories WHERE primary_key LIKE ? || '%'",
            c -> {
               final String categoryKey = string(c, "primary_key");
               final List<com.microsoft.clarity.Ya.c> shows = query(__db,
                     "SELECT s.* FROM kids_catalog_show AS s INNER JOIN kids_category_with_shows AS l ON s.primary_key = l.show_id WHERE l.category_id = ?",
                     r -> new com.microsoft.clarity.Ya.c(string(r, "primary_key"), string(r, "category_id"), show(r)), categoryKey);
               return new com.microsoft.clarity.Ya.h(new com.microsoft.clarity.Ya.e(categoryKey, category(c)), shows);
            }, key);
   }

   /**
    * Plain-table counterpart of b(), with the same rule that a category needs at least one episode
    * link.
    */
   @Override
   public Flow<List<com.microsoft.clarity.Za.j>> q(final String key) {
      return observe(__db, new String[] {"category_with_episodes", "catalog_episode", "catalog_categories"},
            "SELECT * FROM catalog_categories WHERE primary_key LIKE ? || '%' AND primary_key IN (SELECT category_id FROM category_with_episodes)",
            c -> {
               final String categoryKey = string(c, "primary_key");
               final List<com.microsoft.clarity.Za.a> episodes = query(__db,
                     "SELECT e.* FROM catalog_episode AS e INNER JOIN category_with_episodes AS l ON e.primary_key = l.episode_id WHERE l.category_id = ?",
                     r -> new com.microsoft.clarity.Za.a(string(r, "primary_key"), string(r, "show_primary_key"), string(r, "category_primary_key"), episode(r)),
                     categoryKey);
               return new com.microsoft.clarity.Za.j(new com.microsoft.clarity.Za.e(categoryKey, category(c)), episodes);
            }, key);
   }

   /**
    * Plain-table counterpart of u(), with the same empty-list case for unlinked categories.
    */
   @Override
   public Flow<List<com.microsoft.clarity.Za.h>> r(final String key) {
      return observe(__db, new String[] {"category_with_shows", "catalog_show", "catalog_categories"},
            "SELECT * FROM catalog_categories WHERE primary_key LIKE ? || '%'",
            c -> {
               final String categoryKey = string(c, "primary_key");
               final List<com.microsoft.clarity.Za.b> shows = query(__db,
                     "SELECT s.* FROM catalog_show AS s INNER JOIN category_with_shows AS l ON s.primary_key = l.show_id WHERE l.category_id = ?",
                     r -> new com.microsoft.clarity.Za.b(string(r, "primary_key"), string(r, "category_id"), show(r)), categoryKey);
               return new com.microsoft.clarity.Za.h(new com.microsoft.clarity.Za.e(categoryKey, category(c)), shows);
            }, key);
   }

   /**
    * Inserts all the categories in one transaction. A row whose primary key already exists
    * replaces the old row, and an exception partway through the list rolls back the whole batch.
    */
   @Override
   public Object k(final List<com.microsoft.clarity.Za.e> categories, final Continuation<? super Unit> $completion) {
      return CatalogRows.insert(__db, __insertionAdapterOfCategoryEntity, categories, $completion);
   }

   /**
    * Inserts plain category-to-show links in one transaction; an empty list just opens and commits
    * an empty transaction.
    */
   @Override
   public Object j(final List<com.microsoft.clarity.Za.g> links, final Continuation<? super Unit> $completion) {
      return CatalogRows.insert(__db, __insertionAdapterOfCategoryShowCrossRef, links, $completion);
   }

   /**
    * Episode links, with the same transaction and replace rules as j().
    */
   @Override
   public Object f(final List<com.microsoft.clarity.Za.f> links, final Continuation<? super Unit> $completion) {
      return CatalogRows.insert(__db, __insertionAdapterOfCategoryEpisodeCrossRef, links, $completion);
   }

   /**
    * Kids categories, written the way k() writes the plain ones.
    */
   @Override
   public Object s(final List<com.microsoft.clarity.Ya.e> categories, final Continuation<? super Unit> $completion) {
      return CatalogRows.insert(__db, __insertionAdapterOfKidsCategoryEntity, categories, $completion);
   }

   /**
    * Kids show links, written the way j() writes them.
    */
   @Override
   public Object n(final List<com.microsoft.clarity.Ya.g> links, final Continuation<? super Unit> $completion) {
      return CatalogRows.insert(__db, __insertionAdapterOfKidsCategoryShowCrossRef, links, $completion);
   }

   /**
    * Kids episode links, written the way f() writes them.
    */
   @Override
   public Object e(final List<com.microsoft.clarity.Ya.f> links, final Continuation<? super Unit> $completion) {
      return CatalogRows.insert(__db, __insertionAdapterOfKidsCategoryEpisodeCrossRef, links, $completion);
   }

   /**
    * Categories of the third set, written the way k() writes them.
    */
   @Override
   public Object t(final List<com.microsoft.clarity.cb.e> categories, final Continuation<? super Unit> $completion) {
      return CatalogRows.insert(__db, __insertionAdapterOfNetflixCategoryEntity, categories, $completion);
   }

   @Override
   public Object i(final List<com.microsoft.clarity.cb.g> links, final Continuation<? super Unit> $completion) {
      return CatalogRows.insert(__db, __insertionAdapterOfNetflixCategoryShowCrossRef, links, $completion);
   }

   @Override
   public Object d(final List<com.microsoft.clarity.cb.f> links, final Continuation<? super Unit> $completion) {
      return CatalogRows.insert(__db, __insertionAdapterOfNetflixCategoryEpisodeCrossRef, links, $completion);
   }

   /**
    * Banner rows, in one transaction; a repeated primary key replaces the older row.
    */
   @Override
   public Object p(final List<com.microsoft.clarity.db.a> banners, final Continuation<? super Unit> $completion) {
      return CatalogRows.insert(__db, __insertionAdapterOfNetflixBannerEntity, banners, $completion);
   }

   /**
    * Arguments are bound in the order key, internalType, isPortrait, isTop10.
    * deleteMainCategory(home, shows, null, true) removes the rows whose key starts with home,
    * whose type is shows, which are not portrait and which are flagged top 10. A null internalType
    * matches nothing, because internal_type = NULL is never true.
    */
   @Override
   public Object deleteMainCategory(final String key, final String internalType, final Boolean isPortrait, final Boolean isTop10,
         final Continuation<? super Unit> $completion) {
      return CatalogRows.execute(__db, __preparedStmtOfDeleteMainCategory, $completion, key, internalType, isPortrait, isTop10);
   }

   /**
    * Same four-argument rule, applied to the kids category table.
    */
   @Override
   public Object deleteKidsCategory(final String key, final String internalType, final Boolean isPortrait, final Boolean isTop10,
         final Continuation<? super Unit> $completion) {
      return CatalogRows.execute(__db, __preparedStmtOfDeleteKidsCategory, $completion, key, internalType, isPortrait, isTop10);
   }

   /**
    * Same four-argument rule, applied to the third category table.
    */
   @Override
   public Object deleteNetflixCategory(final String key, final String internalType, final Boolean isPortrait, final Boolean isTop10,
         final Continuation<? super Unit> $completion) {
      return CatalogRows.execute(__db, __preparedStmtOfDeleteNetflixCategory, $completion, key, internalType, isPortrait, isTop10);
   }

   /**
    * Only the key prefix is bound, since the statement has one placeholder.
    */
   @Override
   public Object deleteNetflixBannerCategory(final String key, final Continuation<? super Unit> $completion) {
      return CatalogRows.execute(__db, __preparedStmtOfDeleteNetflixBannerCategory, $completion, key);
   }

   /**
    * Returns the shared immutable empty list, so a caller that adds to it gets
    * UnsupportedOperationException.
    */
   public static List v() {
      return Collections.EMPTY_LIST;
   }
}
