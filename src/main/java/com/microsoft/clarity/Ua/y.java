/*
 * Implements the checksum DAO over three tables of the same two-column shape, an id and a checksum
 * value. The constructor builds one insert-or-replace adapter per table. Each getter sends a
 * select by id, with a row mapper, to CatalogRows.queryOne. Each insert hands one entity and its
 * adapter to CatalogRows.insertOne and returns the suspend result to Kotlin callers.
 */
package com.microsoft.clarity.Ua;

import static com.microsoft.clarity.Ua.CatalogRows.bind;
import static com.microsoft.clarity.Ua.CatalogRows.nullableInteger;
import static com.microsoft.clarity.Ua.CatalogRows.string;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.cyreza.data.db.entities.catalog.CatalogChecksumEntity;
import com.cyreza.data.db.entities.catalog.CatalogEpisodeChecksumEntity;
import com.cyreza.data.db.entities.catalog.CatalogShowChecksumEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of the catalog checksum DAO {@link x}, built by CyreZaDatabase_Impl on the
 * database it serves.
 */
public final class y implements x {
   private final RoomDatabase __db;

   private final EntityInsertionAdapter<CatalogEpisodeChecksumEntity> __insertionAdapterOfCatalogEpisodeChecksumEntity;

   private final EntityInsertionAdapter<CatalogShowChecksumEntity> __insertionAdapterOfCatalogShowChecksumEntity;

   private final EntityInsertionAdapter<CatalogChecksumEntity> __insertionAdapterOfCatalogChecksumEntity;

   public y(@NonNull final RoomDatabase __db) {
      this.__db = __db;
      // With INSERT OR REPLACE, a row that clashes with an existing key is replaced by the new one
      // rather than failing. The binder puts the id at position 1 and the checksum value at
      // position 2.
      this.__insertionAdapterOfCatalogEpisodeChecksumEntity = CatalogRows.adapter(__db,
            "INSERT OR REPLACE INTO `catalog_episode_checksum` (`id`,`episode_checksum`) VALUES (?,?)",
            (s, e) -> bind(s, 1, e.getId(), e.getValue()));
      // Same shape as the episode adapter, writing to the show checksum table.
      this.__insertionAdapterOfCatalogShowChecksumEntity = CatalogRows.adapter(__db,
            "INSERT OR REPLACE INTO `catalog_show_checksum` (`id`,`show_checksum`) VALUES (?,?)",
            (s, e) -> bind(s, 1, e.getId(), e.getValue()));
      // Same shape again, for the category checksum table.
      this.__insertionAdapterOfCatalogChecksumEntity = CatalogRows.adapter(__db,
            "INSERT OR REPLACE INTO `catalog_category_checksum` (`id`,`category_checksum`) VALUES (?,?)",
            (s, e) -> bind(s, 1, e.getId(), e.getValue()));
   }

   @Override
   public Object getEpisodeChecksum(final String id, final Continuation<? super CatalogEpisodeChecksumEntity> $completion) {
      // The mapper reads id and episode_checksum by column name, so these names must match the
      // ones the insert statement writes; the value is read through nullableInteger.
      return CatalogRows.queryOne(__db, "SELECT * FROM catalog_episode_checksum WHERE id = ?",
            c -> new CatalogEpisodeChecksumEntity(string(c, "id"), nullableInteger(c, "episode_checksum")), id, $completion);
   }

   @Override
   public Object insertEpisodeChecksum(final CatalogEpisodeChecksumEntity checksum, final Continuation<? super Unit> $completion) {
      // Writes a single entity through the episode adapter rather than a list; a second write for
      // the same id replaces the first.
      return CatalogRows.insertOne(__db, __insertionAdapterOfCatalogEpisodeChecksumEntity, checksum, $completion);
   }

   @Override
   public Object getShowChecksum(final String id, final Continuation<? super CatalogShowChecksumEntity> $completion) {
      // Same lookup as for episodes, reading show_checksum.
      return CatalogRows.queryOne(__db, "SELECT * FROM catalog_show_checksum WHERE id = ?",
            c -> new CatalogShowChecksumEntity(string(c, "id"), nullableInteger(c, "show_checksum")), id, $completion);
   }

   @Override
   public Object insertShowChecksum(final CatalogShowChecksumEntity checksum, final Continuation<? super Unit> $completion) {
      return CatalogRows.insertOne(__db, __insertionAdapterOfCatalogShowChecksumEntity, checksum, $completion);
   }

   @Override
   public Object getCategoryChecksum(final String id, final Continuation<? super CatalogChecksumEntity> $completion) {
      // Same lookup again, reading category_checksum.
      return CatalogRows.queryOne(__db, "SELECT * FROM catalog_category_checksum WHERE id = ?",
            c -> new CatalogChecksumEntity(string(c, "id"), nullableInteger(c, "category_checksum")), id, $completion);
   }

   @Override
   public Object insertCategoryChecksum(final CatalogChecksumEntity checksum, final Continuation<? super Unit> $completion) {
      return CatalogRows.insertOne(__db, __insertionAdapterOfCatalogChecksumEntity, checksum, $completion);
   }

   /**
    * Returns the shared immutable empty list from Collections and reads no DAO state.
    */
   public static List e() {
      return Collections.EMPTY_LIST;
   }
}
