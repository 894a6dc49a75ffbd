/*
 * Builds the navigation actions that lead from the daily-challenge intro dialog to the quizzes
 * dialog, the flash-card review container and the word-master dialog. Each nested class keeps its
 * arguments in a private map and reports its action id from R.id. When the navigation library
 * asks, it turns the map into a Bundle and writes a default for each key that was not set.
 * Instances come from the static factory methods at the end, since the constructors are private.
 * isDailyChallenge is the one argument with a setter.
 */
package com.cyreza.presentation.dailychallenge.intro;

import android.os.Bundle;

import com.cyreza.android.stg.R;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public abstract class DailyChallengeIntroDialogFragmentDirections {

    /**
     * Action to the quizzes dialog, carrying episodeId, showId, totalWords, state,
     * isDailyChallenge and encodedData.
     */
    public static class ActionToQuizzesDialogFragment implements NavDirections {
        /**
         * A raw map from argument key to boxed value; getters and getArguments cast entries back
         * to Integer, Boolean or String, so a value of another type under a key fails there with
         * ClassCastException.
         */
        private final HashMap arguments;

        private ActionToQuizzesDialogFragment() {
            this.arguments = new HashMap();
        }

        @Override // com.microsoft.clarity.d4.l
        public Bundle getArguments() {
            // Builds a fresh Bundle on each call with all six keys present, so the destination
            // never finds one missing. Defaults are 0 for episodeId, showId and totalWords, 1 for
            // state, false for isDailyChallenge and null for encodedData.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("episodeId")) {
                bundle.putInt("episodeId", ((Integer) this.arguments.get("episodeId")).intValue());
            } else {
                bundle.putInt("episodeId", 0);
            }
            if (this.arguments.containsKey("showId")) {
                bundle.putInt("showId", ((Integer) this.arguments.get("showId")).intValue());
            } else {
                bundle.putInt("showId", 0);
            }
            if (this.arguments.containsKey("totalWords")) {
                bundle.putInt("totalWords", ((Integer) this.arguments.get("totalWords")).intValue());
            } else {
                bundle.putInt("totalWords", 0);
            }
            if (this.arguments.containsKey("state")) {
                bundle.putInt("state", ((Integer) this.arguments.get("state")).intValue());
            } else {
                bundle.putInt("state", 1);
            }
            if (this.arguments.containsKey("isDailyChallenge")) {
                bundle.putBoolean("isDailyChallenge", ((Boolean) this.arguments.get("isDailyChallenge")).booleanValue());
            } else {
                bundle.putBoolean("isDailyChallenge", false);
            }
            if (this.arguments.containsKey("encodedData")) {
                bundle.putString("encodedData", (String) this.arguments.get("encodedData"));
            } else {
                // putString with null still stores the key, so encodedData is present with a null
                // value.
                bundle.putString("encodedData", null);
            }
            return bundle;
        }

        @Override // com.microsoft.clarity.d4.l
        public int getActionId() {
            // The navigation-graph action this object triggers; equals and hashCode both include
            // it.
            return R.id.action_dailyChallengeIntroDialogFragment_to_quizzesDialogFragment;
        }

        public String getEncodedData() {
            // A plain map lookup that returns null when the key is absent, which matches the
            // Bundle default.
            return (String) this.arguments.get("encodedData");
        }

        public int getEpisodeId() {
            return this.arguments.containsKey("episodeId") ? ((Integer) this.arguments.get("episodeId")).intValue() : 0;
        }

        public boolean getIsDailyChallenge() {
            return this.arguments.containsKey("isDailyChallenge") ? ((Boolean) this.arguments.get("isDailyChallenge")).booleanValue() : false;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Uses getClass equality rather than instanceof, so an instance of a subclass never
            // equals one of this class.
            if (obj != null && getClass() == obj.getClass()) {
                ActionToQuizzesDialogFragment actionToQuizzesDialogFragment = (ActionToQuizzesDialogFragment) obj;
                // Each key must match in presence as well as value. An instance after
                // setIsDailyChallenge(false) is not equal to a fresh one, even though both report
                // false and hash alike.
                if (this.arguments.containsKey("episodeId") != actionToQuizzesDialogFragment.arguments.containsKey("episodeId") || getEpisodeId() != actionToQuizzesDialogFragment.getEpisodeId() || this.arguments.containsKey("showId") != actionToQuizzesDialogFragment.arguments.containsKey("showId") || getShowId() != actionToQuizzesDialogFragment.getShowId() || this.arguments.containsKey("totalWords") != actionToQuizzesDialogFragment.arguments.containsKey("totalWords") || getTotalWords() != actionToQuizzesDialogFragment.getTotalWords() || this.arguments.containsKey("state") != actionToQuizzesDialogFragment.arguments.containsKey("state") || getState() != actionToQuizzesDialogFragment.getState() || this.arguments.containsKey("isDailyChallenge") != actionToQuizzesDialogFragment.arguments.containsKey("isDailyChallenge") || getIsDailyChallenge() != actionToQuizzesDialogFragment.getIsDailyChallenge() || this.arguments.containsKey("encodedData") != actionToQuizzesDialogFragment.arguments.containsKey("encodedData")) {
                    return false;
                }
                // encodedData is compared null-safely: two nulls are equal, but a null and a
                // non-null are not.
                if (getEncodedData() != null) {
                    if (!getEncodedData().equals(actionToQuizzesDialogFragment.getEncodedData())) {
                        return false;
                    }
                } else if (actionToQuizzesDialogFragment.getEncodedData() != null) {
                    return false;
                }
                return getActionId() == actionToQuizzesDialogFragment.getActionId();
            }
            return false;
        }

        public int getShowId() {
            return this.arguments.containsKey("showId") ? ((Integer) this.arguments.get("showId")).intValue() : 0;
        }

        public int getState() {
            // state defaults to 1, unlike the other ints here, which default to 0; this matches
            // the Bundle default above.
            return this.arguments.containsKey("state") ? ((Integer) this.arguments.get("state")).intValue() : 1;
        }

        public int getTotalWords() {
            return this.arguments.containsKey("totalWords") ? ((Integer) this.arguments.get("totalWords")).intValue() : 0;
        }

        @Override
        public int hashCode() {
            // Hashes through the getters, so defaults stand in for absent keys, and presence,
            // which equals checks, does not change the hash.
            return ((((((((((((getEpisodeId() + 31) * 31) + getShowId()) * 31) + getTotalWords()) * 31) + getState()) * 31) + (getIsDailyChallenge() ? 1 : 0)) * 31) + (getEncodedData() != null ? getEncodedData().hashCode() : 0)) * 31) + getActionId();
        }

        /**
         * Stores a boxed Boolean and returns this same instance so calls can be chained; the
         * action is changed in place, not copied.
         */
        public ActionToQuizzesDialogFragment setIsDailyChallenge(boolean isDailyChallenge) {
            this.arguments.put("isDailyChallenge", Boolean.valueOf(isDailyChallenge));
            return this;
        }

        @Override
        public String toString() {
            return "ActionDailyChallengeIntroDialogFragmentToQuizzesDialogFragment(actionId=" + getActionId() + "){episodeId=" + getEpisodeId() + ", showId=" + getShowId() + ", totalWords=" + getTotalWords() + ", state=" + getState() + ", isDailyChallenge=" + getIsDailyChallenge() + ", encodedData=" + getEncodedData() + "}";
        }
    }

    /**
     * Action to the flash-card review container, carrying selectedWordId, isDailyChallenge,
     * wordType, encodedData, showId and total.
     */
    public static class ActionToReviewAndLearnFlashCardContainerFragment implements NavDirections {
        private final HashMap arguments;

        private ActionToReviewAndLearnFlashCardContainerFragment() {
            this.arguments = new HashMap();
        }

        @Override // com.microsoft.clarity.d4.l
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("selectedWordId")) {
                // selectedWordId is stored as a Long and written with putLong; it is the only long
                // argument in this file.
                bundle.putLong("selectedWordId", ((Long) this.arguments.get("selectedWordId")).longValue());
            } else {
                bundle.putLong("selectedWordId", 0L);
            }
            if (this.arguments.containsKey("isDailyChallenge")) {
                bundle.putBoolean("isDailyChallenge", ((Boolean) this.arguments.get("isDailyChallenge")).booleanValue());
            } else {
                bundle.putBoolean("isDailyChallenge", false);
            }
            if (this.arguments.containsKey("wordType")) {
                bundle.putString("wordType", (String) this.arguments.get("wordType"));
            } else {
                // wordType, like encodedData, is written as null when it is absent.
                bundle.putString("wordType", null);
            }
            if (this.arguments.containsKey("encodedData")) {
                bundle.putString("encodedData", (String) this.arguments.get("encodedData"));
            } else {
                bundle.putString("encodedData", null);
            }
            if (this.arguments.containsKey("showId")) {
                bundle.putInt("showId", ((Integer) this.arguments.get("showId")).intValue());
            } else {
                bundle.putInt("showId", 0);
            }
            if (this.arguments.containsKey("total")) {
                bundle.putInt("total", ((Integer) this.arguments.get("total")).intValue());
            } else {
                bundle.putInt("total", 0);
            }
            return bundle;
        }

        @Override // com.microsoft.clarity.d4.l
        public int getActionId() {
            return R.id.action_dailyChallengeIntroDialogFragment_to_reviewAndLearnFlashCardContainerFragment;
        }

        public String getEncodedData() {
            return (String) this.arguments.get("encodedData");
        }

        public boolean getIsDailyChallenge() {
            return this.arguments.containsKey("isDailyChallenge") ? ((Boolean) this.arguments.get("isDailyChallenge")).booleanValue() : false;
        }

        public long getSelectedWordId() {
            return this.arguments.containsKey("selectedWordId") ? ((Long) this.arguments.get("selectedWordId")).longValue() : 0L;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ActionToReviewAndLearnFlashCardContainerFragment actionToReviewAndLearnFlashCardContainerFragment = (ActionToReviewAndLearnFlashCardContainerFragment) obj;
                // Checks selectedWordId, isDailyChallenge and wordType's presence first.
                // wordType's value then gets a null-safe comparison, before the same pattern
                // repeats for encodedData, showId and total.
                if (this.arguments.containsKey("selectedWordId") != actionToReviewAndLearnFlashCardContainerFragment.arguments.containsKey("selectedWordId") || getSelectedWordId() != actionToReviewAndLearnFlashCardContainerFragment.getSelectedWordId() || this.arguments.containsKey("isDailyChallenge") != actionToReviewAndLearnFlashCardContainerFragment.arguments.containsKey("isDailyChallenge") || getIsDailyChallenge() != actionToReviewAndLearnFlashCardContainerFragment.getIsDailyChallenge() || this.arguments.containsKey("wordType") != actionToReviewAndLearnFlashCardContainerFragment.arguments.containsKey("wordType")) {
                    return false;
                }
                if (getWordType() != null) {
                    if (!getWordType().equals(actionToReviewAndLearnFlashCardContainerFragment.getWordType())) {
                        return false;
                    }
                } else if (actionToReviewAndLearnFlashCardContainerFragment.getWordType() != null) {
                    return false;
                }
                if (this.arguments.containsKey("encodedData") != actionToReviewAndLearnFlashCardContainerFragment.arguments.containsKey("encodedData")) {
                    return false;
                }
                if (getEncodedData() != null) {
                    if (!getEncodedData().equals(actionToReviewAndLearnFlashCardContainerFragment.getEncodedData())) {
                        return false;
                    }
                } else if (actionToReviewAndLearnFlashCardContainerFragment.getEncodedData() != null) {
                    return false;
                }
                if (this.arguments.containsKey("showId") != actionToReviewAndLearnFlashCardContainerFragment.arguments.containsKey("showId") || getShowId() != actionToReviewAndLearnFlashCardContainerFragment.getShowId() || this.arguments.containsKey("total") != actionToReviewAndLearnFlashCardContainerFragment.arguments.containsKey("total") || getTotal() != actionToReviewAndLearnFlashCardContainerFragment.getTotal()) {
                    return false;
                }
                return getActionId() == actionToReviewAndLearnFlashCardContainerFragment.getActionId();
            }
            return false;
        }

        public int getShowId() {
            return this.arguments.containsKey("showId") ? ((Integer) this.arguments.get("showId")).intValue() : 0;
        }

        public int getTotal() {
            return this.arguments.containsKey("total") ? ((Integer) this.arguments.get("total")).intValue() : 0;
        }

        public String getWordType() {
            return (String) this.arguments.get("wordType");
        }

        @Override
        public int hashCode() {
            // selectedWordId is folded to an int by XOR-ing its high and low 32 bits, the same
            // result as Long.hashCode. The default 0 adds 0, so the seed stays 31.
            return ((((((((((((((int) (getSelectedWordId() ^ (getSelectedWordId() >>> 32))) + 31) * 31) + (getIsDailyChallenge() ? 1 : 0)) * 31) + (getWordType() != null ? getWordType().hashCode() : 0)) * 31) + (getEncodedData() != null ? getEncodedData().hashCode() : 0)) * 31) + getShowId()) * 31) + getTotal()) * 31) + getActionId();
        }

        public ActionToReviewAndLearnFlashCardContainerFragment setIsDailyChallenge(boolean isDailyChallenge) {
            this.arguments.put("isDailyChallenge", Boolean.valueOf(isDailyChallenge));
            return this;
        }

        @Override
        public String toString() {
            return "ActionDailyChallengeIntroDialogFragmentToReviewAndLearnFlashCardContainerFragment(actionId=" + getActionId() + "){selectedWordId=" + getSelectedWordId() + ", isDailyChallenge=" + getIsDailyChallenge() + ", wordType=" + getWordType() + ", encodedData=" + getEncodedData() + ", showId=" + getShowId() + ", total=" + getTotal() + "}";
        }
    }

    /**
     * Action to the word-master dialog, carrying showId, totalWords, isDailyChallenge and
     * encodedData.
     */
    public static class ActionToWordMasterDialogFragment implements NavDirections {
        private final HashMap arguments;

        private ActionToWordMasterDialogFragment() {
            this.arguments = new HashMap();
        }

        @Override // com.microsoft.clarity.d4.l
        public Bundle getArguments() {
            // Writes the same four keys every time, defaulting to 0, 0, false and null.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("showId")) {
                bundle.putInt("showId", ((Integer) this.arguments.get("showId")).intValue());
            } else {
                bundle.putInt("showId", 0);
            }
            if (this.arguments.containsKey("totalWords")) {
                bundle.putInt("totalWords", ((Integer) this.arguments.get("totalWords")).intValue());
            } else {
                bundle.putInt("totalWords", 0);
            }
            if (this.arguments.containsKey("isDailyChallenge")) {
                bundle.putBoolean("isDailyChallenge", ((Boolean) this.arguments.get("isDailyChallenge")).booleanValue());
            } else {
                bundle.putBoolean("isDailyChallenge", false);
            }
            if (this.arguments.containsKey("encodedData")) {
                bundle.putString("encodedData", (String) this.arguments.get("encodedData"));
            } else {
                bundle.putString("encodedData", null);
            }
            return bundle;
        }

        @Override // com.microsoft.clarity.d4.l
        public int getActionId() {
            return R.id.action_dailyChallengeIntroDialogFragment_to_wordMasterDialogFragment;
        }

        public String getEncodedData() {
            return (String) this.arguments.get("encodedData");
        }

        public boolean getIsDailyChallenge() {
            return this.arguments.containsKey("isDailyChallenge") ? ((Boolean) this.arguments.get("isDailyChallenge")).booleanValue() : false;
        }

        public int getShowId() {
            return this.arguments.containsKey("showId") ? ((Integer) this.arguments.get("showId")).intValue() : 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ActionToWordMasterDialogFragment actionToWordMasterDialogFragment = (ActionToWordMasterDialogFragment) obj;
                // Key presence must match for all four arguments, so an explicitly set
                // isDailyChallenge differs from an absent one.
                if (this.arguments.containsKey("showId") != actionToWordMasterDialogFragment.arguments.containsKey("showId") || getShowId() != actionToWordMasterDialogFragment.getShowId() || this.arguments.containsKey("totalWords") != actionToWordMasterDialogFragment.arguments.containsKey("totalWords") || getTotalWords() != actionToWordMasterDialogFragment.getTotalWords() || this.arguments.containsKey("isDailyChallenge") != actionToWordMasterDialogFragment.arguments.containsKey("isDailyChallenge") || getIsDailyChallenge() != actionToWordMasterDialogFragment.getIsDailyChallenge() || this.arguments.containsKey("encodedData") != actionToWordMasterDialogFragment.arguments.containsKey("encodedData")) {
                    return false;
                }
                if (getEncodedData() != null) {
                    if (!getEncodedData().equals(actionToWordMasterDialogFragment.getEncodedData())) {
                        return false;
                    }
                } else if (actionToWordMasterDialogFragment.getEncodedData() != null) {
                    return false;
                }
                return getActionId() == actionToWordMasterDialogFragment.getActionId();
            }
            return false;
        }

        public int getTotalWords() {
            return this.arguments.containsKey("totalWords") ? ((Integer) this.arguments.get("totalWords")).intValue() : 0;
        }

        public ActionToWordMasterDialogFragment setIsDailyChallenge(boolean isDailyChallenge) {
            this.arguments.put("isDailyChallenge", Boolean.valueOf(isDailyChallenge));
            return this;
        }

        @Override
        public int hashCode() {
            // With every key absent: (0 + 31) * 31 = 961; adding totalWords 0 and multiplying by
            // 31 gives 29791; adding false (0) and multiplying gives 923521; adding null
            // encodedData (0) and multiplying gives 28629151, and then the action id is added.
            return ((((((((getShowId() + 31) * 31) + getTotalWords()) * 31) + (getIsDailyChallenge() ? 1 : 0)) * 31) + (getEncodedData() != null ? getEncodedData().hashCode() : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionDailyChallengeIntroDialogFragmentToWordMasterDialogFragment(actionId=" + getActionId() + "){showId=" + getShowId() + ", totalWords=" + getTotalWords() + ", isDailyChallenge=" + getIsDailyChallenge() + ", encodedData=" + getEncodedData() + "}";
        }
    }

    /**
     * Each call returns a new instance with an empty argument map, so an action object is not
     * shared between navigations.
     */
    public static ActionToQuizzesDialogFragment actionToQuizzesDialogFragment() {
        return new ActionToQuizzesDialogFragment();
    }

    public static ActionToReviewAndLearnFlashCardContainerFragment actionToReviewAndLearnFlashCardContainerFragment() {
        return new ActionToReviewAndLearnFlashCardContainerFragment();
    }

    public static ActionToWordMasterDialogFragment actionToWordMasterDialogFragment() {
        return new ActionToWordMasterDialogFragment();
    }
}
