/*
 * Builds a NavDirections object for each route out of the review-and-learn screen, pairing a
 * navigation action id from R.id with an argument bundle. Routes with no arguments use
 * ActionOnlyNavDirections. The other three routes get nested classes that store values in a
 * private HashMap, through chained setters or the constructor, and getArguments copies them into a
 * fresh Bundle when navigation asks for it. A second set of static methods forwards to the first
 * under longer names, so either name gives the same object. On the nested classes, equals,
 * hashCode and toString work on the stored values plus the action id.
 */
package com.cyreza.presentation.reviewandlearn;

import android.os.Bundle;

import com.cyreza.android.stg.R;
import com.microsoft.clarity.b.Ctv.IVyImIHVnwZM;
import androidx.navigation.NavDirections;

import java.util.HashMap;

// Navigation actions leading away from the review-and-learn screen.
public abstract class ReviewAndLearnFragmentDirections {

  /**
   * Returns a new action with nothing set. Callers chain setSelectedWordId, setWordType,
   * setEncodedData and setTotal on it before navigating, and any value left unset gets its default
   * in getArguments.
   */
  public static ActionReviewAndLearnFragmentToReviewAndLearnFlashCardContainerFragment actionToReviewAndLearnFlashCardContainerFragment(
      ) {
    return new ActionReviewAndLearnFragmentToReviewAndLearnFlashCardContainerFragment();
  }

  /**
   * source has no default for this route, so it is taken here and stored by the constructor rather
   * than through a setter.
   */
  public static ActionReviewAndLearnFragmentToUpgradeToPremiumDialogFragment actionToUpgradeToPremiumDialogFragment(
      int source) {
    return new ActionReviewAndLearnFragmentToUpgradeToPremiumDialogFragment(source);
  }

  public static NavDirections actionToSrsInfoDialogFragment() {
    // ActionOnlyNavDirections carries only the action id, so this destination gets an empty
    // argument bundle.
    return new androidx.navigation.ActionOnlyNavDirections(R.id.action_reviewAndLearnFragment_to_srsInfoDialogFragment);
  }

  /**
   * Only selectedWordId and wordType can be set on this action; its other two bundle keys have no
   * setter.
   */
  public static ActionReviewAndLearnFragmentToFlashcardDetailsDialogFragment actionToFlashcardDetailsDialogFragment(
      ) {
    return new ActionReviewAndLearnFragmentToFlashcardDetailsDialogFragment();
  }

  public static NavDirections actionToProfile() {
    return new androidx.navigation.ActionOnlyNavDirections(R.id.action_reviewAndLearnFragment_to_profile);
  }

  // The names the review screen calls these actions by.
  public static NavDirections actionReviewAndLearnFragmentToSrsInfoDialogFragment() {
    // Each of these three methods delegates to the shorter-named method above, so a route only
    // needs changing in one place.
    return actionToSrsInfoDialogFragment();
  }

  public static ActionReviewAndLearnFragmentToUpgradeToPremiumDialogFragment actionReviewAndLearnFragmentToUpgradeToPremiumDialogFragment(
      int source) {
    return actionToUpgradeToPremiumDialogFragment(source);
  }

  public static NavDirections actionReviewAndLearnFragmentToProfile() {
    return actionToProfile();
  }

  public static class ActionReviewAndLearnFragmentToReviewAndLearnFlashCardContainerFragment implements NavDirections {
    /**
     * Holds only the values a caller has set, under the same keys the bundle uses. An absent key
     * means "use the default", which getArguments and equals detect with containsKey.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the factory method of the outer class.
     */
    private ActionReviewAndLearnFragmentToReviewAndLearnFlashCardContainerFragment(
        ) {
    }

    public ActionReviewAndLearnFragmentToReviewAndLearnFlashCardContainerFragment setSelectedWordId(
        long selectedWordId) {
      // Stored autoboxed as Long, and cast back to long on read. Calling a setter again overwrites
      // the earlier value.
      this.arguments.put("selectedWordId", selectedWordId);
      return this;
    }

    public ActionReviewAndLearnFragmentToReviewAndLearnFlashCardContainerFragment setWordType(
        String wordType) {
      // A null wordType is stored as a real entry, so containsKey becomes true even though the
      // bundle ends up with the same null as the default.
      this.arguments.put("wordType", wordType);
      return this;
    }

    public ActionReviewAndLearnFragmentToReviewAndLearnFlashCardContainerFragment setEncodedData(
        String encodedData) {
      this.arguments.put("encodedData", encodedData);
      return this;
    }

    public ActionReviewAndLearnFragmentToReviewAndLearnFlashCardContainerFragment setTotal(
        int total) {
      this.arguments.put("total", total);
      return this;
    }

    // Builds the argument bundle, falling back to defaults for unset values.
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // All six keys are always written, using the stored value or else 0, false or null. Example:
      // after only setSelectedWordId(42) and setTotal(10), the bundle holds selectedWordId=42,
      // total=10, showId=0, isDailyChallenge=false, and null for wordType and encodedData.
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectedWordId")) {
        long selectedWordId = (long) arguments.get("selectedWordId");
        __result.putLong("selectedWordId", selectedWordId);
      } else {
        __result.putLong("selectedWordId", 0L);
      }
      // No setter in this class stores isDailyChallenge or showId, so for these two keys the else
      // branch supplies false and 0.
      if (arguments.containsKey("isDailyChallenge")) {
        boolean isDailyChallenge = (boolean) arguments.get("isDailyChallenge");
        __result.putBoolean("isDailyChallenge", isDailyChallenge);
      } else {
        __result.putBoolean("isDailyChallenge", false);
      }
      if (arguments.containsKey("wordType")) {
        String wordType = (String) arguments.get("wordType");
        __result.putString("wordType", wordType);
      } else {
        __result.putString("wordType", null);
      }
      if (arguments.containsKey("encodedData")) {
        String encodedData = (String) arguments.get("encodedData");
        __result.putString("encodedData", encodedData);
      } else {
        __result.putString("encodedData", null);
      }
      if (arguments.containsKey("showId")) {
        int showId = (int) arguments.get("showId");
        __result.putInt("showId", showId);
      } else {
        __result.putInt("showId", 0);
      }
      if (arguments.containsKey("total")) {
        int total = (int) arguments.get("total");
        __result.putInt("total", total);
      } else {
        __result.putInt("total", 0);
      }
      return __result;
    }

    // Navigation action id.
    @Override
    public int getActionId() {
      return R.id.action_reviewAndLearnFragment_to_reviewAndLearnFlashCardContainerFragment;
    }

    @SuppressWarnings("unchecked")
    public long getSelectedWordId() {
      // Reads the raw map entry directly, without the default that getArguments would supply.
      return (long) arguments.get("selectedWordId");
    }

    @SuppressWarnings("unchecked")
    public boolean isDailyChallenge() {
      return (boolean) arguments.get("isDailyChallenge");
    }

    @SuppressWarnings("unchecked")
    public String getWordType() {
      return (String) arguments.get(IVyImIHVnwZM.CoRoeFugFlyd);
    }

    @SuppressWarnings("unchecked")
    public String getEncodedData() {
      return (String) arguments.get("encodedData");
    }

    @SuppressWarnings("unchecked")
    public int getShowId() {
      return (int) arguments.get("showId");
    }

    @SuppressWarnings("unchecked")
    public int getTotal() {
      return (int) arguments.get("total");
    }

    @Override
    public boolean equals(Object object) {
      // Identity shortcut, then an exact class match, so a subclass instance is never equal to
      // this one.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionReviewAndLearnFragmentToReviewAndLearnFlashCardContainerFragment that = (ActionReviewAndLearnFragmentToReviewAndLearnFlashCardContainerFragment) object;
      // For each key, presence must match before the values are compared. Example: an action with
      // setWordType(null) is not equal to one where wordType was never set, although both produce
      // the same bundle.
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
      // Both objects have the same class at this point, so their action ids match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the usual 31-multiplier hash over the same values that equals compares, so equal
      // actions get equal hashes.
      int result = 1;
      // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves. Example: 0x100000001L
      // gives 1 ^ 1 = 0.
      result = 31 * result + (int)(getSelectedWordId() ^ (getSelectedWordId() >>> 32));
      result = 31 * result + (isDailyChallenge() ? 1 : 0);
      result = 31 * result + (getWordType() != null ? getWordType().hashCode() : 0);
      result = 31 * result + (getEncodedData() != null ? getEncodedData().hashCode() : 0);
      result = 31 * result + getShowId();
      result = 31 * result + getTotal();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and every value read through the getters.
      return "ActionReviewAndLearnFragmentToReviewAndLearnFlashCardContainerFragment(actionId=" + getActionId() + "){"
          + "selectedWordId=" + getSelectedWordId()
          + ", isDailyChallenge=" + isDailyChallenge()
          + ", wordType=" + getWordType()
          + ", encodedData=" + getEncodedData()
          + ", showId=" + getShowId()
          + ", total=" + getTotal()
          + "}";
    }
  }

  public static class ActionReviewAndLearnFragmentToUpgradeToPremiumDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionReviewAndLearnFragmentToUpgradeToPremiumDialogFragment(int source) {
        // The constructor is the only place that writes source, so every instance carries it.
        this.arguments.put("source", source);
    }

    // Builds the argument bundle.
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // There is no default branch here because source is always present after construction.
      if (arguments.containsKey("source")) {
        int source = (int) arguments.get("source");
        __result.putInt("source", source);
      }
      return __result;
    }

    // Navigation action id.
    @Override
    public int getActionId() {
      return R.id.action_reviewAndLearnFragment_to_upgradeToPremiumDialogFragment;
    }

    @SuppressWarnings("unchecked")
    public int getSource() {
      return (int) arguments.get("source");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionReviewAndLearnFragmentToUpgradeToPremiumDialogFragment that = (ActionReviewAndLearnFragmentToUpgradeToPremiumDialogFragment) object;
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      if (getSource() != that.getSource()) {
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
      // Example: with source 2, result = 31 * 1 + 2 = 33, and then 33 * 31 + the action id.
      result = 31 * result + getSource();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionReviewAndLearnFragmentToUpgradeToPremiumDialogFragment(actionId=" + getActionId() + "){"
          + "source=" + getSource()
          + "}";
    }
  }

  public static class ActionReviewAndLearnFragmentToFlashcardDetailsDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private; instances are created only by actionToFlashcardDetailsDialogFragment.
     */
    private ActionReviewAndLearnFragmentToFlashcardDetailsDialogFragment() {
    }

    public ActionReviewAndLearnFragmentToFlashcardDetailsDialogFragment setSelectedWordId(
        long selectedWordId) {
      this.arguments.put("selectedWordId", selectedWordId);
      return this;
    }

    public ActionReviewAndLearnFragmentToFlashcardDetailsDialogFragment setWordType(
        String wordType) {
      this.arguments.put("wordType", wordType);
      return this;
    }

    // Builds the argument bundle, falling back to defaults for unset values.
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // All four keys are always written. Example: after only setSelectedWordId(7), the bundle
      // holds selectedWordId=7, wordType=null, isDarkMode=false and episodeId=0.
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectedWordId")) {
        long selectedWordId = (long) arguments.get("selectedWordId");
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
      // Nothing in this class stores isDarkMode or episodeId, so these branches fall back to false
      // and 0.
      if (arguments.containsKey("isDarkMode")) {
        boolean isDarkMode = (boolean) arguments.get("isDarkMode");
        __result.putBoolean("isDarkMode", isDarkMode);
      } else {
        __result.putBoolean("isDarkMode", false);
      }
      if (arguments.containsKey("episodeId")) {
        int episodeId = (int) arguments.get("episodeId");
        __result.putInt("episodeId", episodeId);
      } else {
        __result.putInt("episodeId", 0);
      }
      return __result;
    }

    // Navigation action id.
    @Override
    public int getActionId() {
      return R.id.action_reviewAndLearnFragment_to_flashcardDetailsDialogFragment;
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
    public boolean isDarkMode() {
      return (boolean) arguments.get("isDarkMode");
    }

    @SuppressWarnings("unchecked")
    public int getEpisodeId() {
      return (int) arguments.get("episodeId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionReviewAndLearnFragmentToFlashcardDetailsDialogFragment that = (ActionReviewAndLearnFragmentToFlashcardDetailsDialogFragment) object;
      // Presence is checked before value, as in the flash-card action, so a null wordType that was
      // set and an unset wordType are not equal.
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
      if (arguments.containsKey("isDarkMode") != that.arguments.containsKey("isDarkMode")) {
        return false;
      }
      if (isDarkMode() != that.isDarkMode()) {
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
      // Uses the same high/low XOR fold of the long id as the flash-card action.
      result = 31 * result + (int)(getSelectedWordId() ^ (getSelectedWordId() >>> 32));
      result = 31 * result + (getWordType() != null ? getWordType().hashCode() : 0);
      result = 31 * result + (isDarkMode() ? 1 : 0);
      result = 31 * result + getEpisodeId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionReviewAndLearnFragmentToFlashcardDetailsDialogFragment(actionId=" + getActionId() + "){"
          + "selectedWordId=" + getSelectedWordId()
          + ", wordType=" + getWordType()
          + ", isDarkMode=" + isDarkMode()
          + ", episodeId=" + getEpisodeId()
          + "}";
    }
  }
}
