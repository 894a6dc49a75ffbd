/*
 * Holds one word of a grammatical record: its part of speech, text, translation, lemma, six
 * grammar tags and an optional list of sub-words of the same type, so one word can head a tree.
 * Every field is nullable and final, and nothing is checked in the constructor. equals, hashCode
 * and toString use all eleven fields in declaration order, and the sub-word list is compared and
 * hashed element by element, so equality and hashing walk the whole tree.
 */
package com.cyreza.data.db.model.music;

import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.r8.mIKy.pLeoVpDtQ;

import java.util.List;

public final class GrammaticalJsonWordDB {
   public static final int $stable = 8;
   private final String pos;
   private final String text;
   private final String translation;
   private final String lemma;
   private final String gender;
   private final String number;
   private final String tense;
   private final String person;
   private final String aspect;
   /**
    * Named with a trailing underscore because case is a Java keyword; getCase exposes it.
    */
   private final String case_;
   /**
    * Nested words of this same type; GrammaticalJsonDBKt reads only one level of them, while
    * equals and hashCode recurse through all levels.
    */
   private final List<GrammaticalJsonWordDB> originalWords;

   public GrammaticalJsonWordDB(String pos, String text, String translation, String lemma, String gender, String number, String tense, String person, String aspect, String case_, List<GrammaticalJsonWordDB> originalWords) {
      this.pos = pos;
      this.text = text;
      this.translation = translation;
      this.lemma = lemma;
      this.gender = gender;
      this.number = number;
      this.tense = tense;
      this.person = person;
      this.aspect = aspect;
      this.case_ = case_;
      this.originalWords = originalWords;
   }

   public final String getAspect() {
      return this.aspect;
   }

   public final String getCase() {
      return this.case_;
   }

   public final String getGender() {
      return this.gender;
   }

   public final String getNumber() {
      return this.number;
   }

   public final List<GrammaticalJsonWordDB> getOriginalWords() {
      return this.originalWords;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GrammaticalJsonWordDB)) {
         return false;
      } else {
         GrammaticalJsonWordDB db = (GrammaticalJsonWordDB)other;
         // Fields are compared in declaration order and the first mismatch returns false; areEqual
         // treats two nulls as equal and null against a value as unequal.
         if (!Intrinsics.areEqual(this.pos, db.pos)) {
            return false;
         } else if (!Intrinsics.areEqual(this.text, db.text)) {
            return false;
         } else if (!Intrinsics.areEqual(this.translation, db.translation)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lemma, db.lemma)) {
            return false;
         } else if (!Intrinsics.areEqual(this.gender, db.gender)) {
            return false;
         } else if (!Intrinsics.areEqual(this.number, db.number)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tense, db.tense)) {
            return false;
         } else if (!Intrinsics.areEqual(this.person, db.person)) {
            return false;
         } else if (!Intrinsics.areEqual(this.aspect, db.aspect)) {
            return false;
         } else if (!Intrinsics.areEqual(this.case_, db.case_)) {
            return false;
         } else {
            // List equality compares sub-words pairwise in order, so two trees are equal only if
            // every nested word matches.
            return Intrinsics.areEqual(this.originalWords, db.originalWords);
         }
      }
   }

   public final String getPerson() {
      return this.person;
   }

   public final String getPos() {
      return this.pos;
   }

   public final String getTense() {
      return this.tense;
   }

   @Override
   public int hashCode() {
      // Each step adds a field's hash, 0 for null, then multiplies the running total by 31, and
      // the sub-word hash is added last without multiplying. A pos hash of 1 with every other
      // field null therefore gives 31^10, wrapping on int overflow; all fields null give 0.
      String value = this.pos;
      int originalWordsHash = 0;
      int result = (value == null ? 0 : value.hashCode()) * 31;
      value = this.text;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      value = this.translation;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      value = this.lemma;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      value = this.gender;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      value = this.number;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      value = this.tense;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      value = this.person;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      value = this.aspect;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      value = this.case_;
      result = (result + (value == null ? 0 : value.hashCode())) * 31;
      List originalWords = this.originalWords;
      // A null sub-word list hashes as 0, the same as an empty list, though equals still tells the
      // two apart.
      if (originalWords != null) {
         originalWordsHash = originalWords.hashCode();
      }

      return result + originalWordsHash;
   }

   public final String getText() {
      return this.text;
   }

   public final String getTranslation() {
      return this.translation;
   }

   @Override
   public String toString() {
      String pos = this.pos;
      String text = this.text;
      String translation = this.translation;
      String lemma = this.lemma;
      String gender = this.gender;
      String number = this.number;
      String tense = this.tense;
      String person = this.person;
      String aspect = this.aspect;
      String case_ = this.case_;
      List originalWords = this.originalWords;
      return "GrammaticalJsonWordDB(pos=" + pos + ", text=" + text + ", translation=" + translation + ", lemma=" + lemma + ", gender=" + gender + ", number=" + number + ", tense=" + tense + ", person=" + person + ", aspect=" + aspect + ", case=" + case_ + pLeoVpDtQ.xZyqsxEWnxuSw + originalWords + ")";
   }
}
