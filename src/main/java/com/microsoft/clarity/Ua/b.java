package com.microsoft.clarity.Ua;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of DAO {@link a}, built by CyreZaDatabase_Impl on the database it serves.
 */
public final class b implements a {
   private final RoomDatabase __db;

   public b(RoomDatabase __db) {
      this.__db = __db;
   }

   /**
    * No extra type converters have to be supplied when the database is built.
    */
   public static List k() {
      return Collections.EMPTY_LIST;
   }
}
