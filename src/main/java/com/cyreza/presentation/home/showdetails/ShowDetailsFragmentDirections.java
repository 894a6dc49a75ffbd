/*
 * Builds Navigation component directions for leaving the show details screen: static factories
 * return objects that pair a navigation action resource id with the arguments for the destination.
 * Each direction class keeps its arguments in a private map, which its constructor and chained
 * setters fill. getArguments converts that map into a Bundle on every call and writes a default
 * for each key that was never set. Because the Bundle reflects the map's current contents, setters
 * must run before the direction is handed to navigation. Equality, hashing and toString read the
 * same map through typed getters, together with the action id.
 */
package com.cyreza.presentation.home.showdetails;

import android.os.Bundle;
import android.os.Parcelable;

import com.cyreza.android.stg.R;
import com.cyreza.presentation.home.player.models.PlayerContent;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.microsoft.clarity.resources.keys.ArgumentKeys;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Abstract and made up only of static members, so it serves as a namespace for the factory methods
 * and direction classes rather than being instantiated.
 */
public abstract class ShowDetailsFragmentDirections {

    public static NavDirections openNotificationPermissionDialog() {
        // Carries an action id and no arguments, so the destination receives an empty argument
        // set.
        return new ActionOnlyNavDirections(R.id.action_showDetailsFragment_to_notificationPermissionDialogFragment);
    }

    public static ToPlayerFragmentAction actionShowDetailsFragmentToPlayerFragment(PlayerContent playerContent) {
        // The constructor rejects a null playerContent, so this factory throws
        // IllegalArgumentException at once instead of failing later at navigation time.
        return new ToPlayerFragmentAction(playerContent);
    }

    public static ToReviewAndLearnFlashCardContainerFragmentAction actionShowDetailsFragmentToReviewAndLearnFlashCardContainerFragment() {
        // Starts with an empty argument map. Callers add values through setShowId and setTotal,
        // and anything left unset falls back to its default in getArguments.
        return new ToReviewAndLearnFlashCardContainerFragmentAction();
    }

    public static ToWordDetailsDialogFragmentAction actionShowDetailsFragmentToWordDetailsDialogFragment() {
        return new ToWordDetailsDialogFragmentAction();
    }

    public static class ToReviewAndLearnFlashCardContainerFragmentAction implements NavDirections {
        /**
         * Raw map from argument name to boxed value. The setters write it and every other method
         * reads it, so its keys must match the literal names used in getArguments.
         */
        private final HashMap arguments = new HashMap();

        private ToReviewAndLearnFlashCardContainerFragmentAction() {
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Each key is copied if present and otherwise given a default. For example, after
            // setShowId(7) alone the Bundle holds showId 7, total 0, selectedWordId 0L,
            // isDailyChallenge false, and null for both wordType and encodedData.
            if (arguments.containsKey("selectedWordId")) {
                long selectedWordId = (Long) arguments.get("selectedWordId");
                __result.putLong("selectedWordId", selectedWordId);
            } else {
                __result.putLong("selectedWordId", 0L);
            }
            if (arguments.containsKey("isDailyChallenge")) {
                boolean isDailyChallenge = (Boolean) arguments.get("isDailyChallenge");
                __result.putBoolean("isDailyChallenge", isDailyChallenge);
            } else {
                __result.putBoolean("isDailyChallenge", false);
            }
            if (arguments.containsKey("wordType")) {
                String wordType = (String) arguments.get("wordType");
                __result.putString("wordType", wordType);
            } else {
                // Writes null explicitly so that the key exists in the Bundle even when no value
                // was set.
                __result.putString("wordType", null);
            }
            if (arguments.containsKey("encodedData")) {
                String encodedData = (String) arguments.get("encodedData");
                __result.putString("encodedData", encodedData);
            } else {
                __result.putString("encodedData", null);
            }
            if (arguments.containsKey("showId")) {
                int showId = (Integer) arguments.get("showId");
                __result.putInt("showId", showId);
            } else {
                __result.putInt("showId", 0);
            }
            if (arguments.containsKey("total")) {
                int total = (Integer) arguments.get("total");
                __result.putInt("total", total);
            } else {
                __result.putInt("total", 0);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_showDetailsFragment_to_reviewAndLearnFlashCardContainerFragment;
        }

        /**
         * Stores the value boxed as an Integer, which matches the (Integer) cast in getArguments,
         * and returns this so calls can be chained before navigating.
         */
        @SuppressWarnings("unchecked")
        public ToReviewAndLearnFlashCardContainerFragmentAction setShowId(int showId) {
            this.arguments.put("showId", showId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToReviewAndLearnFlashCardContainerFragmentAction setTotal(int total) {
            this.arguments.put("total", total);
            return this;
        }

        @Override
        public boolean equals(final Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToReviewAndLearnFlashCardContainerFragmentAction that = (ToReviewAndLearnFlashCardContainerFragmentAction) object;
            // Presence is compared before value, so a direction whose argument was explicitly set
            // to its default is not equal to one where that argument was left unset.
            if (arguments.containsKey("selectedWordId") != that.arguments.containsKey("selectedWordId")) {
                return false;
            }
            if (getSelectedWordId() != that.getSelectedWordId()) {
                return false;
            }
            if (arguments.containsKey("isDailyChallenge") != that.arguments.containsKey("isDailyChallenge")) {
                return false;
            }
            if (getIsDailyChallenge() != that.getIsDailyChallenge()) {
                return false;
            }
            if (arguments.containsKey("wordType") != that.arguments.containsKey("wordType")) {
                return false;
            }
            // Null-aware comparison: two null strings count as equal; otherwise String.equals
            // decides.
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
            // The action id is a fixed resource for this class, so once getClass has matched this
            // check always passes.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves. For example,
            // 4294967297 has high half 1 and low half 1, so it folds to 0; the value 5 folds to 5.
            result = 31 * result + (int)(getSelectedWordId() ^ (getSelectedWordId() >>> 32));
            result = 31 * result + (getIsDailyChallenge() ? 1 : 0);
            result = 31 * result + (getWordType() != null ? getWordType().hashCode() : 0);
            result = 31 * result + (getEncodedData() != null ? getEncodedData().hashCode() : 0);
            // Uses standard 31-multiplier accumulation: each earlier field is multiplied by 31
            // once more for every field mixed in after it, so the order of these lines determines
            // the result.
            result = 31 * result + getShowId();
            result = 31 * result + getTotal();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionShowDetailsFragmentToReviewAndLearnFlashCardContainerFragment(actionId=" + getActionId() + "){" +
                    "selectedWordId=" + getSelectedWordId() +
                    ", isDailyChallenge=" + getIsDailyChallenge() +
                    ", wordType=" + getWordType() +
                    ", encodedData=" + getEncodedData() +
                    ", showId=" + getShowId() +
                    ", total=" + getTotal() +
                    "}";
        }

        @SuppressWarnings("unchecked")
        public long getSelectedWordId() {
            return (long) arguments.get(ArgumentKeys.ARGUMENT_KEY);
        }

        @SuppressWarnings("unchecked")
        public boolean getIsDailyChallenge() {
            return (boolean) arguments.get("isDailyChallenge");
        }

        @SuppressWarnings("unchecked")
        public String getWordType() {
            return (String) arguments.get("wordType");
        }

        @SuppressWarnings("unchecked")
        public String getEncodedData() {
            return (String) arguments.get("encodedData");
        }

        @SuppressWarnings("unchecked")
        public int getShowId() {
            // Unboxes the stored Integer. This requires the key to have been set, because unboxing
            // a missing (null) entry throws NullPointerException.
            return (int) arguments.get("showId");
        }

        @SuppressWarnings("unchecked")
        public int getTotal() {
            return (int) arguments.get("total");
        }


    }

    public static class ToWordDetailsDialogFragmentAction implements NavDirections {
        /**
         * Uses the same map-based scheme as the flash-card direction. Setters exist for
         * selectedWordId and isDarkMode, while wordType and episodeId fall back to their defaults
         * of null and 0 in getArguments.
         */
        private final HashMap arguments = new HashMap();

        private ToWordDetailsDialogFragmentAction() {
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // For example, setSelectedWordId(42L).setIsDarkMode(true) yields a Bundle with
            // selectedWordId 42, isDarkMode true, wordType null and episodeId 0.
            if (arguments.containsKey("selectedWordId")) {
                long selectedWordId = (Long) arguments.get("selectedWordId");
                __result.putLong("selectedWordId", selectedWordId);
            } else {
                __result.putLong("selectedWordId", 0L);
            }
            if (arguments.containsKey("wordType")) {
                String wordType = (String) arguments.get("wordType");
                __result.putString("wordType", wordType);
            } else {
                __result.putString("wordType", null);
            }
            if (arguments.containsKey("isDarkMode")) {
                boolean isDarkMode = (Boolean) arguments.get("isDarkMode");
                __result.putBoolean("isDarkMode", isDarkMode);
            } else {
                __result.putBoolean("isDarkMode", false);
            }
            if (arguments.containsKey("episodeId")) {
                int episodeId = (Integer) arguments.get("episodeId");
                __result.putInt("episodeId", episodeId);
            } else {
                __result.putInt("episodeId", 0);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_showDetailsFragment_to_wordDetailsDialogFragment;
        }

        @SuppressWarnings("unchecked")
        public ToWordDetailsDialogFragmentAction setSelectedWordId(long selectedWordId) {
            // Boxes the long as a Long, which matches the (Long) cast that getArguments applies to
            // this key.
            this.arguments.put("selectedWordId", selectedWordId);
            return this;
        }

        @SuppressWarnings("unchecked")
        public ToWordDetailsDialogFragmentAction setIsDarkMode(boolean isDarkMode) {
            this.arguments.put("isDarkMode", isDarkMode);
            return this;
        }

        @Override
        public boolean equals(final Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToWordDetailsDialogFragmentAction that = (ToWordDetailsDialogFragmentAction) object;
            if (arguments.containsKey("selectedWordId") != that.arguments.containsKey("selectedWordId")) {
                return false;
            }
            if (getSelectedWordId() != that.getSelectedWordId()) {
                return false;
            }
            if (arguments.containsKey("wordType") != that.arguments.containsKey("wordType")) {
                return false;
            }
            if (getWordType() != null ? !getWordType().equals(that.getWordType()) : that.getWordType() != null) {
                return false;
            }
            // As in the flash-card direction, a flag explicitly set to false is not equal to an
            // unset flag, even though both put false into the Bundle.
            if (arguments.containsKey("isDarkMode") != that.arguments.containsKey("isDarkMode")) {
                return false;
            }
            if (getIsDarkMode() != that.getIsDarkMode()) {
                return false;
            }
            if (arguments.containsKey("episodeId") != that.arguments.containsKey("episodeId")) {
                return false;
            }
            if (getEpisodeId() != that.getEpisodeId()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Applies the same high/low fold as the flash-card direction, then mixes in each later
            // field with a factor of 31.
            result = 31 * result + (int)(getSelectedWordId() ^ (getSelectedWordId() >>> 32));
            result = 31 * result + (getWordType() != null ? getWordType().hashCode() : 0);
            result = 31 * result + (getIsDarkMode() ? 1 : 0);
            result = 31 * result + getEpisodeId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionShowDetailsFragmentToWordDetailsDialogFragment(actionId=" + getActionId() + "){" +
                    "selectedWordId=" + getSelectedWordId() +
                    ", wordType=" + getWordType() +
                    ", isDarkMode=" + getIsDarkMode() +
                    ", episodeId=" + getEpisodeId() +
                    "}";
        }

        @SuppressWarnings("unchecked")
        public long getSelectedWordId() {
            return (long) arguments.get("selectedWordId");
        }

        @SuppressWarnings("unchecked")
        public String getWordType() {
            return (String) arguments.get("wordType");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsDarkMode() {
            return (boolean) arguments.get("isDarkMode");
        }

        @SuppressWarnings("unchecked")
        public int getEpisodeId() {
            return (int) arguments.get("episodeId");
        }

    }

    public static class ToPlayerFragmentAction implements NavDirections {
        /**
         * Holds the playerContent passed to the constructor. This class has no setter for
         * isMusicCatalog, so that argument reaches the Bundle as its default.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToPlayerFragmentAction(PlayerContent playerContent) {
            // Enforces the non-null contract at construction, so the map always holds a non-null
            // playerContent.
            if (playerContent == null) {
                throw new IllegalArgumentException("Argument \"playerContent\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("playerContent", playerContent);
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("playerContent")) {
                PlayerContent playerContent = (PlayerContent) arguments.get("playerContent");
                // Chooses the Bundle method at run time according to what PlayerContent
                // implements: Parcelable is checked first, then Serializable, and any other type
                // throws. A null value also takes the Parcelable path, because casting null
                // succeeds for any type.
                if (Parcelable.class.isAssignableFrom(PlayerContent.class) || playerContent == null) {
                    __result.putParcelable("playerContent", Parcelable.class.cast(playerContent));
                } else if (Serializable.class.isAssignableFrom(PlayerContent.class)) {
                    __result.putSerializable("playerContent", (Serializable) Serializable.class.cast(playerContent));
                } else {
                    throw new UnsupportedOperationException(PlayerContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("isMusicCatalog")) {
                boolean isMusicCatalog = (Boolean) arguments.get("isMusicCatalog");
                __result.putBoolean("isMusicCatalog", isMusicCatalog);
            } else {
                // With no isMusicCatalog stored, the destination receives false.
                __result.putBoolean("isMusicCatalog", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_showDetailsFragment_to_playerFragment;
        }

        @Override
        public boolean equals(final Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ToPlayerFragmentAction that = (ToPlayerFragmentAction) object;
            if (arguments.containsKey("playerContent") != that.arguments.containsKey("playerContent")) {
                return false;
            }
            // Delegates to PlayerContent.equals, so whether two player directions are equal
            // depends on how that type defines equality.
            if (getPlayerContent() != null ? !getPlayerContent().equals(that.getPlayerContent()) : that.getPlayerContent() != null) {
                return false;
            }
            if (arguments.containsKey("isMusicCatalog") != that.arguments.containsKey("isMusicCatalog")) {
                return false;
            }
            if (getIsMusicCatalog() != that.getIsMusicCatalog()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Uses PlayerContent.hashCode, which keeps the hash consistent with the equals check
            // above that relies on PlayerContent.equals.
            result = 31 * result + (getPlayerContent() != null ? getPlayerContent().hashCode() : 0);
            result = 31 * result + (getIsMusicCatalog() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionShowDetailsFragmentToPlayerFragment(actionId=" + getActionId() + "){" +
                    "playerContent=" + getPlayerContent() +
                    ", isMusicCatalog=" + getIsMusicCatalog() +
                    "}";
        }

        @SuppressWarnings("unchecked")
        public PlayerContent getPlayerContent() {
            return (PlayerContent) arguments.get("playerContent");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsMusicCatalog() {
            return (boolean) arguments.get("isMusicCatalog");
        }

    }

}
