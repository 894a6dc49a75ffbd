/*
 * Builds the navigation action that moves from the flash-card review screen to the quiz result
 * dialog and packs its arguments into a Bundle. The static factory toQuizResultDialog creates a
 * QuizResultDialogAction holding the required quiz results array. Chained setters then add
 * totalWords, challengeType and encodedData to the same HashMap. getArguments turns that map into
 * a Bundle and fills in defaults for keys never set, while getActionId names the action resource.
 * equals and hashCode compare the map contents key by key.
 */
package com.cyreza.presentation.reviewandlearn;

import android.os.Bundle;

import com.cyreza.android.stg.R;
import com.cyreza.presentation.games.quizzes.quizresult.QuizResultModel;
import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

public abstract class ReviewAndLearnDirections {

    public static class QuizResultDialogAction implements NavDirections {

        /**
         * Argument name to value; it holds only what the constructor and setters put in. The
         * getters read it directly and apply none of the defaults that getArguments uses.
         */
        private final HashMap arguments;

        private QuizResultDialogAction(QuizResultModel[] quizResultModelArr) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // A null array is rejected here, so once construction succeeds "quizResults" always
            // maps to a non-null array.
            if (quizResultModelArr != null) {
                hashMap.put("quizResults", quizResultModelArr);
                return;
            }
            throw new IllegalArgumentException("Argument \"quizResults\" is marked as non-null but was passed a null value.");
        }

        @Override // com.microsoft.clarity.d4.l
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("quizResults")) {
                bundle.putParcelableArray("quizResults", (QuizResultModel[]) this.arguments.get("quizResults"));
            }
            // Keys never set get fixed defaults: episodeId, showId and totalWords become 0, state
            // becomes 1, and both strings become null. For example,
            // toQuizResultDialog(results).setTotalWords(12) yields episodeId=0, showId=0, state=1,
            // totalWords=12, challengeType=null and encodedData=null.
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
            if (this.arguments.containsKey("state")) {
                bundle.putInt("state", ((Integer) this.arguments.get("state")).intValue());
            } else {
                bundle.putInt("state", 1);
            }
            if (this.arguments.containsKey("totalWords")) {
                bundle.putInt("totalWords", ((Integer) this.arguments.get("totalWords")).intValue());
            } else {
                bundle.putInt("totalWords", 0);
            }
            if (this.arguments.containsKey("challengeType")) {
                bundle.putString("challengeType", (String) this.arguments.get("challengeType"));
            } else {
                // Putting null still records the key, so the receiving side always finds
                // "challengeType" in the Bundle, even when its value is null.
                bundle.putString("challengeType", null);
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
            // The id is fixed, so every instance of this class navigates along the same action.
            return R.id.action_reviewAndLearnFlashCardContainerFragment_to_quizResultDialogFragment;
        }

        public String getChallengeType() {
            return (String) this.arguments.get("challengeType");
        }

        public String getEncodedData() {
            return (String) this.arguments.get("encodedData");
        }

        public int getEpisodeId() {
            return ((Integer) this.arguments.get("episodeId")).intValue();
        }

        public QuizResultModel[] getQuizResults() {
            return (QuizResultModel[]) this.arguments.get("quizResults");
        }

        public int getShowId() {
            return ((Integer) this.arguments.get("showId")).intValue();
        }

        public int getState() {
            return ((Integer) this.arguments.get("state")).intValue();
        }

        public int getTotalWords() {
            return ((Integer) this.arguments.get("totalWords")).intValue();
        }

        /**
         * Each setter returns this so calls can chain, as in
         * toQuizResultDialog(results).setChallengeType(type).setEncodedData(data).
         */
        public QuizResultDialogAction setChallengeType(String str) {
            this.arguments.put("challengeType", str);
            return this;
        }

        public QuizResultDialogAction setEncodedData(String str) {
            this.arguments.put("encodedData", str);
            return this;
        }

        public QuizResultDialogAction setTotalWords(int i) {
            this.arguments.put("totalWords", Integer.valueOf(i));
            return this;
        }

        public String toString() {
            return "ActionReviewAndLearnFlashCardContainerFragmentToQuizResultDialogFragment(actionId=" + getActionId() + "){quizResults=" + getQuizResults() + ", episodeId=" + getEpisodeId() + ", showId=" + getShowId() + ", state=" + getState() + ", totalWords=" + getTotalWords() + ", challengeType=" + getChallengeType() + ", encodedData=" + getEncodedData() + "}";
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            QuizResultDialogAction quizResultDialogAction = (QuizResultDialogAction) obj;
            // Key presence is compared before values. An action where setChallengeType(null) was
            // called is therefore not equal to one where it was never called, even though both
            // return null from the getter.
            if (this.arguments.containsKey("quizResults") != quizResultDialogAction.arguments.containsKey("quizResults")) {
                return false;
            }
            if (getQuizResults() != null) {
                // Array.equals is Object.equals, so this branch matches only when both actions
                // hold the same array instance, not merely equal elements.
                if (!getQuizResults().equals(quizResultDialogAction.getQuizResults())) {
                    return false;
                }
            } else if (quizResultDialogAction.getQuizResults() != null) {
                return false;
            }
            if (this.arguments.containsKey("episodeId") != quizResultDialogAction.arguments.containsKey("episodeId")) {
                return false;
            }
            if (getEpisodeId() != quizResultDialogAction.getEpisodeId() || this.arguments.containsKey("showId") != quizResultDialogAction.arguments.containsKey("showId") || getShowId() != quizResultDialogAction.getShowId() || this.arguments.containsKey("state") != quizResultDialogAction.arguments.containsKey("state") || getState() != quizResultDialogAction.getState() || this.arguments.containsKey("totalWords") != quizResultDialogAction.arguments.containsKey("totalWords") || getTotalWords() != quizResultDialogAction.getTotalWords() || this.arguments.containsKey("challengeType") != quizResultDialogAction.arguments.containsKey("challengeType")) {
                return false;
            }
            if (getChallengeType() != null ? !getChallengeType().equals(quizResultDialogAction.getChallengeType()) : quizResultDialogAction.getChallengeType() != null) {
                return false;
            }
            if (this.arguments.containsKey("encodedData") != quizResultDialogAction.arguments.containsKey("encodedData")) {
                return false;
            }
            if (getEncodedData() != null ? getEncodedData().equals(quizResultDialogAction.getEncodedData()) : quizResultDialogAction.getEncodedData() == null) {
                // The action id is compared last, once all argument keys and values match.
                return getActionId() == quizResultDialogAction.getActionId();
            }
            return false;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Folds the fields in order with the multiplier 31, starting from the array's
            // element-wise hash plus 31; a null challengeType or encodedData contributes 0.
            return ((((((((((((((Arrays.hashCode(getQuizResults()) + 31) * 31) + getEpisodeId()) * 31) + getShowId()) * 31) + getState()) * 31) + getTotalWords()) * 31) + (getChallengeType() != null ? getChallengeType().hashCode() : 0)) * 31) + (getEncodedData() != null ? getEncodedData().hashCode() : 0)) * 31) + getActionId();
        }
    }

    /**
     * Because the constructor is private, this factory is the only way to obtain an action, and it
     * passes the null check on to the constructor.
     */
    public static QuizResultDialogAction toQuizResultDialog(QuizResultModel[] quizResultModelArr) {
        return new QuizResultDialogAction(quizResultModelArr);
    }
}
