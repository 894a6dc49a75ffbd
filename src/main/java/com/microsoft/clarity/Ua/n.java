package com.microsoft.clarity.Ua;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of DAO {@link c}, built by CyreZaDatabase_Impl on the database it serves.
 */
public final class n implements c {
   private final RoomDatabase __db;

   public n(RoomDatabase __db) {
      this.__db = __db;
   }

   /**
    * No extra type converters have to be supplied when the database is built.
    */
   public static List l0() {
      return Collections.EMPTY_LIST;
   }
}
