package com.microsoft.clarity.Ua;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of DAO {@link o}, built by CyreZaDatabase_Impl on the database it serves.
 */
public final class p implements o {
   private final RoomDatabase __db;

   public p(RoomDatabase __db) {
      this.__db = __db;
   }

   /**
    * No extra type converters have to be supplied when the database is built.
    */
   public static List n() {
      return Collections.EMPTY_LIST;
   }
}
