/*
 * Derives display data from a grammatical record. toExpressionDetails takes the first top-level
 * word whose text matches and turns each non-formatting sub-word into an ExpressionDetails.
 * toGrammaticalDetails gathers a word entity's part of speech plus the grammar tags of every
 * top-level word matching that entity's word. Both return an empty list for a null record, and
 * neither reads deeper than one level of originalWords.
 */
package com.cyreza.data.db.model.music;

import com.cyreza.domain.models.words.ExpressionDetails;
import com.microsoft.clarity.ce.h;
import com.microsoft.clarity.entities.WordDataEntity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GrammaticalJsonDBKt {
   public static final List<ExpressionDetails> toExpressionDetails(GrammaticalJsonDB grammaticalJson, String original) {
      Intrinsics.checkNotNullParameter(original, "original");
      if (grammaticalJson == null) {
         return CollectionsKt.emptyList();
      }

      // Only the first word whose text matches exactly is used; later words with the same text are
      // ignored.
      GrammaticalJsonWordDB matchedWord = null;
      for (GrammaticalJsonWordDB word : grammaticalJson.getWords()) {
         if (Intrinsics.areEqual(word.getText(), original)) {
            matchedWord = word;
            break;
         }
      }

      List<GrammaticalJsonWordDB> subWords;
      // Returns empty when no word matches or the match has null originalWords; an empty sub-word
      // list also yields an empty result through the loop below.
      if (matchedWord == null || (subWords = matchedWord.getOriginalWords()) == null) {
         return CollectionsKt.emptyList();
      }

      // Sub-words of the matching word, formatting tokens left out
      ArrayList<GrammaticalJsonWordDB> filteredWords = new ArrayList<>();
      for (GrammaticalJsonWordDB word : subWords) {
         // A sub-word with a null pos is kept, since null never equals "formatting".
         if (!Intrinsics.areEqual(word.getPos(), "formatting")) {
            filteredWords.add(word);
         }
      }

      ArrayList<ExpressionDetails> details = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredWords, 10));
      for (GrammaticalJsonWordDB item : filteredWords) {
         // Tags keep the order pos, gender, number, tense, person, aspect, case with nulls
         // dropped, e.g. pos "noun", gender "f" and the rest null give ["noun", "f"].
         String[] grammar = new String[7];
         String text = h.e(item.getText());
         String translation = h.e(item.getTranslation());
         String pos = h.e(item.getPos());
         grammar[0] = item.getPos();
         grammar[1] = item.getGender();
         grammar[2] = item.getNumber();
         grammar[3] = item.getTense();
         grammar[4] = item.getPerson();
         grammar[5] = item.getAspect();
         grammar[6] = item.getCase();
         details.add(new ExpressionDetails(text, translation, pos, CollectionsKt.listOfNotNull(grammar)));
      }

      return details;
   }

   public static final List<String> toGrammaticalDetails(GrammaticalJsonDB grammaticalJson, WordDataEntity wordEmbeddable) {
      Intrinsics.checkNotNullParameter(wordEmbeddable, "wordEmbeddable");
      // A null record and a record with no words both give an empty list.
      if (grammaticalJson != null && !grammaticalJson.getWords().isEmpty()) {
         List<String> grammaticalList = CollectionsKt.createListBuilder();
         // The entity's part of speech comes first and is added only when it is non-empty.
         if (wordEmbeddable.getPartOfSpeech().length() > 0) {
            grammaticalList.add(wordEmbeddable.getPartOfSpeech());
         }

         ArrayList<GrammaticalJsonWordDB> matchingWords = new ArrayList<>();
         for (GrammaticalJsonWordDB word : grammaticalJson.getWords()) {
            // Unlike toExpressionDetails, every matching word contributes tags, so two matches
            // each with gender "m" add "m" twice.
            if (Intrinsics.areEqual(word.getText(), wordEmbeddable.getWord())) {
               matchingWords.add(word);
            }
         }

         for (GrammaticalJsonWordDB word : matchingWords) {
            // Six fields are read here with pos left out, because the entity's own part of speech
            // has already been added.
            String[] grammar = new String[6];
            grammar[0] = word.getGender();
            grammar[1] = word.getNumber();
            grammar[2] = word.getTense();
            grammar[3] = word.getPerson();
            grammar[4] = word.getAspect();
            grammar[5] = word.getCase();
            CollectionsKt.addAll(grammaticalList, CollectionsKt.listOfNotNull(grammar));
         }

         // build freezes the builder and returns a read-only list.
         return CollectionsKt.build(grammaticalList);
      } else {
         return CollectionsKt.emptyList();
      }
   }
}
