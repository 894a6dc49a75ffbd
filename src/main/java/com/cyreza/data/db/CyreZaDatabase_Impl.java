/*
 * Supplies the concrete Room database behind CyreZaDatabase at schema version 32. createOpenHelper
 * hands SQLite a delegate that creates, drops, opens and validates twenty-nine app tables plus
 * Room's bookkeeping table. On open the delegate stores the connection, turns on foreign-key
 * enforcement and starts the invalidation tracker, so the link tables' cascades run and observers
 * hear of writes. clearAllTables empties the tables but keeps the schema, and the DAO getters
 * cache one instance apiece behind double-checked locking. Adding or renaming a table means
 * keeping createAllTables, dropAllTables, onValidateSchema, clearAllTables and
 * createInvalidationTracker in step.
 */
package com.cyreza.data.db;

import androidx.customview.view.constants.LkvdHPYgz;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.facebook.stetho.inspector.cO.OvYjAvMtFqbeoa;
import com.google.android.gms.cast.internal.CKt.dbpSURIR;
import com.cyreza.data.db.dao.MusicDao;
import com.cyreza.data.db.dao.MusicDaoImpl;
import com.cyreza.data.db.dao.WordDao;
import com.cyreza.data.db.dao.WordDaoImpl;
import com.cyreza.presentation.preferences.languagepreferences.AWbD.gzXFQcy;
import com.cyreza.presentation.reviewandlearn.info.constants.rSMB;
import com.microsoft.clarity.F7.GmFY.JkkCtXWL;
import com.microsoft.clarity.Lb.AJ.DyhjVJLNZlSbi;
import com.microsoft.clarity.Nf.VF.XeHayNQvfdQ;
import com.microsoft.clarity.O5.dZE.NWvmhGbTLKtPZq;
import com.microsoft.clarity.P8.vD.yKRp;
import com.microsoft.clarity.Q.Zhiv.NqPVnkhaW;
import com.microsoft.clarity.Ua.A;
import com.microsoft.clarity.Ua.n;
import com.microsoft.clarity.Ua.o;
import com.microsoft.clarity.Ua.p;
import com.microsoft.clarity.Ua.q;
import com.microsoft.clarity.Ua.t;
import com.microsoft.clarity.Ua.u;
import com.microsoft.clarity.Ua.v;
import com.microsoft.clarity.Ua.x;
import com.microsoft.clarity.Ua.y;
import com.microsoft.clarity.Ua.z;
import com.microsoft.clarity.a5.cv.OrPzQtsTLh;
import com.microsoft.clarity.b.Ctv.IVyImIHVnwZM;
import com.microsoft.clarity.i9.FuSc.pjHSGxbL;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.io.meFs.eBPwuKhuxDIB;

import kotlinx.serialization.descriptors.TXQs.WsDG;

/**
 * Room's builder locates this subclass by the _Impl suffix on CyreZaDatabase and instantiates it
 * reflectively. Every method here overrides a hook RoomDatabase calls during init, open, teardown
 * or DAO access, so the only state the class adds is the cached DAO fields below.
 */
public final class CyreZaDatabase_Impl extends CyreZaDatabase {
  /**
   * Cached WordDao, null until the first getWordDao call. It is volatile so the lock-free read at
   * the top of that getter sees either null or a fully constructed WordDaoImpl, not a partly built
   * one.
   */
  private volatile WordDao _wordDao;

  /**
   * Cached RemoteKeyDao, filled once by remoteKeyDao() with a RemoteKeyDaoImpl bound to this
   * database and volatile for the same reason as _wordDao.
   */
  private volatile com.cyreza.data.db.dao.RemoteKeyDao _remoteKeyDao;

  /**
   * Holds the v instance that getSubtitleDao builds on first use; it stays null until then, and
   * its volatility lets that getter skip the lock once it is set.
   */
  private volatile u _catalogDao;

  /**
   * Holds the n instance that getLessonDao builds lazily; getRequiredTypeConverters uses this
   * field's declared type as the key for n.l0().
   */
  private volatile com.microsoft.clarity.Ua.c _exploreContentDao;

  /**
   * Cached MusicDao, built as a MusicDaoImpl by getMusicDao and shared by every later caller of
   * that getter.
   */
  private volatile MusicDao _musicDao;

  /**
   * Holds the y instance built lazily by getProgressDao; volatile like the other cached DAO
   * fields.
   */
  private volatile x _kidsCatalogDao;

  /**
   * Holds the A instance built lazily by getCatalogDao; volatile like the other cached DAO fields.
   */
  private volatile z _netflixCatalogDao;

  /**
   * Holds the t instance built lazily by getTranscriptDao; volatile like the other cached DAO
   * fields.
   */
  private volatile q _bannerDao;

  /**
   * Holds the p instance built lazily by getUserDao; volatile like the other cached DAO fields.
   */
  private volatile o _catalogShowDao;

  /**
   * Holds the com.microsoft.clarity.Ua.b instance built lazily by getVocabularyDao; volatile like
   * the other cached DAO fields.
   */
  private volatile com.microsoft.clarity.Ua.a _categoryDao;

  /**
   * RoomDatabase calls this while initialising, with the builder's configuration. The helper it
   * returns opens the file only when a database is first requested, and only then does the
   * delegate below run its create, migrate, validate and open steps.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // 32 is the schema version. When the version stored in the file is lower, Room runs the
    // builder's migrations or its destructive fallback before validating. The two hex strings
    // after the delegate are the identity hash and the legacy hash that RoomOpenHelper compares
    // with the value kept in room_master_table. If the schema here changes but those hashes do
    // not, opening an existing file fails.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(32) {
      // RoomOpenHelper runs this for a brand-new file and after dropAllTables during a destructive
      // migration. IF NOT EXISTS on each CREATE statement keeps a rerun from failing on tables or
      // indices that already exist.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // stories rows are keyed by story_id. The extra index index_stories_story_id is expected
        // by name in onValidateSchema, so dropping or renaming it here alone makes validation
        // report stories as mismatched.
        db.execSQL("CREATE TABLE IF NOT EXISTS `stories` (`story_id` INTEGER NOT NULL, `isViewed` INTEGER NOT NULL, PRIMARY KEY(`story_id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_stories_story_id` ON `stories` (`story_id`)");
        // words uses the TEXT id as its primary key, while word_id is not unique and gets its own
        // index below. Five columns are nullable: main_translation, grammatical_json, season,
        // episode_number and word_type. Validation compares columns by name through a map, so
        // their order in this statement is free, but each name, type and NOT NULL flag must match
        // the Column entries in the words check.
        db.execSQL("CREATE TABLE IF NOT EXISTS `words` (`id` TEXT NOT NULL, `word_id` INTEGER NOT NULL, `episode_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `word` TEXT NOT NULL, `show_id` INTEGER NOT NULL, `main_translation` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `video_url` TEXT NOT NULL, `youtube_link` TEXT NOT NULL, `image_thumbnail` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `subtitle_translation` TEXT NOT NULL, `is_learned` INTEGER NOT NULL, `episode_type` TEXT NOT NULL, `part_of_speech` TEXT NOT NULL, `stage` INTEGER NOT NULL, `interval` INTEGER NOT NULL, `grammatical_json` TEXT, `show_title` TEXT NOT NULL, `times_seen` INTEGER NOT NULL, `last_seen` TEXT NOT NULL, `season` INTEGER, `episode_number` INTEGER, `show_display` INTEGER NOT NULL, `word_type` TEXT, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_words_word_id` ON `words` (`word_id`)");
        // languages is keyed by the integer languageId, and icon is its only nullable column;
        // these camelCase names must match the keys used in the languages check.
        db.execSQL("CREATE TABLE IF NOT EXISTS `languages` (`languageId` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `supported` INTEGER NOT NULL, `icon` TEXT, `countryName` TEXT NOT NULL, `href` TEXT NOT NULL, PRIMARY KEY(`languageId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_languages_languageId` ON `languages` (`languageId`)");
        // Main-catalog categories are keyed by a TEXT primary_key separate from the integer id.
        // Nothing makes id unique, so two rows may share an id as long as their primary_key
        // differs. The link tables reference primary_key, not id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `catalog_categories` (`primary_key` TEXT NOT NULL, `id` INTEGER NOT NULL, `category_name` TEXT NOT NULL, `position` INTEGER NOT NULL, `internal_type` TEXT NOT NULL, `is_top10` INTEGER NOT NULL, `is_portrait_category` INTEGER NOT NULL, `slug` TEXT, PRIMARY KEY(`primary_key`))");
        // kids_catalog_categories has exactly the columns of catalog_categories. Keeping the
        // families in separate tables means the kids link tables cascade only from kids rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kids_catalog_categories` (`primary_key` TEXT NOT NULL, `id` INTEGER NOT NULL, `category_name` TEXT NOT NULL, `position` INTEGER NOT NULL, `internal_type` TEXT NOT NULL, `is_top10` INTEGER NOT NULL, `is_portrait_category` INTEGER NOT NULL, `slug` TEXT, PRIMARY KEY(`primary_key`))");
        // Third category family, with the same eight columns as the two tables above; its own show
        // and episode link tables point here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `netflix_catalog_categories` (`primary_key` TEXT NOT NULL, `id` INTEGER NOT NULL, `category_name` TEXT NOT NULL, `position` INTEGER NOT NULL, `internal_type` TEXT NOT NULL, `is_top10` INTEGER NOT NULL, `is_portrait_category` INTEGER NOT NULL, `slug` TEXT, PRIMARY KEY(`primary_key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `category_with_shows` (`category_id` TEXT NOT NULL, `show_id` TEXT NOT NULL, PRIMARY KEY(`category_id`, `show_id`), FOREIGN KEY(`category_id`) REFERENCES `catalog_categories`(`primary_key`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`show_id`) REFERENCES `catalog_show`(`primary_key`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // The composite key already leads with category_id, but this separate index is still part
        // of the schema that validation expects for category_with_shows.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_with_shows_category_id` ON `category_with_shows` (`category_id`)");
        // show_id is the second column of the primary key, so without this index a cascade
        // triggered from a catalog_show row would have to scan the whole link table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_with_shows_show_id` ON `category_with_shows` (`show_id`)");
        // Same pattern as category_with_shows, linking main categories to catalog_episode rows,
        // with CASCADE on both delete and update.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category_with_episodes` (`category_id` TEXT NOT NULL, `episode_id` TEXT NOT NULL, PRIMARY KEY(`category_id`, `episode_id`), FOREIGN KEY(`category_id`) REFERENCES `catalog_categories`(`primary_key`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`episode_id`) REFERENCES `catalog_episode`(`primary_key`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_with_episodes_category_id` ON `category_with_episodes` (`category_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_with_episodes_episode_id` ON `category_with_episodes` (`episode_id`)");
        // Kids episode links. Both foreign keys point only at kids tables, so deleting or
        // re-keying main-catalog rows leaves these links untouched.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kids_category_with_episodes` (`category_id` TEXT NOT NULL, `episode_id` TEXT NOT NULL, PRIMARY KEY(`category_id`, `episode_id`), FOREIGN KEY(`category_id`) REFERENCES `kids_catalog_categories`(`primary_key`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`episode_id`) REFERENCES `kids_catalog_episode`(`primary_key`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_kids_category_with_episodes_category_id` ON `kids_category_with_episodes` (`category_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_kids_category_with_episodes_episode_id` ON `kids_category_with_episodes` (`episode_id`)");
        // Episode links for the third catalog family, again CASCADE on both update and delete,
        // with both link columns indexed below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `netflix_category_with_episodes` (`category_id` TEXT NOT NULL, `episode_id` TEXT NOT NULL, PRIMARY KEY(`category_id`, `episode_id`), FOREIGN KEY(`category_id`) REFERENCES `netflix_catalog_categories`(`primary_key`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`episode_id`) REFERENCES `netflix_catalog_episode`(`primary_key`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_netflix_category_with_episodes_category_id` ON `netflix_category_with_episodes` (`category_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_netflix_category_with_episodes_episode_id` ON `netflix_category_with_episodes` (`episode_id`)");
        // Unlike the main show link table, ON UPDATE here is NO ACTION. Changing a
        // kids_catalog_categories or kids_catalog_show primary_key while links still point at it
        // raises a foreign-key error instead of rewriting the links. Deletes still cascade.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kids_category_with_shows` (`category_id` TEXT NOT NULL, `show_id` TEXT NOT NULL, PRIMARY KEY(`category_id`, `show_id`), FOREIGN KEY(`category_id`) REFERENCES `kids_catalog_categories`(`primary_key`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`show_id`) REFERENCES `kids_catalog_show`(`primary_key`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_kids_category_with_shows_category_id` ON `kids_category_with_shows` (`category_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_kids_category_with_shows_show_id` ON `kids_category_with_shows` (`show_id`)");
        // The third family's show links follow the kids rule: deleting a parent removes its links,
        // but changing a referenced parent key fails while links remain.
        db.execSQL("CREATE TABLE IF NOT EXISTS `netflix_category_with_shows` (`category_id` TEXT NOT NULL, `show_id` TEXT NOT NULL, PRIMARY KEY(`category_id`, `show_id`), FOREIGN KEY(`category_id`) REFERENCES `netflix_catalog_categories`(`primary_key`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`show_id`) REFERENCES `netflix_catalog_show`(`primary_key`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_netflix_category_with_shows_category_id` ON `netflix_category_with_shows` (`category_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_netflix_category_with_shows_show_id` ON `netflix_category_with_shows` (`show_id`)");
        // Banner rows, keyed by TEXT primary_key, with two image columns, an id and a position,
        // all NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `netflix_banner` (`primary_key` TEXT NOT NULL, `id` INTEGER NOT NULL, `logo_image` TEXT NOT NULL, `background_image` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`primary_key`))");
        // Shows inside a banner. The columns match catalog_show except that parent_id takes the
        // place of category_id. parent_id carries no foreign key, so deleting a banner row does
        // not by itself remove its shows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `netflix_banner_show` (`primary_key` TEXT NOT NULL, `parent_id` TEXT NOT NULL, `show_id` INTEGER, `title` TEXT NOT NULL, `public_title` TEXT NOT NULL, `description` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `portrait_thumbnail` TEXT, `top10_thumbnail` TEXT, `bottom_tag` TEXT NOT NULL, `dialect_iso` TEXT NOT NULL, `dialect_name` TEXT NOT NULL, `dialect_icon` TEXT NOT NULL, `avg_episode_duration` INTEGER NOT NULL, `number_of_episodes` INTEGER NOT NULL, `age_restriction` INTEGER NOT NULL, `episode_id` INTEGER, `coming_soon` INTEGER NOT NULL, `coming_soon_month` INTEGER NOT NULL, `genres` TEXT NOT NULL, `language_id` INTEGER NOT NULL, `position` INTEGER, `internal_type` TEXT NOT NULL, PRIMARY KEY(`primary_key`))");
        // In main-catalog shows, show_id, portrait_thumbnail, top10_thumbnail, episode_id and
        // position may be NULL; the other nineteen columns are NOT NULL. category_id is stored on
        // the row as well as through category_with_shows, and nothing in the schema keeps the two
        // consistent.
        db.execSQL("CREATE TABLE IF NOT EXISTS `catalog_show` (`primary_key` TEXT NOT NULL, `category_id` TEXT NOT NULL, `show_id` INTEGER, `title` TEXT NOT NULL, `public_title` TEXT NOT NULL, `description` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `portrait_thumbnail` TEXT, `top10_thumbnail` TEXT, `bottom_tag` TEXT NOT NULL, `dialect_iso` TEXT NOT NULL, `dialect_name` TEXT NOT NULL, `dialect_icon` TEXT NOT NULL, `avg_episode_duration` INTEGER NOT NULL, `number_of_episodes` INTEGER NOT NULL, `age_restriction` INTEGER NOT NULL, `episode_id` INTEGER, `coming_soon` INTEGER NOT NULL, `coming_soon_month` INTEGER NOT NULL, `genres` TEXT NOT NULL, `language_id` INTEGER NOT NULL, `position` INTEGER, `internal_type` TEXT NOT NULL, PRIMARY KEY(`primary_key`))");
        // Kids shows mirror catalog_show column for column; kids_category_with_shows references
        // this table's primary_key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kids_catalog_show` (`primary_key` TEXT NOT NULL, `category_id` TEXT NOT NULL, `show_id` INTEGER, `title` TEXT NOT NULL, `public_title` TEXT NOT NULL, `description` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `portrait_thumbnail` TEXT, `top10_thumbnail` TEXT, `bottom_tag` TEXT NOT NULL, `dialect_iso` TEXT NOT NULL, `dialect_name` TEXT NOT NULL, `dialect_icon` TEXT NOT NULL, `avg_episode_duration` INTEGER NOT NULL, `number_of_episodes` INTEGER NOT NULL, `age_restriction` INTEGER NOT NULL, `episode_id` INTEGER, `coming_soon` INTEGER NOT NULL, `coming_soon_month` INTEGER NOT NULL, `genres` TEXT NOT NULL, `language_id` INTEGER NOT NULL, `position` INTEGER, `internal_type` TEXT NOT NULL, PRIMARY KEY(`primary_key`))");
        // Shows of the third family, again identical in shape to catalog_show and referenced by
        // that family's show link table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `netflix_catalog_show` (`primary_key` TEXT NOT NULL, `category_id` TEXT NOT NULL, `show_id` INTEGER, `title` TEXT NOT NULL, `public_title` TEXT NOT NULL, `description` TEXT NOT NULL, `difficulty` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `portrait_thumbnail` TEXT, `top10_thumbnail` TEXT, `bottom_tag` TEXT NOT NULL, `dialect_iso` TEXT NOT NULL, `dialect_name` TEXT NOT NULL, `dialect_icon` TEXT NOT NULL, `avg_episode_duration` INTEGER NOT NULL, `number_of_episodes` INTEGER NOT NULL, `age_restriction` INTEGER NOT NULL, `episode_id` INTEGER, `coming_soon` INTEGER NOT NULL, `coming_soon_month` INTEGER NOT NULL, `genres` TEXT NOT NULL, `language_id` INTEGER NOT NULL, `position` INTEGER, `internal_type` TEXT NOT NULL, PRIMARY KEY(`primary_key`))");
        // Top-level explore entries. language_name, language_icon and language_id are nullable,
        // unlike the other five columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `explore_content` (`primary_key` TEXT NOT NULL, `id` INTEGER NOT NULL, `category_name` TEXT NOT NULL, `position` INTEGER NOT NULL, `internal_type` TEXT NOT NULL, `language_name` TEXT, `language_icon` TEXT, `language_id` INTEGER, PRIMARY KEY(`primary_key`))");
        // Categories under an explore entry. They reach their parent through parent_id as a plain
        // value, with no foreign key to explore_content.
        db.execSQL("CREATE TABLE IF NOT EXISTS `explore_content_categories` (`primary_key` TEXT NOT NULL, `parent_id` TEXT NOT NULL, `id` INTEGER NOT NULL, `category_name` TEXT NOT NULL, `position` INTEGER NOT NULL, `internal_type` TEXT NOT NULL, `is_top10` INTEGER NOT NULL, `is_portrait_category` INTEGER NOT NULL, `slug` TEXT, PRIMARY KEY(`primary_key`))");
        // Links explore categories to rows of catalog_show itself, so one show row can be reached
        // from both the main catalog and explore. Deleting that show removes its links both in
        // category_with_shows and here. Because this table's ON UPDATE is NO ACTION, changing a
        // linked show's primary_key fails while a row here still references it, even though
        // category_with_shows would cascade.
        db.execSQL("CREATE TABLE IF NOT EXISTS `explore_content_category_with_shows` (`category_id` TEXT NOT NULL, `show_id` TEXT NOT NULL, PRIMARY KEY(`category_id`, `show_id`), FOREIGN KEY(`category_id`) REFERENCES `explore_content_categories`(`primary_key`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`show_id`) REFERENCES `catalog_show`(`primary_key`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_explore_content_category_with_shows_category_id` ON `explore_content_category_with_shows` (`category_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_explore_content_category_with_shows_show_id` ON `explore_content_category_with_shows` (`show_id`)");
        // Main-catalog episodes hold show_primary_key and category_primary_key as plain NOT NULL
        // TEXT without foreign keys. Only category_with_episodes enforces a link, through the
        // episode's primary_key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `catalog_episode` (`primary_key` TEXT NOT NULL, `show_primary_key` TEXT NOT NULL, `category_primary_key` TEXT NOT NULL, `id` INTEGER NOT NULL, `title` TEXT NOT NULL, `show_id` INTEGER, `show_title` TEXT, `show_public_title` TEXT, `episode_number` INTEGER NOT NULL, `season` INTEGER NOT NULL, `time` INTEGER NOT NULL, `words` INTEGER NOT NULL, `thumbnail` TEXT NOT NULL, `transparent_image` TEXT, `dialect_icon` TEXT, `dialect_name` TEXT, `age_restriction` INTEGER, `position` INTEGER NOT NULL, PRIMARY KEY(`primary_key`))");
        // Kids episodes mirror catalog_episode's eighteen columns and are referenced by
        // kids_category_with_episodes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kids_catalog_episode` (`primary_key` TEXT NOT NULL, `show_primary_key` TEXT NOT NULL, `category_primary_key` TEXT NOT NULL, `id` INTEGER NOT NULL, `title` TEXT NOT NULL, `show_id` INTEGER, `show_title` TEXT, `show_public_title` TEXT, `episode_number` INTEGER NOT NULL, `season` INTEGER NOT NULL, `time` INTEGER NOT NULL, `words` INTEGER NOT NULL, `thumbnail` TEXT NOT NULL, `transparent_image` TEXT, `dialect_icon` TEXT, `dialect_name` TEXT, `age_restriction` INTEGER, `position` INTEGER NOT NULL, PRIMARY KEY(`primary_key`))");
        // Third-family episodes, same eighteen columns, referenced by that family's episode link
        // table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `netflix_catalog_episode` (`primary_key` TEXT NOT NULL, `show_primary_key` TEXT NOT NULL, `category_primary_key` TEXT NOT NULL, `id` INTEGER NOT NULL, `title` TEXT NOT NULL, `show_id` INTEGER, `show_title` TEXT, `show_public_title` TEXT, `episode_number` INTEGER NOT NULL, `season` INTEGER NOT NULL, `time` INTEGER NOT NULL, `words` INTEGER NOT NULL, `thumbnail` TEXT NOT NULL, `transparent_image` TEXT, `dialect_icon` TEXT, `dialect_name` TEXT, `age_restriction` INTEGER, `position` INTEGER NOT NULL, PRIMARY KEY(`primary_key`))");
        // music_catalog keeps one row per integer id with four NOT NULL TEXT columns. No foreign
        // key or index in this schema touches it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `music_catalog` (`id` INTEGER NOT NULL, `items` TEXT NOT NULL, `tracks` TEXT NOT NULL, `artists` TEXT NOT NULL, `playlists` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // remote_keys maps a TEXT id to nextPage, the only nullable column, so a row may exist
        // with no page number stored.
        db.execSQL("CREATE TABLE IF NOT EXISTS `remote_keys` (`id` TEXT NOT NULL, `nextPage` INTEGER, PRIMARY KEY(`id`))");
        // The three checksum tables share one shape: a TEXT id key and a nullable INTEGER
        // checksum. None has foreign keys, so deleting catalog rows leaves their checksum rows in
        // place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `catalog_category_checksum` (`id` TEXT NOT NULL, `category_checksum` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `catalog_show_checksum` (`id` TEXT NOT NULL, `show_checksum` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `catalog_episode_checksum` (`id` TEXT NOT NULL, `episode_checksum` INTEGER, PRIMARY KEY(`id`))");
        // user_words_metadata stores a NOT NULL total_words count and nullable encoded_data under
        // a TEXT id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_words_metadata` (`id` TEXT NOT NULL, `total_words` INTEGER NOT NULL, `encoded_data` TEXT, PRIMARY KEY(`id`))");
        // Room's own bookkeeping table. dropAllTables, onValidateSchema and clearAllTables all
        // leave it out.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL(rSMB.dqewA);
      }

      // Runs during a destructive migration the builder allowed. It drops all twenty-nine app
      // tables but not room_master_table, and RoomOpenHelper then calls createAllTables to rebuild
      // them empty.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `stories`");
        db.execSQL("DROP TABLE IF EXISTS `words`");
        db.execSQL("DROP TABLE IF EXISTS `languages`");
        db.execSQL("DROP TABLE IF EXISTS `catalog_categories`");
        db.execSQL("DROP TABLE IF EXISTS `kids_catalog_categories`");
        db.execSQL("DROP TABLE IF EXISTS `netflix_catalog_categories`");
        db.execSQL("DROP TABLE IF EXISTS `category_with_shows`");
        db.execSQL("DROP TABLE IF EXISTS `category_with_episodes`");
        db.execSQL("DROP TABLE IF EXISTS `kids_category_with_episodes`");
        db.execSQL("DROP TABLE IF EXISTS `netflix_category_with_episodes`");
        db.execSQL("DROP TABLE IF EXISTS `kids_category_with_shows`");
        db.execSQL("DROP TABLE IF EXISTS `netflix_category_with_shows`");
        db.execSQL("DROP TABLE IF EXISTS `netflix_banner`");
        db.execSQL("DROP TABLE IF EXISTS `netflix_banner_show`");
        db.execSQL("DROP TABLE IF EXISTS `catalog_show`");
        db.execSQL("DROP TABLE IF EXISTS `kids_catalog_show`");
        db.execSQL("DROP TABLE IF EXISTS `netflix_catalog_show`");
        db.execSQL("DROP TABLE IF EXISTS `explore_content`");
        db.execSQL("DROP TABLE IF EXISTS `explore_content_categories`");
        db.execSQL("DROP TABLE IF EXISTS `explore_content_category_with_shows`");
        db.execSQL("DROP TABLE IF EXISTS `catalog_episode`");
        db.execSQL("DROP TABLE IF EXISTS `kids_catalog_episode`");
        db.execSQL("DROP TABLE IF EXISTS `netflix_catalog_episode`");
        db.execSQL("DROP TABLE IF EXISTS `music_catalog`");
        db.execSQL("DROP TABLE IF EXISTS `remote_keys`");
        db.execSQL("DROP TABLE IF EXISTS `catalog_category_checksum`");
        db.execSQL("DROP TABLE IF EXISTS `catalog_show_checksum`");
        db.execSQL("DROP TABLE IF EXISTS `catalog_episode_checksum`");
        db.execSQL("DROP TABLE IF EXISTS `user_words_metadata`");
        // mCallbacks holds the builder's callbacks and is null when none were added, hence the
        // check. Callbacks hear onDestructiveMigration only after every drop has run.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a fresh file, so builder callbacks already find the tables
      // in place and can write to them.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The connection is stored first, so code reached from the tracker setup and from the
        // callbacks below works against the open database.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up Room's change tracking on this connection, so observers of the tables named in
        // createInvalidationTracker are told after writes.
        internalInitInvalidationTracker(db);
        // Builder callbacks run last, after enforcement and tracking are in place.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // DBUtil removes Room's FTS content-sync triggers before migrations alter the tables.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: nothing runs between the migrations and schema validation.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // For each table in turn, this builds the TableInfo the entities expect, reads the live
      // definition with TableInfo.read, and returns a failing result naming the first mismatched
      // table with both versions printed. RoomOpenHelper treats a failing result as fatal, so a
      // column added to a CREATE statement above needs a matching entry here. Later tables go
      // unchecked once one fails.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // The HashMap capacity equals the column count, 2 for stories and 29 for words, and is
        // only a sizing hint. What matters to TableInfo.equals is the set of keys and Column
        // values.
        final HashMap<String, TableInfo.Column> _columnsStories = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, declared type, notNull, primary-key position, default value
        // and creation source. story_id is INTEGER, NOT NULL and position 1 of the primary key.
        // isViewed on the next line has position 0, meaning it is not part of the key.
        _columnsStories.put("story_id", new TableInfo.Column("story_id", "INTEGER", true, 1, null, 1));
        _columnsStories.put("isViewed", new TableInfo.Column("isViewed", "INTEGER", true, 0, null, 1));
        // An empty set states that stories has no foreign keys; a foreign key found on the live
        // table would make equals fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysStories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStories = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag, columns and sort orders. false matches the plain
        // CREATE INDEX in createAllTables; a CREATE UNIQUE INDEX there would need true here.
        _indicesStories.add(new TableInfo.Index("index_stories_story_id", false, Arrays.asList("story_id"), Arrays.asList("ASC")));
        final TableInfo _infoStories = new TableInfo("stories", _columnsStories, _foreignKeysStories, _indicesStories);
        // TableInfo.read asks SQLite for the table's actual columns, foreign keys and indices. For
        // a missing table it yields an info with no columns, which fails the comparison.
        final TableInfo _existingStories = TableInfo.read(db, "stories");
        if (!_infoStories.equals(_existingStories)) {
          // The message lists the table, the entity class behind it and both definitions; that
          // text is what appears when opening fails.
          return new RoomOpenHelper.ValidationResult(false, "stories(com.cyreza.data.db.entities.StoryEntity).\n"
                  + " Expected:\n" + _infoStories + "\n"
                  + " Found:\n" + _existingStories);
        }
        // Twenty-nine columns, matching the words CREATE statement one for one.
        final HashMap<String, TableInfo.Column> _columnsWords = new HashMap<String, TableInfo.Column>(29);
        _columnsWords.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsWords.put("word_id", new TableInfo.Column("word_id", "INTEGER", true, 0, null, 1));
        _columnsWords.put("episode_id", new TableInfo.Column("episode_id", "INTEGER", true, 0, null, 1));
        _columnsWords.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        _columnsWords.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
        _columnsWords.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, 1));
        _columnsWords.put("show_id", new TableInfo.Column("show_id", "INTEGER", true, 0, null, 1));
        // notNull false for main_translation mirrors the missing NOT NULL in createAllTables;
        // changing only one side breaks validation.
        _columnsWords.put("main_translation", new TableInfo.Column("main_translation", "TEXT", false, 0, null, 1));
        _columnsWords.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, 1));
        _columnsWords.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, 1));
        // The declared type here comes from a constant instead of a literal. Room compares the
        // type affinity derived from it with the affinity of video_url as read from SQLite.
        _columnsWords.put("video_url", new TableInfo.Column("video_url", NWvmhGbTLKtPZq.xVZeFTuraWfXc, true, 0, null, 1));
        _columnsWords.put("youtube_link", new TableInfo.Column("youtube_link", "TEXT", true, 0, null, 1));
        _columnsWords.put("image_thumbnail", new TableInfo.Column("image_thumbnail", "TEXT", true, 0, null, 1));
        _columnsWords.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, 1));
        _columnsWords.put("subtitle_translation", new TableInfo.Column("subtitle_translation", "TEXT", true, 0, null, 1));
        _columnsWords.put("is_learned", new TableInfo.Column("is_learned", "INTEGER", true, 0, null, 1));
        _columnsWords.put("episode_type", new TableInfo.Column("episode_type", "TEXT", true, 0, null, 1));
        // The map key for part_of_speech is a constant. Since equals compares whole maps, this
        // entry matches only if that key equals the column name read from the table.
        _columnsWords.put(gzXFQcy.XXk, new TableInfo.Column("part_of_speech", "TEXT", true, 0, null, 1));
        // As with video_url, the expected type for stage is taken from a constant and checked by
        // affinity against the live column.
        _columnsWords.put("stage", new TableInfo.Column("stage", JkkCtXWL.FtAawfPVkfBZRkV, true, 0, null, 1));
        _columnsWords.put("interval", new TableInfo.Column("interval", "INTEGER", true, 0, null, 1));
        _columnsWords.put("grammatical_json", new TableInfo.Column("grammatical_json", "TEXT", false, 0, null, 1));
        // The type for show_title likewise comes from a constant; the column itself is declared
        // TEXT NOT NULL in createAllTables.
        _columnsWords.put("show_title", new TableInfo.Column("show_title", yKRp.FmGqjPqK, true, 0, null, 1));
        _columnsWords.put("times_seen", new TableInfo.Column("times_seen", "INTEGER", true, 0, null, 1));
        _columnsWords.put("last_seen", new TableInfo.Column("last_seen", "TEXT", true, 0, null, 1));
        // season and episode_number are nullable on words, whereas catalog_episode declares its
        // season and episode_number NOT NULL.
        _columnsWords.put("season", new TableInfo.Column("season", "INTEGER", false, 0, null, 1));
        _columnsWords.put("episode_number", new TableInfo.Column("episode_number", "INTEGER", false, 0, null, 1));
        _columnsWords.put("show_display", new TableInfo.Column("show_display", "INTEGER", true, 0, null, 1));
        _columnsWords.put("word_type", new TableInfo.Column("word_type", "TEXT", false, 0, null, 1));
        _columnsWords.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWords = new HashSet<TableInfo.Index>(1);
        // Matches index_words_word_id: non-unique, on word_id alone, ascending.
        _indicesWords.add(new TableInfo.Index("index_words_word_id", false, Arrays.asList("word_id"), Arrays.asList("ASC")));
        final TableInfo _infoWords = new TableInfo("words", _columnsWords, _foreignKeysWords, _indicesWords);
        final TableInfo _existingWords = TableInfo.read(db, "words");
        if (!_infoWords.equals(_existingWords)) {
          return new RoomOpenHelper.ValidationResult(false, "words(com.cyreza.data.db.entities.WordEntity).\n"
                  + " Expected:\n" + _infoWords + "\n"
                  + " Found:\n" + _existingWords);
        }
        // Seven languages columns. Only icon has notNull false, and languageId alone carries
        // primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsLanguages = new HashMap<String, TableInfo.Column>(7);
        _columnsLanguages.put("languageId", new TableInfo.Column("languageId", "INTEGER", true, 1, null, 1));
        _columnsLanguages.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsLanguages.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
        _columnsLanguages.put("supported", new TableInfo.Column("supported", "INTEGER", true, 0, null, 1));
        _columnsLanguages.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsLanguages.put("countryName", new TableInfo.Column("countryName", "TEXT", true, 0, null, 1));
        _columnsLanguages.put("href", new TableInfo.Column("href", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguages = new HashSet<TableInfo.Index>(1);
        _indicesLanguages.add(new TableInfo.Index("index_languages_languageId", false, Arrays.asList("languageId"), Arrays.asList("ASC")));
        final TableInfo _infoLanguages = new TableInfo("languages", _columnsLanguages, _foreignKeysLanguages, _indicesLanguages);
        final TableInfo _existingLanguages = TableInfo.read(db, "languages");
        if (!_infoLanguages.equals(_existingLanguages)) {
          return new RoomOpenHelper.ValidationResult(false, "languages(com.cyreza.data.db.entities.LanguageEntity).\n"
                  + " Expected:\n" + _infoLanguages + "\n"
                  + " Found:\n" + _existingLanguages);
        }
        // Eight category columns. primary_key is the key at position 1; id, category_name,
        // position and the rest sit at position 0.
        final HashMap<String, TableInfo.Column> _columnsCatalogCategories = new HashMap<String, TableInfo.Column>(8);
        _columnsCatalogCategories.put("primary_key", new TableInfo.Column("primary_key", "TEXT", true, 1, null, 1));
        _columnsCatalogCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsCatalogCategories.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, 1));
        _columnsCatalogCategories.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        // Map key reused by several column maps below
        final String columnKey = WsDG.DwonzbqBNmpWX;
        // columnKey is the internal_type key in nine column maps, so its value must equal
        // internal_type in each of those tables for their checks to pass.
        _columnsCatalogCategories.put(columnKey, new TableInfo.Column("internal_type", "TEXT", true, 0, null, 1));
        _columnsCatalogCategories.put("is_top10", new TableInfo.Column("is_top10", "INTEGER", true, 0, null, 1));
        _columnsCatalogCategories.put("is_portrait_category", new TableInfo.Column("is_portrait_category", "INTEGER", true, 0, null, 1));
        _columnsCatalogCategories.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogCategories = new HashSet<TableInfo.ForeignKey>(0);
        // An empty index set: catalog_categories declares no CREATE INDEX, and validation expects
        // none.
        final HashSet<TableInfo.Index> _indicesCatalogCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalogCategories = new TableInfo("catalog_categories", _columnsCatalogCategories, _foreignKeysCatalogCategories, _indicesCatalogCategories);
        final TableInfo _existingCatalogCategories = TableInfo.read(db, "catalog_categories");
        if (!_infoCatalogCategories.equals(_existingCatalogCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "catalog_categories(com.cyreza.data.db.entities.catalog.maincatalog.CategoryEntity).\n"
                  + " Expected:\n" + _infoCatalogCategories + "\n"
                  + " Found:\n" + _existingCatalogCategories);
        }
        // Kids categories are checked against the same eight-column layout as catalog_categories,
        // under their own table name and entity class.
        final HashMap<String, TableInfo.Column> _columnsKidsCatalogCategories = new HashMap<String, TableInfo.Column>(8);
        _columnsKidsCatalogCategories.put("primary_key", new TableInfo.Column("primary_key", "TEXT", true, 1, null, 1));
        _columnsKidsCatalogCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsKidsCatalogCategories.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, 1));
        _columnsKidsCatalogCategories.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsKidsCatalogCategories.put(columnKey, new TableInfo.Column("internal_type", "TEXT", true, 0, null, 1));
        _columnsKidsCatalogCategories.put("is_top10", new TableInfo.Column("is_top10", "INTEGER", true, 0, null, 1));
        _columnsKidsCatalogCategories.put("is_portrait_category", new TableInfo.Column("is_portrait_category", "INTEGER", true, 0, null, 1));
        _columnsKidsCatalogCategories.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKidsCatalogCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKidsCatalogCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKidsCatalogCategories = new TableInfo("kids_catalog_categories", _columnsKidsCatalogCategories, _foreignKeysKidsCatalogCategories, _indicesKidsCatalogCategories);
        final TableInfo _existingKidsCatalogCategories = TableInfo.read(db, "kids_catalog_categories");
        if (!_infoKidsCatalogCategories.equals(_existingKidsCatalogCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "kids_catalog_categories(com.cyreza.data.db.entities.catalog.kidscatalog.KidsCategoryEntity).\n"
                  + " Expected:\n" + _infoKidsCatalogCategories + "\n"
                  + " Found:\n" + _existingKidsCatalogCategories);
        }
        final HashMap<String, TableInfo.Column> _columnsNetflixCatalogCategories = new HashMap<String, TableInfo.Column>(8);
        _columnsNetflixCatalogCategories.put("primary_key", new TableInfo.Column("primary_key", "TEXT", true, 1, null, 1));
        _columnsNetflixCatalogCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsNetflixCatalogCategories.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, 1));
        _columnsNetflixCatalogCategories.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        // In this map only, the type for internal_type comes from a constant; the other category
        // maps pass the literal TEXT.
        _columnsNetflixCatalogCategories.put(columnKey, new TableInfo.Column("internal_type", WsDG.KIVqbybeJ, true, 0, null, 1));
        _columnsNetflixCatalogCategories.put("is_top10", new TableInfo.Column("is_top10", "INTEGER", true, 0, null, 1));
        _columnsNetflixCatalogCategories.put("is_portrait_category", new TableInfo.Column("is_portrait_category", "INTEGER", true, 0, null, 1));
        _columnsNetflixCatalogCategories.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetflixCatalogCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetflixCatalogCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetflixCatalogCategories = new TableInfo("netflix_catalog_categories", _columnsNetflixCatalogCategories, _foreignKeysNetflixCatalogCategories, _indicesNetflixCatalogCategories);
        final TableInfo _existingNetflixCatalogCategories = TableInfo.read(db, "netflix_catalog_categories");
        if (!_infoNetflixCatalogCategories.equals(_existingNetflixCatalogCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "netflix_catalog_categories(com.cyreza.data.db.entities.catalog.netflixcatalog.NetflixCategoryEntity).\n"
                  + " Expected:\n" + _infoNetflixCatalogCategories + "\n"
                  + " Found:\n" + _existingNetflixCatalogCategories);
        }
        // Link tables have two columns, and both belong to the primary key.
        final HashMap<String, TableInfo.Column> _columnsCategoryWithShows = new HashMap<String, TableInfo.Column>(2);
        _columnsCategoryWithShows.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 1, null, 1));
        // Position 2 places show_id second in the key, matching PRIMARY KEY(category_id, show_id);
        // swapping the positions would not match the live table.
        _columnsCategoryWithShows.put("show_id", new TableInfo.Column("show_id", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryWithShows = new HashSet<TableInfo.ForeignKey>(2);
        // ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns. Here both actions are CASCADE, as in the CREATE
        // statement.
        _foreignKeysCategoryWithShows.add(new TableInfo.ForeignKey("catalog_categories", "CASCADE", "CASCADE", Arrays.asList("category_id"), Arrays.asList("primary_key")));
        _foreignKeysCategoryWithShows.add(new TableInfo.ForeignKey("catalog_show", "CASCADE", "CASCADE", Arrays.asList("show_id"), Arrays.asList("primary_key")));
        final HashSet<TableInfo.Index> _indicesCategoryWithShows = new HashSet<TableInfo.Index>(2);
        _indicesCategoryWithShows.add(new TableInfo.Index("index_category_with_shows_category_id", false, Arrays.asList("category_id"), Arrays.asList("ASC")));
        _indicesCategoryWithShows.add(new TableInfo.Index("index_category_with_shows_show_id", false, Arrays.asList("show_id"), Arrays.asList("ASC")));
        final TableInfo _infoCategoryWithShows = new TableInfo("category_with_shows", _columnsCategoryWithShows, _foreignKeysCategoryWithShows, _indicesCategoryWithShows);
        final TableInfo _existingCategoryWithShows = TableInfo.read(db, "category_with_shows");
        if (!_infoCategoryWithShows.equals(_existingCategoryWithShows)) {
          return new RoomOpenHelper.ValidationResult(false, "category_with_shows(com.cyreza.data.db.entities.catalog.maincatalog.CategoryShowCrossRef).\n"
                  + " Expected:\n" + _infoCategoryWithShows + "\n"
                  + " Found:\n" + _existingCategoryWithShows);
        }
        // Same two-column composite key as category_with_shows, with episode_id second.
        final HashMap<String, TableInfo.Column> _columnsCategoryWithEpisodes = new HashMap<String, TableInfo.Column>(2);
        _columnsCategoryWithEpisodes.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 1, null, 1));
        _columnsCategoryWithEpisodes.put("episode_id", new TableInfo.Column("episode_id", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryWithEpisodes = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysCategoryWithEpisodes.add(new TableInfo.ForeignKey("catalog_categories", "CASCADE", "CASCADE", Arrays.asList("category_id"), Arrays.asList("primary_key")));
        // The second foreign key ties episode_id to catalog_episode.primary_key, with CASCADE for
        // both delete and update.
        _foreignKeysCategoryWithEpisodes.add(new TableInfo.ForeignKey("catalog_episode", "CASCADE", "CASCADE", Arrays.asList("episode_id"), Arrays.asList("primary_key")));
        final HashSet<TableInfo.Index> _indicesCategoryWithEpisodes = new HashSet<TableInfo.Index>(2);
        _indicesCategoryWithEpisodes.add(new TableInfo.Index("index_category_with_episodes_category_id", false, Arrays.asList("category_id"), Arrays.asList("ASC")));
        _indicesCategoryWithEpisodes.add(new TableInfo.Index("index_category_with_episodes_episode_id", false, Arrays.asList("episode_id"), Arrays.asList("ASC")));
        final TableInfo _infoCategoryWithEpisodes = new TableInfo("category_with_episodes", _columnsCategoryWithEpisodes, _foreignKeysCategoryWithEpisodes, _indicesCategoryWithEpisodes);
        final TableInfo _existingCategoryWithEpisodes = TableInfo.read(db, "category_with_episodes");
        if (!_infoCategoryWithEpisodes.equals(_existingCategoryWithEpisodes)) {
          return new RoomOpenHelper.ValidationResult(false, "category_with_episodes(com.cyreza.data.db.entities.catalog.maincatalog.CategoryEpisodeCrossRef).\n"
                  + " Expected:\n" + _infoCategoryWithEpisodes + "\n"
                  + " Found:\n" + _existingCategoryWithEpisodes);
        }
        // Kids episode links: checked like category_with_episodes, with references into the kids
        // tables.
        final HashMap<String, TableInfo.Column> _columnsKidsCategoryWithEpisodes = new HashMap<String, TableInfo.Column>(2);
        _columnsKidsCategoryWithEpisodes.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 1, null, 1));
        _columnsKidsCategoryWithEpisodes.put("episode_id", new TableInfo.Column("episode_id", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKidsCategoryWithEpisodes = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysKidsCategoryWithEpisodes.add(new TableInfo.ForeignKey("kids_catalog_categories", "CASCADE", "CASCADE", Arrays.asList("category_id"), Arrays.asList("primary_key")));
        _foreignKeysKidsCategoryWithEpisodes.add(new TableInfo.ForeignKey("kids_catalog_episode", "CASCADE", "CASCADE", Arrays.asList("episode_id"), Arrays.asList("primary_key")));
        final HashSet<TableInfo.Index> _indicesKidsCategoryWithEpisodes = new HashSet<TableInfo.Index>(2);
        _indicesKidsCategoryWithEpisodes.add(new TableInfo.Index("index_kids_category_with_episodes_category_id", false, Arrays.asList("category_id"), Arrays.asList("ASC")));
        _indicesKidsCategoryWithEpisodes.add(new TableInfo.Index("index_kids_category_with_episodes_episode_id", false, Arrays.asList("episode_id"), Arrays.asList("ASC")));
        final TableInfo _infoKidsCategoryWithEpisodes = new TableInfo("kids_category_with_episodes", _columnsKidsCategoryWithEpisodes, _foreignKeysKidsCategoryWithEpisodes, _indicesKidsCategoryWithEpisodes);
        final TableInfo _existingKidsCategoryWithEpisodes = TableInfo.read(db, "kids_category_with_episodes");
        if (!_infoKidsCategoryWithEpisodes.equals(_existingKidsCategoryWithEpisodes)) {
          return new RoomOpenHelper.ValidationResult(false, "kids_category_with_episodes(com.cyreza.data.db.entities.catalog.kidscatalog.KidsCategoryEpisodeCrossRef).\n"
                  + " Expected:\n" + _infoKidsCategoryWithEpisodes + "\n"
                  + " Found:\n" + _existingKidsCategoryWithEpisodes);
        }
        // Third-family episode links, with CASCADE, CASCADE foreign keys to that family's category
        // and episode tables.
        final HashMap<String, TableInfo.Column> _columnsNetflixCategoryWithEpisodes = new HashMap<String, TableInfo.Column>(2);
        _columnsNetflixCategoryWithEpisodes.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 1, null, 1));
        _columnsNetflixCategoryWithEpisodes.put("episode_id", new TableInfo.Column("episode_id", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetflixCategoryWithEpisodes = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysNetflixCategoryWithEpisodes.add(new TableInfo.ForeignKey("netflix_catalog_categories", "CASCADE", "CASCADE", Arrays.asList("category_id"), Arrays.asList("primary_key")));
        _foreignKeysNetflixCategoryWithEpisodes.add(new TableInfo.ForeignKey("netflix_catalog_episode", "CASCADE", "CASCADE", Arrays.asList("episode_id"), Arrays.asList("primary_key")));
        final HashSet<TableInfo.Index> _indicesNetflixCategoryWithEpisodes = new HashSet<TableInfo.Index>(2);
        _indicesNetflixCategoryWithEpisodes.add(new TableInfo.Index("index_netflix_category_with_episodes_category_id", false, Arrays.asList("category_id"), Arrays.asList("ASC")));
        _indicesNetflixCategoryWithEpisodes.add(new TableInfo.Index("index_netflix_category_with_episodes_episode_id", false, Arrays.asList("episode_id"), Arrays.asList("ASC")));
        final TableInfo _infoNetflixCategoryWithEpisodes = new TableInfo("netflix_category_with_episodes", _columnsNetflixCategoryWithEpisodes, _foreignKeysNetflixCategoryWithEpisodes, _indicesNetflixCategoryWithEpisodes);
        final TableInfo _existingNetflixCategoryWithEpisodes = TableInfo.read(db, "netflix_category_with_episodes");
        if (!_infoNetflixCategoryWithEpisodes.equals(_existingNetflixCategoryWithEpisodes)) {
          return new RoomOpenHelper.ValidationResult(false, "netflix_category_with_episodes(com.cyreza.data.db.entities.catalog.netflixcatalog.NetflixCategoryEpisodeCrossRef).\n"
                  + " Expected:\n" + _infoNetflixCategoryWithEpisodes + "\n"
                  + " Found:\n" + _existingNetflixCategoryWithEpisodes);
        }
        // Kids show links. The key layout matches the other link tables; only the update rule
        // differs.
        final HashMap<String, TableInfo.Column> _columnsKidsCategoryWithShows = new HashMap<String, TableInfo.Column>(2);
        _columnsKidsCategoryWithShows.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 1, null, 1));
        _columnsKidsCategoryWithShows.put("show_id", new TableInfo.Column("show_id", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKidsCategoryWithShows = new HashSet<TableInfo.ForeignKey>(2);
        // Here ON DELETE is CASCADE and ON UPDATE is NO ACTION. Because the constructor takes the
        // delete action first, the strings appear in the reverse of their order in the SQL text,
        // which reads ON UPDATE NO ACTION ON DELETE CASCADE.
        _foreignKeysKidsCategoryWithShows.add(new TableInfo.ForeignKey("kids_catalog_categories", "CASCADE", "NO ACTION", Arrays.asList("category_id"), Arrays.asList("primary_key")));
        _foreignKeysKidsCategoryWithShows.add(new TableInfo.ForeignKey("kids_catalog_show", "CASCADE", "NO ACTION", Arrays.asList("show_id"), Arrays.asList("primary_key")));
        final HashSet<TableInfo.Index> _indicesKidsCategoryWithShows = new HashSet<TableInfo.Index>(2);
        _indicesKidsCategoryWithShows.add(new TableInfo.Index("index_kids_category_with_shows_category_id", false, Arrays.asList("category_id"), Arrays.asList("ASC")));
        _indicesKidsCategoryWithShows.add(new TableInfo.Index("index_kids_category_with_shows_show_id", false, Arrays.asList("show_id"), Arrays.asList("ASC")));
        final TableInfo _infoKidsCategoryWithShows = new TableInfo("kids_category_with_shows", _columnsKidsCategoryWithShows, _foreignKeysKidsCategoryWithShows, _indicesKidsCategoryWithShows);
        final TableInfo _existingKidsCategoryWithShows = TableInfo.read(db, "kids_category_with_shows");
        if (!_infoKidsCategoryWithShows.equals(_existingKidsCategoryWithShows)) {
          return new RoomOpenHelper.ValidationResult(false, "kids_category_with_shows(com.cyreza.data.db.entities.catalog.kidscatalog.KidsCategoryShowCrossRef).\n"
                  + " Expected:\n" + _infoKidsCategoryWithShows + "\n"
                  + " Found:\n" + _existingKidsCategoryWithShows);
        }
        // Third-family show links, with CASCADE for delete and NO ACTION for update, the same as
        // the kids table.
        final HashMap<String, TableInfo.Column> _columnsNetflixCategoryWithShows = new HashMap<String, TableInfo.Column>(2);
        _columnsNetflixCategoryWithShows.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 1, null, 1));
        _columnsNetflixCategoryWithShows.put("show_id", new TableInfo.Column("show_id", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetflixCategoryWithShows = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysNetflixCategoryWithShows.add(new TableInfo.ForeignKey("netflix_catalog_categories", "CASCADE", "NO ACTION", Arrays.asList("category_id"), Arrays.asList("primary_key")));
        _foreignKeysNetflixCategoryWithShows.add(new TableInfo.ForeignKey("netflix_catalog_show", "CASCADE", "NO ACTION", Arrays.asList("show_id"), Arrays.asList("primary_key")));
        final HashSet<TableInfo.Index> _indicesNetflixCategoryWithShows = new HashSet<TableInfo.Index>(2);
        _indicesNetflixCategoryWithShows.add(new TableInfo.Index("index_netflix_category_with_shows_category_id", false, Arrays.asList("category_id"), Arrays.asList("ASC")));
        _indicesNetflixCategoryWithShows.add(new TableInfo.Index("index_netflix_category_with_shows_show_id", false, Arrays.asList("show_id"), Arrays.asList("ASC")));
        final TableInfo _infoNetflixCategoryWithShows = new TableInfo("netflix_category_with_shows", _columnsNetflixCategoryWithShows, _foreignKeysNetflixCategoryWithShows, _indicesNetflixCategoryWithShows);
        final TableInfo _existingNetflixCategoryWithShows = TableInfo.read(db, "netflix_category_with_shows");
        if (!_infoNetflixCategoryWithShows.equals(_existingNetflixCategoryWithShows)) {
          return new RoomOpenHelper.ValidationResult(false, "netflix_category_with_shows(com.cyreza.data.db.entities.catalog.netflixcatalog.NetflixCategoryShowCrossRef).\n"
                  + " Expected:\n" + _infoNetflixCategoryWithShows + "\n"
                  + " Found:\n" + _existingNetflixCategoryWithShows);
        }
        // Five banner columns, all NOT NULL, with no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsNetflixBanner = new HashMap<String, TableInfo.Column>(5);
        _columnsNetflixBanner.put("primary_key", new TableInfo.Column("primary_key", "TEXT", true, 1, null, 1));
        _columnsNetflixBanner.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsNetflixBanner.put("logo_image", new TableInfo.Column("logo_image", "TEXT", true, 0, null, 1));
        _columnsNetflixBanner.put("background_image", new TableInfo.Column("background_image", "TEXT", true, 0, null, 1));
        _columnsNetflixBanner.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetflixBanner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetflixBanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetflixBanner = new TableInfo("netflix_banner", _columnsNetflixBanner, _foreignKeysNetflixBanner, _indicesNetflixBanner);
        final TableInfo _existingNetflixBanner = TableInfo.read(db, "netflix_banner");
        if (!_infoNetflixBanner.equals(_existingNetflixBanner)) {
          return new RoomOpenHelper.ValidationResult(false, "netflix_banner(com.cyreza.data.db.entities.catalog.netflixcatalog.banner.NetflixBannerEntity).\n"
                  + " Expected:\n" + _infoNetflixBanner + "\n"
                  + " Found:\n" + _existingNetflixBanner);
        }
        // Twenty-four banner-show columns. parent_id appears where catalog_show has category_id.
        final HashMap<String, TableInfo.Column> _columnsNetflixBannerShow = new HashMap<String, TableInfo.Column>(24);
        _columnsNetflixBannerShow.put("primary_key", new TableInfo.Column("primary_key", "TEXT", true, 1, null, 1));
        // parent_id is NOT NULL, so a banner show cannot be stored without naming its banner, even
        // though no foreign key checks that the banner exists.
        _columnsNetflixBannerShow.put("parent_id", new TableInfo.Column("parent_id", "TEXT", true, 0, null, 1));
        _columnsNetflixBannerShow.put("show_id", new TableInfo.Column("show_id", "INTEGER", false, 0, null, 1));
        _columnsNetflixBannerShow.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsNetflixBannerShow.put("public_title", new TableInfo.Column("public_title", "TEXT", true, 0, null, 1));
        _columnsNetflixBannerShow.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsNetflixBannerShow.put("difficulty", new TableInfo.Column("difficulty", "TEXT", true, 0, null, 1));
        _columnsNetflixBannerShow.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, 1));
        _columnsNetflixBannerShow.put("portrait_thumbnail", new TableInfo.Column("portrait_thumbnail", "TEXT", false, 0, null, 1));
        _columnsNetflixBannerShow.put("top10_thumbnail", new TableInfo.Column("top10_thumbnail", "TEXT", false, 0, null, 1));
        _columnsNetflixBannerShow.put("bottom_tag", new TableInfo.Column("bottom_tag", "TEXT", true, 0, null, 1));
        _columnsNetflixBannerShow.put("dialect_iso", new TableInfo.Column("dialect_iso", "TEXT", true, 0, null, 1));
        _columnsNetflixBannerShow.put("dialect_name", new TableInfo.Column("dialect_name", "TEXT", true, 0, null, 1));
        _columnsNetflixBannerShow.put("dialect_icon", new TableInfo.Column("dialect_icon", "TEXT", true, 0, null, 1));
        // The type for avg_episode_duration comes from a constant here, while the three show
        // tables use the literal INTEGER.
        _columnsNetflixBannerShow.put("avg_episode_duration", new TableInfo.Column("avg_episode_duration", XeHayNQvfdQ.hFqgCf, true, 0, null, 1));
        _columnsNetflixBannerShow.put("number_of_episodes", new TableInfo.Column("number_of_episodes", "INTEGER", true, 0, null, 1));
        _columnsNetflixBannerShow.put("age_restriction", new TableInfo.Column("age_restriction", "INTEGER", true, 0, null, 1));
        _columnsNetflixBannerShow.put("episode_id", new TableInfo.Column("episode_id", "INTEGER", false, 0, null, 1));
        _columnsNetflixBannerShow.put("coming_soon", new TableInfo.Column("coming_soon", "INTEGER", true, 0, null, 1));
        _columnsNetflixBannerShow.put("coming_soon_month", new TableInfo.Column("coming_soon_month", "INTEGER", true, 0, null, 1));
        _columnsNetflixBannerShow.put("genres", new TableInfo.Column("genres", "TEXT", true, 0, null, 1));
        _columnsNetflixBannerShow.put("language_id", new TableInfo.Column("language_id", "INTEGER", true, 0, null, 1));
        // position is nullable on show rows, unlike the NOT NULL position on categories and
        // episodes.
        _columnsNetflixBannerShow.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, 1));
        _columnsNetflixBannerShow.put(columnKey, new TableInfo.Column("internal_type", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetflixBannerShow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetflixBannerShow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetflixBannerShow = new TableInfo("netflix_banner_show", _columnsNetflixBannerShow, _foreignKeysNetflixBannerShow, _indicesNetflixBannerShow);
        final TableInfo _existingNetflixBannerShow = TableInfo.read(db, "netflix_banner_show");
        if (!_infoNetflixBannerShow.equals(_existingNetflixBannerShow)) {
          return new RoomOpenHelper.ValidationResult(false, "netflix_banner_show(com.cyreza.data.db.entities.catalog.netflixcatalog.banner.NetflixBannerShowEntity).\n"
                  + " Expected:\n" + _infoNetflixBannerShow + "\n"
                  + " Found:\n" + _existingNetflixBannerShow);
        }
        // Twenty-four catalog_show columns, matching the CREATE statement; five are nullable.
        final HashMap<String, TableInfo.Column> _columnsCatalogShow = new HashMap<String, TableInfo.Column>(24);
        _columnsCatalogShow.put("primary_key", new TableInfo.Column("primary_key", "TEXT", true, 1, null, 1));
        _columnsCatalogShow.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0, null, 1));
        _columnsCatalogShow.put("show_id", new TableInfo.Column("show_id", "INTEGER", false, 0, null, 1));
        _columnsCatalogShow.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsCatalogShow.put("public_title", new TableInfo.Column("public_title", "TEXT", true, 0, null, 1));
        _columnsCatalogShow.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsCatalogShow.put("difficulty", new TableInfo.Column("difficulty", "TEXT", true, 0, null, 1));
        _columnsCatalogShow.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, 1));
        _columnsCatalogShow.put("portrait_thumbnail", new TableInfo.Column("portrait_thumbnail", "TEXT", false, 0, null, 1));
        _columnsCatalogShow.put("top10_thumbnail", new TableInfo.Column("top10_thumbnail", "TEXT", false, 0, null, 1));
        _columnsCatalogShow.put("bottom_tag", new TableInfo.Column("bottom_tag", "TEXT", true, 0, null, 1));
        _columnsCatalogShow.put("dialect_iso", new TableInfo.Column("dialect_iso", "TEXT", true, 0, null, 1));
        _columnsCatalogShow.put("dialect_name", new TableInfo.Column("dialect_name", "TEXT", true, 0, null, 1));
        _columnsCatalogShow.put("dialect_icon", new TableInfo.Column("dialect_icon", "TEXT", true, 0, null, 1));
        _columnsCatalogShow.put("avg_episode_duration", new TableInfo.Column("avg_episode_duration", "INTEGER", true, 0, null, 1));
        _columnsCatalogShow.put("number_of_episodes", new TableInfo.Column("number_of_episodes", "INTEGER", true, 0, null, 1));
        _columnsCatalogShow.put("age_restriction", new TableInfo.Column("age_restriction", "INTEGER", true, 0, null, 1));
        _columnsCatalogShow.put("episode_id", new TableInfo.Column("episode_id", "INTEGER", false, 0, null, 1));
        _columnsCatalogShow.put("coming_soon", new TableInfo.Column("coming_soon", "INTEGER", true, 0, null, 1));
        _columnsCatalogShow.put("coming_soon_month", new TableInfo.Column("coming_soon_month", "INTEGER", true, 0, null, 1));
        _columnsCatalogShow.put("genres", new TableInfo.Column("genres", "TEXT", true, 0, null, 1));
        _columnsCatalogShow.put("language_id", new TableInfo.Column("language_id", "INTEGER", true, 0, null, 1));
        // The column name and type for position both come from constants, while the map key stays
        // the literal position. The name read from the table must equal that key and the Column
        // name for this entry to match.
        _columnsCatalogShow.put("position", new TableInfo.Column(DyhjVJLNZlSbi.OUuYUnwrW, XeHayNQvfdQ.gmvVcBWEaLNMDNj, false, 0, null, 1));
        _columnsCatalogShow.put(columnKey, new TableInfo.Column("internal_type", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogShow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogShow = new HashSet<TableInfo.Index>(0);
        // The expected table name is a constant too. TableInfo.equals compares names, so it must
        // equal catalog_show, the literal passed to read below.
        final TableInfo _infoCatalogShow = new TableInfo(NqPVnkhaW.eTVA, _columnsCatalogShow, _foreignKeysCatalogShow, _indicesCatalogShow);
        final TableInfo _existingCatalogShow = TableInfo.read(db, "catalog_show");
        if (!_infoCatalogShow.equals(_existingCatalogShow)) {
          return new RoomOpenHelper.ValidationResult(false, "catalog_show(com.cyreza.data.db.entities.catalog.maincatalog.CatalogShowEntity).\n"
                  + " Expected:\n" + _infoCatalogShow + "\n"
                  + " Found:\n" + _existingCatalogShow);
        }
        // Kids shows are checked with the same twenty-four columns as catalog_show.
        final HashMap<String, TableInfo.Column> _columnsKidsCatalogShow = new HashMap<String, TableInfo.Column>(24);
        _columnsKidsCatalogShow.put("primary_key", new TableInfo.Column("primary_key", "TEXT", true, 1, null, 1));
        _columnsKidsCatalogShow.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0, null, 1));
        _columnsKidsCatalogShow.put("show_id", new TableInfo.Column("show_id", "INTEGER", false, 0, null, 1));
        _columnsKidsCatalogShow.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsKidsCatalogShow.put("public_title", new TableInfo.Column("public_title", "TEXT", true, 0, null, 1));
        _columnsKidsCatalogShow.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsKidsCatalogShow.put("difficulty", new TableInfo.Column("difficulty", "TEXT", true, 0, null, 1));
        _columnsKidsCatalogShow.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, 1));
        _columnsKidsCatalogShow.put("portrait_thumbnail", new TableInfo.Column("portrait_thumbnail", "TEXT", false, 0, null, 1));
        _columnsKidsCatalogShow.put("top10_thumbnail", new TableInfo.Column("top10_thumbnail", "TEXT", false, 0, null, 1));
        _columnsKidsCatalogShow.put("bottom_tag", new TableInfo.Column("bottom_tag", "TEXT", true, 0, null, 1));
        _columnsKidsCatalogShow.put("dialect_iso", new TableInfo.Column("dialect_iso", "TEXT", true, 0, null, 1));
        _columnsKidsCatalogShow.put("dialect_name", new TableInfo.Column("dialect_name", "TEXT", true, 0, null, 1));
        _columnsKidsCatalogShow.put("dialect_icon", new TableInfo.Column("dialect_icon", "TEXT", true, 0, null, 1));
        _columnsKidsCatalogShow.put("avg_episode_duration", new TableInfo.Column("avg_episode_duration", "INTEGER", true, 0, null, 1));
        _columnsKidsCatalogShow.put("number_of_episodes", new TableInfo.Column("number_of_episodes", "INTEGER", true, 0, null, 1));
        _columnsKidsCatalogShow.put("age_restriction", new TableInfo.Column("age_restriction", "INTEGER", true, 0, null, 1));
        _columnsKidsCatalogShow.put("episode_id", new TableInfo.Column("episode_id", "INTEGER", false, 0, null, 1));
        _columnsKidsCatalogShow.put("coming_soon", new TableInfo.Column("coming_soon", "INTEGER", true, 0, null, 1));
        _columnsKidsCatalogShow.put("coming_soon_month", new TableInfo.Column("coming_soon_month", "INTEGER", true, 0, null, 1));
        // The Column name for genres comes from a constant, while the key stays the literal
        // genres.
        _columnsKidsCatalogShow.put("genres", new TableInfo.Column(pjHSGxbL.jZLFd, "TEXT", true, 0, null, 1));
        _columnsKidsCatalogShow.put("language_id", new TableInfo.Column("language_id", "INTEGER", true, 0, null, 1));
        _columnsKidsCatalogShow.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, 1));
        _columnsKidsCatalogShow.put(columnKey, new TableInfo.Column("internal_type", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKidsCatalogShow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKidsCatalogShow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKidsCatalogShow = new TableInfo("kids_catalog_show", _columnsKidsCatalogShow, _foreignKeysKidsCatalogShow, _indicesKidsCatalogShow);
        final TableInfo _existingKidsCatalogShow = TableInfo.read(db, "kids_catalog_show");
        if (!_infoKidsCatalogShow.equals(_existingKidsCatalogShow)) {
          return new RoomOpenHelper.ValidationResult(false, "kids_catalog_show(com.cyreza.data.db.entities.catalog.kidscatalog.KidsCatalogShowEntity).\n"
                  + " Expected:\n" + _infoKidsCatalogShow + "\n"
                  + " Found:\n" + _existingKidsCatalogShow);
        }
        // Third-family shows are checked with the same twenty-four columns.
        final HashMap<String, TableInfo.Column> _columnsNetflixCatalogShow = new HashMap<String, TableInfo.Column>(24);
        _columnsNetflixCatalogShow.put("primary_key", new TableInfo.Column("primary_key", "TEXT", true, 1, null, 1));
        _columnsNetflixCatalogShow.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0, null, 1));
        _columnsNetflixCatalogShow.put("show_id", new TableInfo.Column("show_id", "INTEGER", false, 0, null, 1));
        _columnsNetflixCatalogShow.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsNetflixCatalogShow.put("public_title", new TableInfo.Column("public_title", "TEXT", true, 0, null, 1));
        _columnsNetflixCatalogShow.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsNetflixCatalogShow.put("difficulty", new TableInfo.Column("difficulty", "TEXT", true, 0, null, 1));
        _columnsNetflixCatalogShow.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, 1));
        _columnsNetflixCatalogShow.put("portrait_thumbnail", new TableInfo.Column("portrait_thumbnail", "TEXT", false, 0, null, 1));
        _columnsNetflixCatalogShow.put("top10_thumbnail", new TableInfo.Column("top10_thumbnail", "TEXT", false, 0, null, 1));
        _columnsNetflixCatalogShow.put("bottom_tag", new TableInfo.Column("bottom_tag", "TEXT", true, 0, null, 1));
        _columnsNetflixCatalogShow.put("dialect_iso", new TableInfo.Column("dialect_iso", "TEXT", true, 0, null, 1));
        _columnsNetflixCatalogShow.put("dialect_name", new TableInfo.Column("dialect_name", "TEXT", true, 0, null, 1));
        _columnsNetflixCatalogShow.put("dialect_icon", new TableInfo.Column("dialect_icon", "TEXT", true, 0, null, 1));
        _columnsNetflixCatalogShow.put("avg_episode_duration", new TableInfo.Column("avg_episode_duration", "INTEGER", true, 0, null, 1));
        _columnsNetflixCatalogShow.put("number_of_episodes", new TableInfo.Column("number_of_episodes", "INTEGER", true, 0, null, 1));
        _columnsNetflixCatalogShow.put("age_restriction", new TableInfo.Column("age_restriction", "INTEGER", true, 0, null, 1));
        _columnsNetflixCatalogShow.put("episode_id", new TableInfo.Column("episode_id", "INTEGER", false, 0, null, 1));
        _columnsNetflixCatalogShow.put("coming_soon", new TableInfo.Column("coming_soon", "INTEGER", true, 0, null, 1));
        _columnsNetflixCatalogShow.put("coming_soon_month", new TableInfo.Column("coming_soon_month", "INTEGER", true, 0, null, 1));
        _columnsNetflixCatalogShow.put("genres", new TableInfo.Column("genres", "TEXT", true, 0, null, 1));
        _columnsNetflixCatalogShow.put("language_id", new TableInfo.Column("language_id", "INTEGER", true, 0, null, 1));
        _columnsNetflixCatalogShow.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, 1));
        _columnsNetflixCatalogShow.put(columnKey, new TableInfo.Column("internal_type", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetflixCatalogShow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetflixCatalogShow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetflixCatalogShow = new TableInfo("netflix_catalog_show", _columnsNetflixCatalogShow, _foreignKeysNetflixCatalogShow, _indicesNetflixCatalogShow);
        final TableInfo _existingNetflixCatalogShow = TableInfo.read(db, "netflix_catalog_show");
        if (!_infoNetflixCatalogShow.equals(_existingNetflixCatalogShow)) {
          return new RoomOpenHelper.ValidationResult(false, "netflix_catalog_show(com.cyreza.data.db.entities.catalog.netflixcatalog.NetflixCatalogShowEntity).\n"
                  + " Expected:\n" + _infoNetflixCatalogShow + "\n"
                  + " Found:\n" + _existingNetflixCatalogShow);
        }
        // Eight explore_content columns; the three language_ entries carry notNull false.
        final HashMap<String, TableInfo.Column> _columnsExploreContent = new HashMap<String, TableInfo.Column>(8);
        _columnsExploreContent.put("primary_key", new TableInfo.Column("primary_key", "TEXT", true, 1, null, 1));
        // The type for id comes from a constant, checked by affinity like the other constant
        // types.
        _columnsExploreContent.put("id", new TableInfo.Column("id", dbpSURIR.uFVVVUqrstubk, true, 0, null, 1));
        _columnsExploreContent.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, 1));
        _columnsExploreContent.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsExploreContent.put(columnKey, new TableInfo.Column("internal_type", "TEXT", true, 0, null, 1));
        _columnsExploreContent.put("language_name", new TableInfo.Column("language_name", "TEXT", false, 0, null, 1));
        _columnsExploreContent.put("language_icon", new TableInfo.Column("language_icon", "TEXT", false, 0, null, 1));
        _columnsExploreContent.put("language_id", new TableInfo.Column("language_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExploreContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExploreContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExploreContent = new TableInfo("explore_content", _columnsExploreContent, _foreignKeysExploreContent, _indicesExploreContent);
        final TableInfo _existingExploreContent = TableInfo.read(db, "explore_content");
        if (!_infoExploreContent.equals(_existingExploreContent)) {
          return new RoomOpenHelper.ValidationResult(false, "explore_content(com.cyreza.data.db.entities.catalog.maincatalog.explorecontent.ExploreContentEntity).\n"
                  + " Expected:\n" + _infoExploreContent + "\n"
                  + " Found:\n" + _existingExploreContent);
        }
        // Nine explore category columns. parent_id is NOT NULL here as well.
        final HashMap<String, TableInfo.Column> _columnsExploreContentCategories = new HashMap<String, TableInfo.Column>(9);
        _columnsExploreContentCategories.put("primary_key", new TableInfo.Column("primary_key", "TEXT", true, 1, null, 1));
        _columnsExploreContentCategories.put("parent_id", new TableInfo.Column("parent_id", "TEXT", true, 0, null, 1));
        _columnsExploreContentCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsExploreContentCategories.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, 1));
        _columnsExploreContentCategories.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsExploreContentCategories.put(columnKey, new TableInfo.Column("internal_type", "TEXT", true, 0, null, 1));
        _columnsExploreContentCategories.put("is_top10", new TableInfo.Column("is_top10", "INTEGER", true, 0, null, 1));
        _columnsExploreContentCategories.put("is_portrait_category", new TableInfo.Column("is_portrait_category", "INTEGER", true, 0, null, 1));
        _columnsExploreContentCategories.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExploreContentCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExploreContentCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExploreContentCategories = new TableInfo("explore_content_categories", _columnsExploreContentCategories, _foreignKeysExploreContentCategories, _indicesExploreContentCategories);
        final TableInfo _existingExploreContentCategories = TableInfo.read(db, "explore_content_categories");
        if (!_infoExploreContentCategories.equals(_existingExploreContentCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "explore_content_categories(com.cyreza.data.db.entities.catalog.maincatalog.explorecontent.ExploreContentCategoryEntity).\n"
                  + " Expected:\n" + _infoExploreContentCategories + "\n"
                  + " Found:\n" + _existingExploreContentCategories);
        }
        // Explore links share the two-column composite key of the other link tables.
        final HashMap<String, TableInfo.Column> _columnsExploreContentCategoryWithShows = new HashMap<String, TableInfo.Column>(2);
        // The Column name for category_id comes from a constant, while the map key is the literal.
        _columnsExploreContentCategoryWithShows.put("category_id", new TableInfo.Column(IVyImIHVnwZM.suReW, "TEXT", true, 1, null, 1));
        _columnsExploreContentCategoryWithShows.put("show_id", new TableInfo.Column("show_id", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExploreContentCategoryWithShows = new HashSet<TableInfo.ForeignKey>(2);
        // Delete cascades from explore categories, while updates are NO ACTION, matching the
        // CREATE statement.
        _foreignKeysExploreContentCategoryWithShows.add(new TableInfo.ForeignKey("explore_content_categories", "CASCADE", "NO ACTION", Arrays.asList("category_id"), Arrays.asList("primary_key")));
        _foreignKeysExploreContentCategoryWithShows.add(new TableInfo.ForeignKey("catalog_show", "CASCADE", "NO ACTION", Arrays.asList("show_id"), Arrays.asList("primary_key")));
        final HashSet<TableInfo.Index> _indicesExploreContentCategoryWithShows = new HashSet<TableInfo.Index>(2);
        _indicesExploreContentCategoryWithShows.add(new TableInfo.Index("index_explore_content_category_with_shows_category_id", false, Arrays.asList("category_id"), Arrays.asList("ASC")));
        _indicesExploreContentCategoryWithShows.add(new TableInfo.Index("index_explore_content_category_with_shows_show_id", false, Arrays.asList("show_id"), Arrays.asList("ASC")));
        final TableInfo _infoExploreContentCategoryWithShows = new TableInfo("explore_content_category_with_shows", _columnsExploreContentCategoryWithShows, _foreignKeysExploreContentCategoryWithShows, _indicesExploreContentCategoryWithShows);
        final TableInfo _existingExploreContentCategoryWithShows = TableInfo.read(db, "explore_content_category_with_shows");
        if (!_infoExploreContentCategoryWithShows.equals(_existingExploreContentCategoryWithShows)) {
          return new RoomOpenHelper.ValidationResult(false, "explore_content_category_with_shows(com.cyreza.data.db.entities.catalog.maincatalog.explorecontent.ExploreContentCategoryShowCrossRef).\n"
                  + " Expected:\n" + _infoExploreContentCategoryWithShows + "\n"
                  + " Found:\n" + _existingExploreContentCategoryWithShows);
        }
        // Eighteen columns. No foreign keys or indices are declared on the episode table itself.
        final HashMap<String, TableInfo.Column> _columnsCatalogEpisode = new HashMap<String, TableInfo.Column>(18);
        _columnsCatalogEpisode.put("primary_key", new TableInfo.Column("primary_key", "TEXT", true, 1, null, 1));
        // The Column name for show_primary_key comes from a constant behind the literal map key.
        _columnsCatalogEpisode.put("show_primary_key", new TableInfo.Column(LkvdHPYgz.ZZHk, "TEXT", true, 0, null, 1));
        _columnsCatalogEpisode.put("category_primary_key", new TableInfo.Column("category_primary_key", "TEXT", true, 0, null, 1));
        _columnsCatalogEpisode.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsCatalogEpisode.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsCatalogEpisode.put("show_id", new TableInfo.Column("show_id", "INTEGER", false, 0, null, 1));
        _columnsCatalogEpisode.put("show_title", new TableInfo.Column("show_title", "TEXT", false, 0, null, 1));
        _columnsCatalogEpisode.put("show_public_title", new TableInfo.Column("show_public_title", "TEXT", false, 0, null, 1));
        _columnsCatalogEpisode.put("episode_number", new TableInfo.Column("episode_number", "INTEGER", true, 0, null, 1));
        // season here has notNull true, unlike the nullable season on words.
        _columnsCatalogEpisode.put("season", new TableInfo.Column("season", "INTEGER", true, 0, null, 1));
        _columnsCatalogEpisode.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsCatalogEpisode.put("words", new TableInfo.Column("words", "INTEGER", true, 0, null, 1));
        _columnsCatalogEpisode.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, 1));
        _columnsCatalogEpisode.put("transparent_image", new TableInfo.Column("transparent_image", "TEXT", false, 0, null, 1));
        _columnsCatalogEpisode.put("dialect_icon", new TableInfo.Column("dialect_icon", "TEXT", false, 0, null, 1));
        _columnsCatalogEpisode.put("dialect_name", new TableInfo.Column("dialect_name", "TEXT", false, 0, null, 1));
        _columnsCatalogEpisode.put("age_restriction", new TableInfo.Column("age_restriction", "INTEGER", false, 0, null, 1));
        // The name for position is taken from a constant; the map key and the live column name
        // must still agree.
        _columnsCatalogEpisode.put("position", new TableInfo.Column(dbpSURIR.UYhzpzOpNvsRVlS, "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogEpisode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogEpisode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalogEpisode = new TableInfo("catalog_episode", _columnsCatalogEpisode, _foreignKeysCatalogEpisode, _indicesCatalogEpisode);
        final TableInfo _existingCatalogEpisode = TableInfo.read(db, "catalog_episode");
        if (!_infoCatalogEpisode.equals(_existingCatalogEpisode)) {
          return new RoomOpenHelper.ValidationResult(false, "catalog_episode(com.cyreza.data.db.entities.catalog.maincatalog.CatalogEpisodeEntity).\n"
                  + " Expected:\n" + _infoCatalogEpisode + "\n"
                  + " Found:\n" + _existingCatalogEpisode);
        }
        // Kids episodes are checked with the same eighteen columns as catalog_episode.
        final HashMap<String, TableInfo.Column> _columnsKidsCatalogEpisode = new HashMap<String, TableInfo.Column>(18);
        _columnsKidsCatalogEpisode.put("primary_key", new TableInfo.Column("primary_key", "TEXT", true, 1, null, 1));
        // Here the map key is the constant and the Column name is the literal show_primary_key,
        // the reverse of the main episode check.
        _columnsKidsCatalogEpisode.put(eBPwuKhuxDIB.ubVdKr, new TableInfo.Column("show_primary_key", "TEXT", true, 0, null, 1));
        // The Column name for category_primary_key comes from a constant while the key stays the
        // literal.
        _columnsKidsCatalogEpisode.put("category_primary_key", new TableInfo.Column(OvYjAvMtFqbeoa.gZuPnpTPRSyexI, "TEXT", true, 0, null, 1));
        _columnsKidsCatalogEpisode.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsKidsCatalogEpisode.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsKidsCatalogEpisode.put("show_id", new TableInfo.Column("show_id", "INTEGER", false, 0, null, 1));
        _columnsKidsCatalogEpisode.put("show_title", new TableInfo.Column("show_title", "TEXT", false, 0, null, 1));
        _columnsKidsCatalogEpisode.put("show_public_title", new TableInfo.Column("show_public_title", "TEXT", false, 0, null, 1));
        _columnsKidsCatalogEpisode.put("episode_number", new TableInfo.Column("episode_number", "INTEGER", true, 0, null, 1));
        _columnsKidsCatalogEpisode.put("season", new TableInfo.Column("season", "INTEGER", true, 0, null, 1));
        _columnsKidsCatalogEpisode.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsKidsCatalogEpisode.put("words", new TableInfo.Column("words", "INTEGER", true, 0, null, 1));
        _columnsKidsCatalogEpisode.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, 1));
        _columnsKidsCatalogEpisode.put("transparent_image", new TableInfo.Column("transparent_image", "TEXT", false, 0, null, 1));
        _columnsKidsCatalogEpisode.put("dialect_icon", new TableInfo.Column("dialect_icon", "TEXT", false, 0, null, 1));
        _columnsKidsCatalogEpisode.put("dialect_name", new TableInfo.Column("dialect_name", "TEXT", false, 0, null, 1));
        _columnsKidsCatalogEpisode.put("age_restriction", new TableInfo.Column("age_restriction", "INTEGER", false, 0, null, 1));
        _columnsKidsCatalogEpisode.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKidsCatalogEpisode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKidsCatalogEpisode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKidsCatalogEpisode = new TableInfo("kids_catalog_episode", _columnsKidsCatalogEpisode, _foreignKeysKidsCatalogEpisode, _indicesKidsCatalogEpisode);
        final TableInfo _existingKidsCatalogEpisode = TableInfo.read(db, "kids_catalog_episode");
        if (!_infoKidsCatalogEpisode.equals(_existingKidsCatalogEpisode)) {
          return new RoomOpenHelper.ValidationResult(false, "kids_catalog_episode(com.cyreza.data.db.entities.catalog.kidscatalog.KidsCatalogEpisodeEntity).\n"
                  + " Expected:\n" + _infoKidsCatalogEpisode + "\n"
                  + " Found:\n" + _existingKidsCatalogEpisode);
        }
        // Third-family episodes are checked with the same eighteen columns.
        final HashMap<String, TableInfo.Column> _columnsNetflixCatalogEpisode = new HashMap<String, TableInfo.Column>(18);
        _columnsNetflixCatalogEpisode.put("primary_key", new TableInfo.Column("primary_key", "TEXT", true, 1, null, 1));
        _columnsNetflixCatalogEpisode.put("show_primary_key", new TableInfo.Column("show_primary_key", "TEXT", true, 0, null, 1));
        // The type for category_primary_key comes from a constant; the other episode maps pass the
        // literal TEXT.
        _columnsNetflixCatalogEpisode.put("category_primary_key", new TableInfo.Column("category_primary_key", OrPzQtsTLh.EloMslfrYUpWAEE, true, 0, null, 1));
        _columnsNetflixCatalogEpisode.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsNetflixCatalogEpisode.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsNetflixCatalogEpisode.put("show_id", new TableInfo.Column("show_id", "INTEGER", false, 0, null, 1));
        _columnsNetflixCatalogEpisode.put("show_title", new TableInfo.Column("show_title", "TEXT", false, 0, null, 1));
        _columnsNetflixCatalogEpisode.put("show_public_title", new TableInfo.Column("show_public_title", "TEXT", false, 0, null, 1));
        _columnsNetflixCatalogEpisode.put("episode_number", new TableInfo.Column("episode_number", "INTEGER", true, 0, null, 1));
        // The Column name for season comes from a constant behind the literal key.
        _columnsNetflixCatalogEpisode.put("season", new TableInfo.Column(LkvdHPYgz.RgXjG, "INTEGER", true, 0, null, 1));
        _columnsNetflixCatalogEpisode.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsNetflixCatalogEpisode.put("words", new TableInfo.Column("words", "INTEGER", true, 0, null, 1));
        _columnsNetflixCatalogEpisode.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, 1));
        _columnsNetflixCatalogEpisode.put("transparent_image", new TableInfo.Column("transparent_image", "TEXT", false, 0, null, 1));
        _columnsNetflixCatalogEpisode.put("dialect_icon", new TableInfo.Column("dialect_icon", "TEXT", false, 0, null, 1));
        _columnsNetflixCatalogEpisode.put("dialect_name", new TableInfo.Column("dialect_name", "TEXT", false, 0, null, 1));
        _columnsNetflixCatalogEpisode.put("age_restriction", new TableInfo.Column("age_restriction", "INTEGER", false, 0, null, 1));
        _columnsNetflixCatalogEpisode.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNetflixCatalogEpisode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNetflixCatalogEpisode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetflixCatalogEpisode = new TableInfo("netflix_catalog_episode", _columnsNetflixCatalogEpisode, _foreignKeysNetflixCatalogEpisode, _indicesNetflixCatalogEpisode);
        final TableInfo _existingNetflixCatalogEpisode = TableInfo.read(db, "netflix_catalog_episode");
        if (!_infoNetflixCatalogEpisode.equals(_existingNetflixCatalogEpisode)) {
          return new RoomOpenHelper.ValidationResult(false, "netflix_catalog_episode(com.cyreza.data.db.entities.catalog.netflixcatalog.NetflixCatalogEpisodeEntity).\n"
                  + " Expected:\n" + _infoNetflixCatalogEpisode + "\n"
                  + " Found:\n" + _existingNetflixCatalogEpisode);
        }
        // music_catalog: an integer key plus four NOT NULL TEXT columns.
        final HashMap<String, TableInfo.Column> _columnsMusicCatalog = new HashMap<String, TableInfo.Column>(5);
        _columnsMusicCatalog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMusicCatalog.put("items", new TableInfo.Column("items", "TEXT", true, 0, null, 1));
        _columnsMusicCatalog.put("tracks", new TableInfo.Column("tracks", "TEXT", true, 0, null, 1));
        _columnsMusicCatalog.put("artists", new TableInfo.Column("artists", "TEXT", true, 0, null, 1));
        _columnsMusicCatalog.put("playlists", new TableInfo.Column("playlists", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMusicCatalog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMusicCatalog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMusicCatalog = new TableInfo("music_catalog", _columnsMusicCatalog, _foreignKeysMusicCatalog, _indicesMusicCatalog);
        final TableInfo _existingMusicCatalog = TableInfo.read(db, "music_catalog");
        if (!_infoMusicCatalog.equals(_existingMusicCatalog)) {
          return new RoomOpenHelper.ValidationResult(false, "music_catalog(com.cyreza.data.db.entities.catalog.musiccatalog.MusicCatalogEntity).\n"
                  + " Expected:\n" + _infoMusicCatalog + "\n"
                  + " Found:\n" + _existingMusicCatalog);
        }
        // remote_keys: a TEXT key and a nullable nextPage.
        final HashMap<String, TableInfo.Column> _columnsRemoteKeys = new HashMap<String, TableInfo.Column>(2);
        _columnsRemoteKeys.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsRemoteKeys.put("nextPage", new TableInfo.Column("nextPage", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemoteKeys = new TableInfo("remote_keys", _columnsRemoteKeys, _foreignKeysRemoteKeys, _indicesRemoteKeys);
        final TableInfo _existingRemoteKeys = TableInfo.read(db, "remote_keys");
        if (!_infoRemoteKeys.equals(_existingRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "remote_keys(com.cyreza.data.db.entities.RemoteKey).\n"
                  + " Expected:\n" + _infoRemoteKeys + "\n"
                  + " Found:\n" + _existingRemoteKeys);
        }
        // Category checksum: a TEXT key and a nullable INTEGER checksum, with no foreign keys.
        final HashMap<String, TableInfo.Column> _columnsCatalogCategoryChecksum = new HashMap<String, TableInfo.Column>(2);
        _columnsCatalogCategoryChecksum.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCatalogCategoryChecksum.put("category_checksum", new TableInfo.Column("category_checksum", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogCategoryChecksum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogCategoryChecksum = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalogCategoryChecksum = new TableInfo("catalog_category_checksum", _columnsCatalogCategoryChecksum, _foreignKeysCatalogCategoryChecksum, _indicesCatalogCategoryChecksum);
        final TableInfo _existingCatalogCategoryChecksum = TableInfo.read(db, "catalog_category_checksum");
        if (!_infoCatalogCategoryChecksum.equals(_existingCatalogCategoryChecksum)) {
          return new RoomOpenHelper.ValidationResult(false, "catalog_category_checksum(com.cyreza.data.db.entities.catalog.CatalogChecksumEntity).\n"
                  + " Expected:\n" + _infoCatalogCategoryChecksum + "\n"
                  + " Found:\n" + _existingCatalogCategoryChecksum);
        }
        // Show checksum, the same two-column shape as the category checksum table.
        final HashMap<String, TableInfo.Column> _columnsCatalogShowChecksum = new HashMap<String, TableInfo.Column>(2);
        _columnsCatalogShowChecksum.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCatalogShowChecksum.put("show_checksum", new TableInfo.Column("show_checksum", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogShowChecksum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogShowChecksum = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalogShowChecksum = new TableInfo("catalog_show_checksum", _columnsCatalogShowChecksum, _foreignKeysCatalogShowChecksum, _indicesCatalogShowChecksum);
        final TableInfo _existingCatalogShowChecksum = TableInfo.read(db, "catalog_show_checksum");
        if (!_infoCatalogShowChecksum.equals(_existingCatalogShowChecksum)) {
          return new RoomOpenHelper.ValidationResult(false, "catalog_show_checksum(com.cyreza.data.db.entities.catalog.CatalogShowChecksumEntity).\n"
                  + " Expected:\n" + _infoCatalogShowChecksum + "\n"
                  + " Found:\n" + _existingCatalogShowChecksum);
        }
        // Episode checksum, the same two-column shape again.
        final HashMap<String, TableInfo.Column> _columnsCatalogEpisodeChecksum = new HashMap<String, TableInfo.Column>(2);
        _columnsCatalogEpisodeChecksum.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCatalogEpisodeChecksum.put("episode_checksum", new TableInfo.Column("episode_checksum", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogEpisodeChecksum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogEpisodeChecksum = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalogEpisodeChecksum = new TableInfo("catalog_episode_checksum", _columnsCatalogEpisodeChecksum, _foreignKeysCatalogEpisodeChecksum, _indicesCatalogEpisodeChecksum);
        final TableInfo _existingCatalogEpisodeChecksum = TableInfo.read(db, "catalog_episode_checksum");
        if (!_infoCatalogEpisodeChecksum.equals(_existingCatalogEpisodeChecksum)) {
          return new RoomOpenHelper.ValidationResult(false, "catalog_episode_checksum(com.cyreza.data.db.entities.catalog.CatalogEpisodeChecksumEntity).\n"
                  + " Expected:\n" + _infoCatalogEpisodeChecksum + "\n"
                  + " Found:\n" + _existingCatalogEpisodeChecksum);
        }
        // Three columns: id as the key, total_words NOT NULL and encoded_data nullable.
        final HashMap<String, TableInfo.Column> _columnsUserWordsMetadata = new HashMap<String, TableInfo.Column>(3);
        _columnsUserWordsMetadata.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsUserWordsMetadata.put("total_words", new TableInfo.Column("total_words", "INTEGER", true, 0, null, 1));
        _columnsUserWordsMetadata.put("encoded_data", new TableInfo.Column("encoded_data", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserWordsMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserWordsMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserWordsMetadata = new TableInfo("user_words_metadata", _columnsUserWordsMetadata, _foreignKeysUserWordsMetadata, _indicesUserWordsMetadata);
        final TableInfo _existingUserWordsMetadata = TableInfo.read(db, "user_words_metadata");
        if (!_infoUserWordsMetadata.equals(_existingUserWordsMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "user_words_metadata(com.cyreza.data.db.entities.UserWordsMetadata).\n"
                  + " Expected:\n" + _infoUserWordsMetadata + "\n"
                  + " Found:\n" + _existingUserWordsMetadata);
        }
        // Reached only when all twenty-nine tables match. Success carries a null message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bc6e8dd6aecb58d3a82f99def9eddfa2", "f28d558cce2ddd8702f6f726579999c0");
    // Passes the file name and the callback wrapping the delegate to the builder's factory. A null
    // config.name gives an in-memory database under SupportSQLiteOpenHelper's contract.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory is whichever one the builder was given, so the same delegate runs over the
    // framework's SQLite or any other SupportSQLite implementation.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Empties every table in one transaction; foreign keys are checked only at its end, so the
   * order of the deletes does not matter.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries,
    // because the deletes and VACUUM below block.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which runs the delegate's create or
    // migrate and open steps first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Going through RoomDatabase rather than _db directly keeps Room's transaction bookkeeping
      // and invalidation tracking involved in the deletes.
      super.beginTransaction();
      // The deferral lasts only until this transaction ends. Deleting parents still fires ON
      // DELETE CASCADE, so by the time a link table's own DELETE runs, its rows may already be
      // gone.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // The deletes cover the same twenty-nine tables that dropAllTables drops. room_master_table
      // is kept, so the stored identity hash survives and the next open needs no rebuild.
      _db.execSQL("DELETE FROM `stories`");
      _db.execSQL("DELETE FROM `words`");
      _db.execSQL("DELETE FROM `languages`");
      _db.execSQL("DELETE FROM `catalog_categories`");
      _db.execSQL("DELETE FROM `kids_catalog_categories`");
      _db.execSQL("DELETE FROM `netflix_catalog_categories`");
      _db.execSQL("DELETE FROM `category_with_shows`");
      _db.execSQL("DELETE FROM `category_with_episodes`");
      _db.execSQL("DELETE FROM `kids_category_with_episodes`");
      _db.execSQL("DELETE FROM `netflix_category_with_episodes`");
      _db.execSQL("DELETE FROM `kids_category_with_shows`");
      _db.execSQL("DELETE FROM `netflix_category_with_shows`");
      _db.execSQL("DELETE FROM `netflix_banner`");
      _db.execSQL("DELETE FROM `netflix_banner_show`");
      _db.execSQL("DELETE FROM `catalog_show`");
      _db.execSQL("DELETE FROM `kids_catalog_show`");
      _db.execSQL("DELETE FROM `netflix_catalog_show`");
      _db.execSQL("DELETE FROM `explore_content`");
      _db.execSQL("DELETE FROM `explore_content_categories`");
      _db.execSQL("DELETE FROM `explore_content_category_with_shows`");
      _db.execSQL("DELETE FROM `catalog_episode`");
      _db.execSQL("DELETE FROM `kids_catalog_episode`");
      _db.execSQL("DELETE FROM `netflix_catalog_episode`");
      _db.execSQL("DELETE FROM `music_catalog`");
      _db.execSQL("DELETE FROM `remote_keys`");
      _db.execSQL("DELETE FROM `catalog_category_checksum`");
      _db.execSQL("DELETE FROM `catalog_show_checksum`");
      _db.execSQL("DELETE FROM `catalog_episode_checksum`");
      _db.execSQL("DELETE FROM `user_words_metadata`");
      // Success is marked only after every DELETE has run. An exception on any of them skips this
      // line, and endTransaction then rolls all the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success or failure: it commits or rolls back and releases Room's transaction
      // state.
      super.endTransaction();
      // A full WAL checkpoint writes the committed changes into the main file. The returned cursor
      // is closed at once, since only the side effect matters. This also runs after a rollback.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection. Otherwise it rebuilds the file to release the space the
      // deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Tells the tracker which tables to watch. Both maps are empty, meaning no FTS shadow tables and
   * no views. The list holds twenty-nine names, the twenty-fourth supplied by a constant and the
   * others following createAllTables order. A table left off this list would not notify observers
   * when written.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "stories","words","languages","catalog_categories","kids_catalog_categories","netflix_catalog_categories","category_with_shows","category_with_episodes","kids_category_with_episodes","netflix_category_with_episodes","kids_category_with_shows","netflix_category_with_shows","netflix_banner","netflix_banner_show","catalog_show","kids_catalog_show","netflix_catalog_show","explore_content","explore_content_categories","explore_content_category_with_shows","catalog_episode","kids_catalog_episode","netflix_catalog_episode",eBPwuKhuxDIB.zSavu,"remote_keys","catalog_category_checksum","catalog_show_checksum","catalog_episode_checksum","user_words_metadata");
  }

  /**
   * Maps each DAO type this class returns to the converter classes its implementation needs. Room
   * checks the map against the converter instances given to the builder.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // WordDao's list comes from WordDaoImpl, the class getWordDao instantiates.
    _typeConvertersMap.put(WordDao.class, WordDaoImpl.getRequiredConverters());
    // Key u is paired with the list from v, the class that getSubtitleDao stores into a u field.
    // The other entries use the same pairing of field type and constructed class.
    _typeConvertersMap.put(u.class, v.e());
    _typeConvertersMap.put(com.microsoft.clarity.Ua.c.class, n.l0());
    // MusicDao's list comes from MusicDaoImpl, the class getMusicDao constructs.
    _typeConvertersMap.put(MusicDao.class, MusicDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(x.class, y.e());
    _typeConvertersMap.put(z.class, A.v());
    _typeConvertersMap.put(q.class, t.r());
    _typeConvertersMap.put(o.class, p.n());
    _typeConvertersMap.put(com.microsoft.clarity.Ua.a.class, com.microsoft.clarity.Ua.b.k());
    // The map has nine entries against ten getters. RemoteKeyDao has no entry, so Room requires no
    // converters on its behalf.
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are needed, so an empty set is returned.
   */
  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Empty list: no automatic migrations are declared, so opening an older file at version 32
   * relies on migrations or the fallback given to the builder.
   */
  @Override
  public List getAutoMigrations(
      final Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  /**
   * Returns one shared n for the life of this database. The first null check skips the lock once
   * the field is set. The second check, inside synchronized(this), stops two threads that both saw
   * null from each building an instance. The DAO receives this database in its constructor and
   * runs its queries through it.
   */
  @Override
  public com.microsoft.clarity.Ua.c getLessonDao() {
    if (_exploreContentDao != null) {
      return _exploreContentDao;
    } else {
      synchronized(this) {
        if(_exploreContentDao == null) {
          _exploreContentDao = new n(this);
        }
        // Returning the field from inside the lock lets a thread that lost the race get the
        // winner's instance instead of null.
        return _exploreContentDao;
      }
    }
  }

  /**
   * Caches a com.microsoft.clarity.Ua.b in _categoryDao with the same double-checked locking. All
   * ten getters lock on this database object, so only one of them can be constructing a DAO at a
   * time.
   */
  @Override
  public com.microsoft.clarity.Ua.a getVocabularyDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new com.microsoft.clarity.Ua.b(this);
        }
        return _categoryDao;
      }
    }
  }

  /**
   * Caches a p in _catalogShowDao. The unlocked read at the top works only because the field is
   * volatile; without that, another thread could see a reference before construction finished.
   */
  @Override
  public o getUserDao() {
    if (_catalogShowDao != null) {
      return _catalogShowDao;
    } else {
      synchronized(this) {
        if(_catalogShowDao == null) {
          _catalogShowDao = new p(this);
        }
        return _catalogShowDao;
      }
    }
  }

  /**
   * Caches a t in _bannerDao, built the first time any caller asks and returned unchanged
   * afterwards.
   */
  @Override
  public q getTranscriptDao() {
    if (_bannerDao != null) {
      return _bannerDao;
    } else {
      synchronized(this) {
        if(_bannerDao == null) {
          _bannerDao = new t(this);
        }
        return _bannerDao;
      }
    }
  }

  /**
   * Caches a MusicDaoImpl. After the first call, repeated calls return the same object with no
   * locking.
   */
  @Override
  public MusicDao getMusicDao() {
    if (_musicDao != null) {
      return _musicDao;
    } else {
      synchronized(this) {
        if(_musicDao == null) {
          _musicDao = new MusicDaoImpl(this);
        }
        return _musicDao;
      }
    }
  }

  /**
   * Caches a y in _kidsCatalogDao under the same two-check pattern, passing this database to its
   * constructor.
   */
  @Override
  public x getProgressDao() {
    if (_kidsCatalogDao != null) {
      return _kidsCatalogDao;
    } else {
      synchronized(this) {
        if(_kidsCatalogDao == null) {
          _kidsCatalogDao = new y(this);
        }
        return _kidsCatalogDao;
      }
    }
  }

  /**
   * Caches an A in _netflixCatalogDao. The lock is taken only on calls that find the field still
   * null.
   */
  @Override
  public z getCatalogDao() {
    if (_netflixCatalogDao != null) {
      return _netflixCatalogDao;
    } else {
      synchronized(this) {
        if(_netflixCatalogDao == null) {
          _netflixCatalogDao = new A(this);
        }
        return _netflixCatalogDao;
      }
    }
  }

  /**
   * Caches a v in _catalogDao. Its converter list is the one registered under u in
   * getRequiredTypeConverters.
   */
  @Override
  public u getSubtitleDao() {
    if (_catalogDao != null) {
      return _catalogDao;
    } else {
      synchronized(this) {
        if(_catalogDao == null) {
          _catalogDao = new v(this);
        }
        return _catalogDao;
      }
    }
  }

  /**
   * Caches a WordDaoImpl. Its required converters come from WordDaoImpl.getRequiredConverters,
   * registered under WordDao.
   */
  @Override
  public WordDao getWordDao() {
    if (_wordDao != null) {
      return _wordDao;
    } else {
      synchronized(this) {
        if(_wordDao == null) {
          _wordDao = new WordDaoImpl(this);
        }
        return _wordDao;
      }
    }
  }

  /**
   * Unlike the other getters, this one has no get prefix, but it uses the same lazy, locked
   * construction, here of a RemoteKeyDaoImpl bound to this database.
   */
  @Override
  public com.cyreza.data.db.dao.RemoteKeyDao remoteKeyDao() {
    if (_remoteKeyDao != null) {
      return _remoteKeyDao;
    } else {
      synchronized(this) {
        if(_remoteKeyDao == null) {
          _remoteKeyDao = new com.cyreza.data.db.dao.RemoteKeyDaoImpl(this);
        }
        return _remoteKeyDao;
      }
    }
  }
}
