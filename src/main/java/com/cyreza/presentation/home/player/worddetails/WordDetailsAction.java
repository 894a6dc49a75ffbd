/*
 * Models the user actions of the word-details screen as implementations of one interface:
 * WordSelected carries the chosen dictionary word, and NavigateBack carries no data, so it is a
 * single shared instance.
 */
package com.cyreza.presentation.home.player.worddetails;

import com.cyreza.domain.models.stories.DictionaryWord;

public interface WordDetailsAction {

    final class WordSelected implements WordDetailsAction {
        private final DictionaryWord word;

        public WordSelected(DictionaryWord word) {
            this.word = word;
        }

        public final DictionaryWord getWord() {
            return word;
        }
    }

    final class NavigateBack implements WordDetailsAction {
        public static final NavigateBack INSTANCE = new NavigateBack();

        private NavigateBack() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigateBack)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value, so every NavigateBack hashes alike, which matches equals accepting
            // any NavigateBack.
            return 1223833918;
        }

        @Override
        public String toString() {
            return "NavigateBack";
        }
    }
}
