/*
 * Lists four quiz result states, each tied to a fixed int code. The Companion maps a code back to
 * its state, and a null or unmatched code falls back to GAMES_TAB.
 */
package com.cyreza.presentation.games.quizzes.quizresult;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum QuizResultState {
   GAMES_TAB(1),
   EPISODE_CLOSED(2),
   EPISODE_FINISHED(3),
   /**
    * Reached only through code 0. Codes outside 0 to 3 resolve to GAMES_TAB, not to this state.
    */
   UNKNOWN(0);

   private static final kotlin.enums.EnumEntries<QuizResultState> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
   public static final QuizResultState.Companion Companion = new QuizResultState.Companion(null);
   private final int code;

   QuizResultState(int code) {
      this.code = code;
   }

   /** The state a navigation argument names (Companion.fromCode). */
   public static QuizResultState fromString(int code) {
      return Companion.fromCode(code);
   }

   public final int getCode() {
      return this.code;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      // Falls back to GAMES_TAB when no state has the given code.
      public final QuizResultState fromCode(Integer code) {
         // Scans the states in declaration order. A null code matches nothing, so it also ends at
         // GAMES_TAB. For example, 3 gives EPISODE_FINISHED, 0 gives UNKNOWN and 7 gives
         // GAMES_TAB.
         QuizResultState[] states = QuizResultState.values();
         QuizResultState found = null;
         for (QuizResultState state : states) {
            if (code != null && state.getCode() == code.intValue()) {
               found = state;
               break;
            }
         }

         return found == null ? QuizResultState.GAMES_TAB : found;
      }
   }
}
