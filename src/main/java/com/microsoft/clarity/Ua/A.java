package com.microsoft.clarity.Ua;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of DAO {@link z}, built by CyreZaDatabase_Impl on the database it serves.
 */
public final class A implements z {
   private final RoomDatabase __db;

   public A(RoomDatabase __db) {
      this.__db = __db;
   }

   /**
    * No extra type converters have to be supplied when the database is built.
    */
   public static List v() {
      return Collections.EMPTY_LIST;
   }
}
