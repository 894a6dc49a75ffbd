package com.microsoft.clarity.Ua;

import java.util.List;

/**
 * Room DAO of the cached languages (table languages); CyreZaDatabase.getSubtitleDao() returns it.
 */
public interface u {
   /**
    * Blocking, not suspend: call it from a background thread.
    */
   List<com.microsoft.clarity.Va.a> c();

   /**
    * Replaces rows with the same languageId.
    */
   void d(List<com.microsoft.clarity.Va.a> languages);
}
