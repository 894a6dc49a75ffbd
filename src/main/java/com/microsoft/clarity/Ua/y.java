package com.microsoft.clarity.Ua;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of DAO {@link x}, built by CyreZaDatabase_Impl on the database it serves.
 */
public final class y implements x {
   private final RoomDatabase __db;

   public y(RoomDatabase __db) {
      this.__db = __db;
   }

   /**
    * No extra type converters have to be supplied when the database is built.
    */
   public static List e() {
      return Collections.EMPTY_LIST;
   }
}
