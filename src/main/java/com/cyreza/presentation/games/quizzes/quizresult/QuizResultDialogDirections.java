/*
 * Builds the two navigation actions that lead away from the quiz result dialog. Each is a
 * NavDirections object that pairs a fixed action id with a HashMap of arguments, and getArguments
 * copies that map into a fresh Bundle. The flash-card action starts with an empty map that callers
 * fill through chained with-methods. The streak action stores its one required challenge type at
 * construction. equals, hashCode and toString read the same map back, so they follow what was
 * actually stored rather than the bundle defaults.
 */
package com.cyreza.presentation.games.quizzes.quizresult;

import android.os.Bundle;

import com.cyreza.android.stg.R;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Holds only static factory methods, and each call returns a new action object. Changes made
 * through one caller's with-methods therefore never reach another caller's action.
 */
public abstract class QuizResultDialogDirections {
    /**
     * Returns an action whose map holds no keys at all. Callers add values with the with-methods
     * before navigating, and getArguments supplies a default for every key they skip.
     */
    public static ReviewAndLearnFlashCardAction reviewAndLearnFlashCardAction() {
        return new ReviewAndLearnFlashCardAction();
    }

    /**
     * Hands challengeType straight to the constructor, which throws IllegalArgumentException on
     * null, so a streak action cannot exist without it.
     */
    public static StreakDialogAction streakDialogAction(String challengeType) {
        return new StreakDialogAction(challengeType);
    }

    public static class ReviewAndLearnFlashCardAction implements NavDirections {
        /**
         * Keyed by argument name. A key is present only after the matching with-method has run,
         * and equals treats that presence as part of the value.
         */
        private final HashMap<String, Object> arguments = new HashMap<>();

        private ReviewAndLearnFlashCardAction() {
        }

        /**
         * Writes all six keys on every call, using a default for any key the map lacks: 0L for
         * selectedWordId, false for isDailyChallenge, null for wordType and encodedData, and 0 for
         * showId and total. For example, after only withTotal(5), the bundle holds total=5,
         * isDailyChallenge=false, selectedWordId=0 and showId=0.
         */
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("selectedWordId")) {
                bundle.putLong("selectedWordId", (Long) arguments.get("selectedWordId"));
            } else {
                bundle.putLong("selectedWordId", 0L);
            }
            if (arguments.containsKey("isDailyChallenge")) {
                bundle.putBoolean("isDailyChallenge", (Boolean) arguments.get("isDailyChallenge"));
            } else {
                bundle.putBoolean("isDailyChallenge", false);
            }
            if (arguments.containsKey("wordType")) {
                bundle.putString("wordType", (String) arguments.get("wordType"));
            } else {
                bundle.putString("wordType", null);
            }
            if (arguments.containsKey("encodedData")) {
                bundle.putString("encodedData", (String) arguments.get("encodedData"));
            } else {
                bundle.putString("encodedData", null);
            }
            if (arguments.containsKey("showId")) {
                bundle.putInt("showId", (Integer) arguments.get("showId"));
            } else {
                bundle.putInt("showId", 0);
            }
            if (arguments.containsKey("total")) {
                bundle.putInt("total", (Integer) arguments.get("total"));
                return bundle;
            }
            bundle.putInt("total", 0);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_quizResultDialogFragment_to_reviewAndLearnFlashCardContainerFragment;
        }

        public String getEncodedData() {
            return (String) arguments.get("encodedData");
        }

        public boolean isDailyChallenge() {
            return (Boolean) arguments.get("isDailyChallenge");
        }

        public long getSelectedWordId() {
            return (Long) arguments.get("selectedWordId");
        }

        /**
         * For each of the six keys it first checks that both maps agree on whether the key is
         * present, and only then compares the values. The two strings are compared null-safely.
         * The action ids are compared last, after every argument matches.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other != null && getClass() == other.getClass()) {
                ReviewAndLearnFlashCardAction that = (ReviewAndLearnFlashCardAction) other;
                if (arguments.containsKey("selectedWordId") != that.arguments.containsKey("selectedWordId")) {
                    return false;
                }
                if (getSelectedWordId() != that.getSelectedWordId()) {
                    return false;
                }
                if (arguments.containsKey("isDailyChallenge") != that.arguments.containsKey("isDailyChallenge")) {
                    return false;
                }
                if (isDailyChallenge() != that.isDailyChallenge()) {
                    return false;
                }
                if (arguments.containsKey("wordType") != that.arguments.containsKey("wordType")) {
                    return false;
                }
                if (getWordType() != null ? !getWordType().equals(that.getWordType()) : that.getWordType() != null) {
                    return false;
                }
                if (arguments.containsKey("encodedData") != that.arguments.containsKey("encodedData")) {
                    return false;
                }
                if (getEncodedData() != null ? !getEncodedData().equals(that.getEncodedData()) : that.getEncodedData() != null) {
                    return false;
                }
                if (arguments.containsKey("showId") != that.arguments.containsKey("showId")) {
                    return false;
                }
                if (getShowId() != that.getShowId()) {
                    return false;
                }
                if (arguments.containsKey("total") != that.arguments.containsKey("total")) {
                    return false;
                }
                if (getTotal() != that.getTotal()) {
                    return false;
                }
                return getActionId() == that.getActionId();
            }
            return false;
        }

        public int getShowId() {
            return (Integer) arguments.get("showId");
        }

        public int getTotal() {
            return (Integer) arguments.get("total");
        }

        public String getWordType() {
            return (String) arguments.get("wordType");
        }

        @Override
        public int hashCode() {
            // Folds the 64-bit selectedWordId into 32 bits by XOR-ing its upper half into its
            // lower half, because >>> binds tighter than ^; for example, 0x100000002 gives 2 ^ 1 =
            // 3. It then adds 31 and mixes in each further field with the multiply-by-31 chain,
            // counting true as 1 and a null string as 0, with the action id last.
            return (((((((int) (getSelectedWordId() ^ getSelectedWordId() >>> 32) + 31) * 31 + (isDailyChallenge() ? 1 : 0)) * 31
                    + (getWordType() != null ? getWordType().hashCode() : 0)) * 31
                    + (getEncodedData() != null ? getEncodedData().hashCode() : 0)) * 31 + getShowId()) * 31 + getTotal()) * 31 + getActionId();
        }

        /**
         * Stores the value on this same instance and returns it, so calls chain on one object. A
         * later call replaces the earlier value under the same key.
         */
        public ReviewAndLearnFlashCardAction withEncodedData(String encodedData) {
            arguments.put("encodedData", encodedData);
            return this;
        }

        /**
         * Stored boxed as a Boolean, which is the type isDailyChallenge and getArguments cast it
         * back to.
         */
        public ReviewAndLearnFlashCardAction withDailyChallenge(boolean isDailyChallenge) {
            arguments.put("isDailyChallenge", isDailyChallenge);
            return this;
        }

        /**
         * Stored boxed as an Integer. If this is never called, getArguments falls back to writing
         * total=0.
         */
        public ReviewAndLearnFlashCardAction withTotal(int total) {
            arguments.put("total", total);
            return this;
        }

        @Override
        public String toString() {
            return "ActionQuizResultDialogFragmentToReviewAndLearnFlashCardContainerFragment(actionId=" + getActionId()
                    + "){selectedWordId=" + getSelectedWordId() + ", isDailyChallenge=" + isDailyChallenge() + ", wordType=" + getWordType()
                    + ", encodedData=" + getEncodedData() + ", showId=" + getShowId() + ", total=" + getTotal() + "}";
        }
    }

    public static class StreakDialogAction implements NavDirections {
        /**
         * Always holds challengeType, because the constructor stores it unconditionally once the
         * null check passes.
         */
        private final HashMap<String, Object> arguments = new HashMap<>();

        private StreakDialogAction(String challengeType) {
            if (challengeType == null) {
                throw new IllegalArgumentException("Argument \"challengeType\" is marked as non-null but was passed a null value.");
            }
            arguments.put("challengeType", challengeType);
        }

        /**
         * The containsKey guard always passes here, and no other key is ever stored, so the bundle
         * carries exactly one entry.
         */
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("challengeType")) {
                bundle.putString("challengeType", (String) arguments.get("challengeType"));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_quizResultDialogFragment_to_streakDialogFragment;
        }

        public String getChallengeType() {
            return (String) arguments.get("challengeType");
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other != null && getClass() == other.getClass()) {
                StreakDialogAction that = (StreakDialogAction) other;
                if (arguments.containsKey("challengeType") != that.arguments.containsKey("challengeType")) {
                    return false;
                }
                if (getChallengeType() != null ? !getChallengeType().equals(that.getChallengeType()) : that.getChallengeType() != null) {
                    return false;
                }
                return getActionId() == that.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With challengeType hash h and action id a, the result is (h + 31) * 31 + a. The null
            // branch would use 0 in place of h.
            return ((getChallengeType() != null ? getChallengeType().hashCode() : 0) + 31) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "ActionQuizResultDialogFragmentToStreakDialogFragment(actionId=" + getActionId() + "){challengeType=" + getChallengeType()
                    + "}";
        }
    }
}
