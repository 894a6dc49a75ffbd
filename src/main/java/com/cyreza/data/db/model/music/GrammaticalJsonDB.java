/*
 * Wraps the word list of one grammatical JSON record and rejects a null list at construction.
 * Equality, hash and text form come from that list alone, so two records whose lists are equal
 * element by element are equal.
 */
package com.cyreza.data.db.model.music;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GrammaticalJsonDB {
   public static final int $stable = 8;
   private final List<GrammaticalJsonWordDB> words;

   public GrammaticalJsonDB(List<GrammaticalJsonWordDB> words) {
      Intrinsics.checkNotNullParameter(words, "words");
      this.words = words;
   }

   public final List<GrammaticalJsonWordDB> getWords() {
      return this.words;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GrammaticalJsonDB)) {
         return false;
      } else {
         GrammaticalJsonDB db = (GrammaticalJsonDB)other;
         // List equality compares elements in order, which recurses into
         // GrammaticalJsonWordDB.equals.
         return Intrinsics.areEqual(this.words, db.words);
      }
   }

   @Override
   public int hashCode() {
      return this.words.hashCode();
   }

   @Override
   public String toString() {
      return "GrammaticalJsonDB(words=" + this.words + ")";
   }
}
