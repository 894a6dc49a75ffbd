/*
 * Builds the navigation requests the player screen uses to open its dialogs and the show details
 * screen. Each static factory returns an object that pairs a fixed action id with a HashMap of
 * named arguments. The navigation controller reads that id and a Bundle built by getArguments.
 * Required values go in through the factory, because every constructor is private, and optional
 * values go in through chaining setters that return the same object. getArguments copies the
 * entries that are present into a new Bundle and writes a fixed default for some keys that were
 * never set. equals, hashCode and toString read the same map through the getters.
 */
package com.cyreza.presentation.home.player;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.compose.ui.tooling.data.constants.pNeGWUGibgAjds;

import com.cyreza.android.stg.R;
import com.cyreza.domain.models.stories.DictionaryWord;
import com.cyreza.presentation.sayit.SayItAnalyticModel;
import com.cyreza.presentation.sayit.SayItWordModel;
import com.microsoft.clarity.b.Ctv.IVyImIHVnwZM;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import com.microsoft.clarity.z3.BCr.PcWvZ;

import java.io.Serializable;
import java.util.HashMap;

import kotlinx.serialization.descriptors.TXQs.WsDG;

/**
 * Navigation actions available from the player screen.
 */
public abstract class PlayerFragmentDirections {

  /**
   * Takes no arguments, so the action carries only its id and ActionOnlyNavDirections gives the
   * destination an empty argument Bundle.
   */
  public static NavDirections actionToAfterWatchNoWordsDialog() {
    return new ActionOnlyNavDirections(R.id.action_playerFragment_to_afterWatchNoWordsDialogFragment);
  }

  /**
   * All four values are stored at once by the constructor. The optional state is added afterwards
   * with setState on the returned object, and it is 1 if setState is never called.
   */
  public static AfterWatchDialogAction actionToAfterWatchDialog(boolean isClosedByUser,
      int collectedWordsCount, int episodeId, int showId) {
    return new AfterWatchDialogAction(isClosedByUser, collectedWordsCount, episodeId, showId);
  }

  /**
   * Returns an action with an empty map. Every argument is optional, so navigating with it
   * unchanged sends selectedWordId 0L, isDarkMode false and episodeId 0, which are the defaults
   * getArguments writes.
   */
  public static FlashcardDetailsDialogAction actionToFlashcardDetailsDialog() {
    return new FlashcardDetailsDialogAction();
  }

  /**
   * The speed is stored as a boxed Float and copied into the Bundle with putFloat under
   * "currentSpeed".
   */
  public static PlaybackSpeedDialogAction actionToPlaybackSpeedDialog(float currentSpeed) {
    return new PlaybackSpeedDialogAction(currentSpeed);
  }

  /**
   * Throws IllegalArgumentException when either model is null, because the constructor checks both
   * before the action can be returned.
   */
  public static SayItDialogAction actionToSayItDialog(SayItWordModel sayItWordModel,
      SayItAnalyticModel analyticModel) {
    return new SayItDialogAction(sayItWordModel, analyticModel);
  }

  /**
   * Takes the same inputs and null checks as actionToSayItDialog, but the action carries the
   * welcome dialog's own action id.
   */
  public static SayItWelcomeDialogAction actionToSayItWelcomeDialog(
      SayItWordModel sayItWordModel, SayItAnalyticModel analyticModel) {
    return new SayItWelcomeDialogAction(sayItWordModel, analyticModel);
  }

  /**
   * The int is stored under the key "show". getArguments also writes openedFromPush, which is
   * false when the map holds no entry for it.
   */
  public static ShowDetailsFragmentAction actionToShowDetailsFragment(int show) {
    return new ShowDetailsFragmentAction(show);
  }

  public static SubtitlesSettingsDialogAction actionToSubtitlesSettingsDialog() {
    return new SubtitlesSettingsDialogAction();
  }

  /**
   * The int is passed on unchanged under the key "source", with no range check.
   */
  public static UpgradeToPremiumDialogAction actionToUpgradeToPremiumDialog(int source) {
    return new UpgradeToPremiumDialogAction(source);
  }

  /**
   * Unlike the say-it factories, this one has no null check. A null word is stored, and
   * getArguments later writes it as a null Parcelable.
   */
  public static WordDetailsDialogAction actionToWordDetailsDialog(
      DictionaryWord dictionaryWord) {
    return new WordDetailsDialogAction(dictionaryWord);
  }

  /**
   * The parameter order is showId then episodeId, while actionToAfterWatchDialog takes episodeId
   * before showId. The compiler cannot catch swapped int arguments, so check the order when
   * changing call sites.
   */
  public static WordListDialogAction actionToWordListDialog(int showId, int episodeId) {
    return new WordListDialogAction(showId, episodeId);
  }

  // The player screen's names for the actions above.
  public static PlaybackSpeedDialogAction actionPlayerFragmentToPlaybackSpeedDialogFragment(float currentSpeed) {
    // Returns the same PlaybackSpeedDialogAction as actionToPlaybackSpeedDialog, so both names
    // lead to one action id and one argument set.
    return actionToPlaybackSpeedDialog(currentSpeed);
  }

  public static WordDetailsDialogAction actionPlayerFragmentToWordDetailsDialogFragment(DictionaryWord dictionaryWord) {
    return actionToWordDetailsDialog(dictionaryWord);
  }

  /**
   * Forwards to actionToFlashcardDetailsDialog, so the result starts with no arguments set; chain
   * setWordId or setFromPlayer on it as needed.
   */
  public static FlashcardDetailsDialogAction actionPlayerFragmentToFlashcardPagerFragment() {
    return actionToFlashcardDetailsDialog();
  }

  /**
   * Forwards to actionToAfterWatchNoWordsDialog and so sends an empty argument Bundle.
   */
  public static NavDirections actionPlayerFragmentToAfterEpisodeNoWordsDialogFragment() {
    return actionToAfterWatchNoWordsDialog();
  }

  public static class AfterWatchDialogAction implements NavDirections {
    /**
     * Maps each argument name to its boxed value. Because the map is a raw HashMap, the getters
     * cast and unbox what they read, and an unboxing cast on a missing key throws
     * NullPointerException. The four constructor keys are put on every instance, so their getters
     * are safe to call.
     */
    private final HashMap arguments = new HashMap();

    private AfterWatchDialogAction(boolean isClosedByUser, int collectedWordsCount, int episodeId,
        int showId) {
      this.arguments.put("isClosedByUser", isClosedByUser);
      this.arguments.put("collectedWordsCount", collectedWordsCount);
      this.arguments.put("episodeId", episodeId);
      this.arguments.put("showId", showId);
    }

    /**
     * Puts state into the map, replacing any earlier value, and returns this so calls can be
     * chained before navigating.
     */
    public AfterWatchDialogAction setState(int state) {
      this.arguments.put("state", state);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each call builds a new Bundle from the map, so changes the receiver makes to the Bundle do
      // not reach this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isClosedByUser")) {
        boolean isClosedByUser = (boolean) arguments.get("isClosedByUser");
        __result.putBoolean("isClosedByUser", isClosedByUser);
      }
      // This block uses a key taken from a constant instead of a string literal. The int is copied
      // only if the map holds an entry under that exact key.
      String key = pNeGWUGibgAjds.xeLZXZrKKmnrW;
      if (arguments.containsKey(key)) {
        __result.putInt(key, (int) arguments.get(key));
      }
      if (arguments.containsKey("episodeId")) {
        int episodeId = (int) arguments.get("episodeId");
        __result.putInt("episodeId", episodeId);
      }
      if (arguments.containsKey("showId")) {
        int showId = (int) arguments.get("showId");
        __result.putInt("showId", showId);
      }
      // When state was never set, the Bundle gets 1, the same default getState returns, so the
      // destination and this object report the same value.
      if (arguments.containsKey("state")) {
        int state = (int) arguments.get("state");
        __result.putInt("state", state);
      } else {
        __result.putInt("state", 1);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_playerFragment_to_afterWatchDialogFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsClosedByUser() {
      // The constructor puts this key on every instance, so the unboxing cast cannot meet a
      // missing entry.
      return (boolean) arguments.get("isClosedByUser");
    }

    @SuppressWarnings("unchecked")
    public int getCollectedWordsCount() {
      return (int) arguments.get("collectedWordsCount");
    }

    @SuppressWarnings("unchecked")
    public int getEpisodeId() {
      return (int) arguments.get("episodeId");
    }

    @SuppressWarnings("unchecked")
    public int getShowId() {
      return (int) arguments.get("showId");
    }

    @SuppressWarnings("unchecked")
    public int getState() {
      // Returns the default 1 when setState was never called, which matches what getArguments
      // writes.
      return arguments.containsKey("state") ? (int) arguments.get("state") : 1;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      AfterWatchDialogAction that = (AfterWatchDialogAction) object;
      // equals compares whether each key is present as well as its value. For example, an action
      // whose state was set to 1 is not equal to one that left state unset, even though getState
      // returns 1 for both.
      if (arguments.containsKey("isClosedByUser") != that.arguments.containsKey("isClosedByUser")) {
        return false;
      }
      if (getIsClosedByUser() != that.getIsClosedByUser()) {
        return false;
      }
      if (arguments.containsKey("collectedWordsCount") != that.arguments.containsKey("collectedWordsCount")) {
        return false;
      }
      if (getCollectedWordsCount() != that.getCollectedWordsCount()) {
        return false;
      }
      if (arguments.containsKey("episodeId") != that.arguments.containsKey("episodeId")) {
        return false;
      }
      if (getEpisodeId() != that.getEpisodeId()) {
        return false;
      }
      if (arguments.containsKey("showId") != that.arguments.containsKey("showId")) {
        return false;
      }
      if (getShowId() != that.getShowId()) {
        return false;
      }
      if (arguments.containsKey("state") != that.arguments.containsKey("state")) {
        return false;
      }
      if (getState() != that.getState()) {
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
      // The hash uses only the getter values, not key presence. The two actions in the equals
      // example therefore share a hash, which is allowed because unequal objects may collide, and
      // equal objects still get equal hashes.
      result = 31 * result + (getIsClosedByUser() ? 1 : 0);
      result = 31 * result + getCollectedWordsCount();
      result = 31 * result + getEpisodeId();
      result = 31 * result + getShowId();
      result = 31 * result + getState();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The label and field list come from the getters, so an unset state prints as 1.
      return "ActionPlayerFragmentToAfterWatchDialogFragment(actionId=" + getActionId() + "){isClosedByUser=" + getIsClosedByUser() + ", collectedWordsCount=" + getCollectedWordsCount() + ", episodeId=" + getEpisodeId() + ", showId=" + getShowId() + ", state=" + getState() + "}";
    }
  }

  public static class FlashcardDetailsDialogAction implements NavDirections {
    /**
     * This map starts empty. Every flashcard argument is optional and is added only by the setters
     * below.
     */
    private final HashMap arguments = new HashMap();

    private FlashcardDetailsDialogAction() {
    }

    /**
     * The id is stored as a boxed Long. getArguments and getSelectedWordId both fall back to 0L
     * when this setter is never called.
     */
    public FlashcardDetailsDialogAction setSelectedWordId(long selectedWordId) {
      this.arguments.put("selectedWordId", selectedWordId);
      return this;
    }

    /**
     * Stores the flag for getArguments to copy into the Bundle. When it is never set, false is
     * sent.
     */
    public FlashcardDetailsDialogAction setIsDarkMode(boolean isDarkMode) {
      this.arguments.put("isDarkMode", isDarkMode);
      return this;
    }

    /**
     * Stores the int under "episodeId". When it is never set, 0 is sent and returned by
     * getEpisodeId.
     */
    public FlashcardDetailsDialogAction setEpisodeId(int episodeId) {
      this.arguments.put("episodeId", episodeId);
      return this;
    }

    /** The player screen's name for setSelectedWordId. */
    public FlashcardDetailsDialogAction setWordId(long wordId) {
      return setSelectedWordId(wordId);
    }

    /** Opened over the player, the card takes the player's dark look. */
    public FlashcardDetailsDialogAction setFromPlayer(boolean fromPlayer) {
      return setIsDarkMode(fromPlayer);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Every key in this Bundle gets a value, either the stored one or a fixed default, so the
      // destination finds each key present even when no setter was called.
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
      // The default of false here matches getIsDarkMode, so the Bundle and the getter agree for an
      // action with no setters called.
      if (arguments.containsKey("isDarkMode")) {
        boolean isDarkMode = (boolean) arguments.get("isDarkMode");
        __result.putBoolean("isDarkMode", isDarkMode);
      } else {
        __result.putBoolean("isDarkMode", false);
      }
      // The default 0 matches getEpisodeId.
      if (arguments.containsKey("episodeId")) {
        int episodeId = (int) arguments.get("episodeId");
        __result.putInt("episodeId", episodeId);
      } else {
        __result.putInt("episodeId", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_playerFragment_to_flashcardDetailsDialogFragment;
    }

    /**
     * This reads the raw map. Before setSelectedWordId is called, it returns the same default of
     * 0L that the Bundle gets.
     */
    @SuppressWarnings("unchecked")
    public long getSelectedWordId() {
      return arguments.containsKey("selectedWordId") ? (long) arguments.get("selectedWordId") : 0L;
    }

    @SuppressWarnings("unchecked")
    public String getWordType() {
      return (String) arguments.get("wordType");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsDarkMode() {
      // Returns false when setIsDarkMode was never called. This is the same value the Bundle gets,
      // but equals still tells a set false apart from an unset one.
      return arguments.containsKey("isDarkMode") ? (boolean) arguments.get("isDarkMode") : false;
    }

    @SuppressWarnings("unchecked")
    public int getEpisodeId() {
      return arguments.containsKey("episodeId") ? (int) arguments.get("episodeId") : 0;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      FlashcardDetailsDialogAction that = (FlashcardDetailsDialogAction) object;
      // As in the other actions, a key set to its default value does not equal a key left unset.
      // For example, setEpisodeId(0) makes the action unequal to a new one, even though both send
      // episodeId 0.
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
      // Folds the 64-bit id into an int by XOR-ing its high 32 bits into its low 32 bits, as
      // Long.hashCode does. For 5 the result is 5 ^ 0 = 5. For 4294967297 (2^32 + 1) the shifted
      // value is 1, the XOR gives 2^32, and the int cast leaves 0.
      result = 31 * result + (int) (getSelectedWordId() ^ (getSelectedWordId() >>> 32));
      result = 31 * result + (getWordType() != null ? getWordType().hashCode() : 0);
      result = 31 * result + (getIsDarkMode() ? 1 : 0);
      result = 31 * result + getEpisodeId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPlayerFragmentToFlashcardDetailsDialogFragment(actionId=" + getActionId() + "){selectedWordId=" + getSelectedWordId() + ", wordType=" + getWordType() + ", isDarkMode=" + getIsDarkMode() + ", episodeId=" + getEpisodeId() + WsDG.DFcJnuFLWqx;
    }
  }

  public static class PlaybackSpeedDialogAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private PlaybackSpeedDialogAction(float currentSpeed) {
      // The float is autoboxed into a Float before it goes into the map, and getCurrentSpeed
      // unboxes it again.
      this.arguments.put("currentSpeed", currentSpeed);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("currentSpeed")) {
        // The constructor puts this key on every instance, so currentSpeed is present in every
        // Bundle this action builds.
        float currentSpeed = (float) arguments.get("currentSpeed");
        __result.putFloat("currentSpeed", currentSpeed);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_playerFragment_to_playbackSpeedDialogFragment;
    }

    @SuppressWarnings("unchecked")
    public float getCurrentSpeed() {
      return (float) arguments.get("currentSpeed");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      PlaybackSpeedDialogAction that = (PlaybackSpeedDialogAction) object;
      if (arguments.containsKey("currentSpeed") != that.arguments.containsKey("currentSpeed")) {
        return false;
      }
      // Float.compare is used instead of ==, so NaN counts as equal to NaN and 0.0f differs from
      // -0.0f. This keeps equals consistent with the floatToIntBits value used in hashCode.
      if (Float.compare(that.getCurrentSpeed(), getCurrentSpeed()) != 0) {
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
      // floatToIntBits turns the float into its raw bit pattern as an int, so speeds that compare
      // equal under Float.compare hash the same.
      result = 31 * result + Float.floatToIntBits(getCurrentSpeed());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPlayerFragmentToPlaybackSpeedDialogFragment(actionId=" + getActionId() + "){currentSpeed=" + getCurrentSpeed() + "}";
    }
  }

  public static class SayItDialogAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private SayItDialogAction(SayItWordModel sayItWordModel,
        SayItAnalyticModel analyticModel) {
      // sayItWordModel is checked first, so when both arguments are null the exception message
      // names sayItWordModel, and nothing is stored in either case.
      if (sayItWordModel == null) {
        throw new IllegalArgumentException("Argument \"sayItWordModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sayItWordModel", sayItWordModel);
      if (analyticModel == null) {
        throw new IllegalArgumentException("Argument \"analyticModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("analyticModel", analyticModel);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("sayItWordModel")) {
        SayItWordModel sayItWordModel = (SayItWordModel) arguments.get("sayItWordModel");
        // The choice is made on the declared class, not the instance. If SayItWordModel implements
        // Parcelable it is written with putParcelable. Otherwise it is written with
        // putSerializable if it implements Serializable. With neither,
        // UnsupportedOperationException is thrown at navigation time, not when the action is
        // created.
        if (Parcelable.class.isAssignableFrom(SayItWordModel.class) || sayItWordModel == null) {
          __result.putParcelable("sayItWordModel", (Parcelable) Parcelable.class.cast(sayItWordModel));
        } else if (Serializable.class.isAssignableFrom(SayItWordModel.class)) {
          __result.putSerializable("sayItWordModel", (Serializable) Serializable.class.cast(sayItWordModel));
        } else {
          throw new UnsupportedOperationException(SayItWordModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("analyticModel")) {
        SayItAnalyticModel analyticModel = (SayItAnalyticModel) arguments.get("analyticModel");
        // The analytic model goes through the same Parcelable-then-Serializable choice, again
        // decided by the class and not by the stored object.
        if (Parcelable.class.isAssignableFrom(SayItAnalyticModel.class) || analyticModel == null) {
          __result.putParcelable("analyticModel", (Parcelable) Parcelable.class.cast(analyticModel));
        } else if (Serializable.class.isAssignableFrom(SayItAnalyticModel.class)) {
          __result.putSerializable("analyticModel", (Serializable) Serializable.class.cast(analyticModel));
        } else {
          throw new UnsupportedOperationException(SayItAnalyticModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_playerFragment_to_sayItDialogFragment;
    }

    @SuppressWarnings("unchecked")
    public SayItWordModel getSayItWordModel() {
      return (SayItWordModel) arguments.get(IVyImIHVnwZM.jNWJXdcX);
    }

    @SuppressWarnings("unchecked")
    public SayItAnalyticModel getAnalyticModel() {
      // The constructor refuses null, so this returns the model passed to the factory.
      return (SayItAnalyticModel) arguments.get("analyticModel");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      SayItDialogAction that = (SayItDialogAction) object;
      if (arguments.containsKey("sayItWordModel") != that.arguments.containsKey("sayItWordModel")) {
        return false;
      }
      // The models are compared with their own equals, so two separately built actions are equal
      // when their models are equal under that method.
      if (getSayItWordModel() != null ? !getSayItWordModel().equals(that.getSayItWordModel()) : that.getSayItWordModel() != null) {
        return false;
      }
      if (arguments.containsKey("analyticModel") != that.arguments.containsKey("analyticModel")) {
        return false;
      }
      if (getAnalyticModel() != null ? !getAnalyticModel().equals(that.getAnalyticModel()) : that.getAnalyticModel() != null) {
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
      // Uses each model's own hashCode, which keeps the hash consistent with the equals comparison
      // above.
      result = 31 * result + (getSayItWordModel() != null ? getSayItWordModel().hashCode() : 0);
      result = 31 * result + (getAnalyticModel() != null ? getAnalyticModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPlayerFragmentToSayItDialogFragment(actionId=" + getActionId() + "){sayItWordModel=" + getSayItWordModel() + ", analyticModel=" + getAnalyticModel() + "}";
    }
  }

  public static class SayItWelcomeDialogAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private SayItWelcomeDialogAction(SayItWordModel sayItWordModel,
        SayItAnalyticModel analyticModel) {
      // The same null checks as SayItDialogAction apply, in the same order, before either model is
      // stored.
      if (sayItWordModel == null) {
        throw new IllegalArgumentException("Argument \"sayItWordModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sayItWordModel", sayItWordModel);
      if (analyticModel == null) {
        throw new IllegalArgumentException("Argument \"analyticModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("analyticModel", analyticModel);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("sayItWordModel")) {
        SayItWordModel sayItWordModel = (SayItWordModel) arguments.get("sayItWordModel");
        // The word model is written with the same class-based choice between putParcelable and
        // putSerializable as in SayItDialogAction.
        if (Parcelable.class.isAssignableFrom(SayItWordModel.class) || sayItWordModel == null) {
          __result.putParcelable("sayItWordModel", (Parcelable) Parcelable.class.cast(sayItWordModel));
        } else if (Serializable.class.isAssignableFrom(SayItWordModel.class)) {
          __result.putSerializable("sayItWordModel", (Serializable) Serializable.class.cast(sayItWordModel));
        } else {
          throw new UnsupportedOperationException(SayItWordModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("analyticModel")) {
        SayItAnalyticModel analyticModel = (SayItAnalyticModel) arguments.get("analyticModel");
        // If SayItAnalyticModel implements neither interface, this throws when getArguments runs,
        // not when the factory is called.
        if (Parcelable.class.isAssignableFrom(SayItAnalyticModel.class) || analyticModel == null) {
          __result.putParcelable("analyticModel", (Parcelable) Parcelable.class.cast(analyticModel));
        } else if (Serializable.class.isAssignableFrom(SayItAnalyticModel.class)) {
          __result.putSerializable("analyticModel", (Serializable) Serializable.class.cast(analyticModel));
        } else {
          throw new UnsupportedOperationException(SayItAnalyticModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_playerFragment_to_sayItWelcomeDialogFragment;
    }

    @SuppressWarnings("unchecked")
    public SayItWordModel getSayItWordModel() {
      // Reads the same "sayItWordModel" key the constructor wrote. A value is always present
      // because null was rejected at construction.
      return (SayItWordModel) arguments.get("sayItWordModel");
    }

    @SuppressWarnings("unchecked")
    public SayItAnalyticModel getAnalyticModel() {
      return (SayItAnalyticModel) arguments.get("analyticModel");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      SayItWelcomeDialogAction that = (SayItWelcomeDialogAction) object;
      if (arguments.containsKey("sayItWordModel") != that.arguments.containsKey("sayItWordModel")) {
        return false;
      }
      // Compares the word models with their equals method. The action id check that follows can
      // only differ between instances of this same class, since every instance returns the same
      // id.
      if (getSayItWordModel() != null ? !getSayItWordModel().equals(that.getSayItWordModel()) : that.getSayItWordModel() != null) {
        return false;
      }
      if (arguments.containsKey("analyticModel") != that.arguments.containsKey("analyticModel")) {
        return false;
      }
      if (getAnalyticModel() != null ? !getAnalyticModel().equals(that.getAnalyticModel()) : that.getAnalyticModel() != null) {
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
      result = 31 * result + (getSayItWordModel() != null ? getSayItWordModel().hashCode() : 0);
      result = 31 * result + (getAnalyticModel() != null ? getAnalyticModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPlayerFragmentToSayItWelcomeDialogFragment(actionId=" + getActionId() + "){sayItWordModel=" + getSayItWordModel() + ", analyticModel=" + getAnalyticModel() + "}";
    }
  }

  public static class ShowDetailsFragmentAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ShowDetailsFragmentAction(int show) {
      // The int is boxed into the map under "show"; getShow unboxes it again.
      this.arguments.put("show", show);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("show")) {
        int show = (int) arguments.get("show");
        __result.putInt("show", show);
      }
      // The key is read only if present, and otherwise false is written, so the destination finds
      // openedFromPush in every Bundle this action builds.
      if (arguments.containsKey("openedFromPush")) {
        boolean openedFromPush = (boolean) arguments.get("openedFromPush");
        __result.putBoolean("openedFromPush", openedFromPush);
      } else {
        __result.putBoolean("openedFromPush", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_playerFragment_to_showDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    public int getShow() {
      // The constructor puts "show" on every instance, so the unboxing cast always finds a value.
      return (int) arguments.get("show");
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenedFromPush() {
      // Falls back to false when the key is absent, matching the Bundle default.
      return arguments.containsKey("openedFromPush") ? (boolean) arguments.get("openedFromPush") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowDetailsFragmentAction that = (ShowDetailsFragmentAction) object;
      if (arguments.containsKey("show") != that.arguments.containsKey("show")) {
        return false;
      }
      if (getShow() != that.getShow()) {
        return false;
      }
      // Presence is compared before value. Two actions built by the factory have the same presence
      // for openedFromPush, so only the show value and action id can tell them apart.
      if (arguments.containsKey("openedFromPush") != that.arguments.containsKey("openedFromPush")) {
        return false;
      }
      if (getOpenedFromPush() != that.getOpenedFromPush()) {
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
      // With show 7 the running result is 31 * 1 + 7 = 38. An unset openedFromPush adds 0, giving
      // 31 * 38 + 0 = 1178, and the action id is then folded in the same way.
      result = 31 * result + getShow();
      result = 31 * result + (getOpenedFromPush() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPlayerFragmentToShowDetailsFragment(actionId=" + getActionId() + "){show=" + getShow() + ", openedFromPush=" + getOpenedFromPush() + "}";
    }
  }

  public static class SubtitlesSettingsDialogAction implements NavDirections {
    /**
     * This map starts empty. The two setters are the only code here that add entries.
     */
    private final HashMap arguments = new HashMap();

    private SubtitlesSettingsDialogAction() {
    }

    /**
     * Stores the flag and returns this for chaining. When the setter is not called, false is sent.
     */
    public SubtitlesSettingsDialogAction setIsActiveChromecast(boolean isActiveChromecast) {
      this.arguments.put("isActiveChromecast", isActiveChromecast);
      return this;
    }

    /**
     * Stores the flag the same way. Calling it twice keeps only the last value because the map key
     * is replaced.
     */
    public SubtitlesSettingsDialogAction setIsTransliterationAvailable(
        boolean isTransliterationAvailable) {
      this.arguments.put("isTransliterationAvailable", isTransliterationAvailable);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Every key in this Bundle gets a value, the stored one or false, so the destination can
      // read all three flags.
      if (arguments.containsKey("isActiveChromecast")) {
        boolean isActiveChromecast = (boolean) arguments.get("isActiveChromecast");
        __result.putBoolean("isActiveChromecast", isActiveChromecast);
      } else {
        __result.putBoolean("isActiveChromecast", false);
      }
      // Read the same way as the other flags. With no entry under "isMashupAvailable", false is
      // written.
      if (arguments.containsKey("isMashupAvailable")) {
        boolean isMashupAvailable = (boolean) arguments.get("isMashupAvailable");
        __result.putBoolean("isMashupAvailable", isMashupAvailable);
      } else {
        __result.putBoolean("isMashupAvailable", false);
      }
      if (arguments.containsKey("isTransliterationAvailable")) {
        boolean isTransliterationAvailable = (boolean) arguments.get("isTransliterationAvailable");
        __result.putBoolean("isTransliterationAvailable", isTransliterationAvailable);
      } else {
        __result.putBoolean("isTransliterationAvailable", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_playerFragment_to_subtitlesSettingsDialogFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsActiveChromecast() {
      // Returns false for an unset key, matching the Bundle default.
      return arguments.containsKey("isActiveChromecast") ? (boolean) arguments.get("isActiveChromecast") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMashupAvailable() {
      return arguments.containsKey("isMashupAvailable") ? (boolean) arguments.get("isMashupAvailable") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsTransliterationAvailable() {
      return arguments.containsKey("isTransliterationAvailable") ? (boolean) arguments.get("isTransliterationAvailable") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      SubtitlesSettingsDialogAction that = (SubtitlesSettingsDialogAction) object;
      // Compares presence and then value for each of the three flags. A flag set to false is
      // therefore unequal to the same flag left unset.
      if (arguments.containsKey("isActiveChromecast") != that.arguments.containsKey("isActiveChromecast")) {
        return false;
      }
      if (getIsActiveChromecast() != that.getIsActiveChromecast()) {
        return false;
      }
      if (arguments.containsKey("isMashupAvailable") != that.arguments.containsKey("isMashupAvailable")) {
        return false;
      }
      if (getIsMashupAvailable() != that.getIsMashupAvailable()) {
        return false;
      }
      if (arguments.containsKey("isTransliterationAvailable") != that.arguments.containsKey("isTransliterationAvailable")) {
        return false;
      }
      if (getIsTransliterationAvailable() != that.getIsTransliterationAvailable()) {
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
      // Each flag adds 1 or 0 before the next multiply by 31. For example, only isActiveChromecast
      // true gives 31 * 1 + 1 = 32, then 992, then 30752, before the action id is folded in.
      result = 31 * result + (getIsActiveChromecast() ? 1 : 0);
      result = 31 * result + (getIsMashupAvailable() ? 1 : 0);
      result = 31 * result + (getIsTransliterationAvailable() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPlayerFragmentToSubtitlesSettingsDialogFragment(actionId=" + getActionId() + "){isActiveChromecast=" + getIsActiveChromecast() + ", isMashupAvailable=" + getIsMashupAvailable() + ", isTransliterationAvailable=" + getIsTransliterationAvailable() + "}";
    }
  }

  public static class UpgradeToPremiumDialogAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private UpgradeToPremiumDialogAction(int source) {
      // The int is stored as given, with no range check, and passed on unchanged by getArguments.
      this.arguments.put("source", source);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("source")) {
        int source = (int) arguments.get("source");
        __result.putInt("source", source);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_playerFragment_to_upgradeToPremiumDialogFragment;
    }

    @SuppressWarnings("unchecked")
    public int getSource() {
      // The constructor puts "source" on every instance, so this cast never meets a missing key.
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
      UpgradeToPremiumDialogAction that = (UpgradeToPremiumDialogAction) object;
      // There is one argument, so equality comes down to the source value and the action id.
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
      // With source 3 the hash is 31 * (31 * 1 + 3) + actionId, which is 1054 + actionId.
      result = 31 * result + getSource();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPlayerFragmentToUpgradeToPremiumDialogFragment(actionId=" + getActionId() + PcWvZ.rtjJzNuM + getSource() + "}";
    }
  }

  public static class WordDetailsDialogAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private WordDetailsDialogAction(DictionaryWord dictionaryWord) {
      // Any value is stored, including null, because this constructor does no null check.
      this.arguments.put("dictionaryWord", dictionaryWord);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("dictionaryWord")) {
        DictionaryWord dictionaryWord = (DictionaryWord) arguments.get("dictionaryWord");
        // A null word passes the null test, so it is written with putParcelable as a null entry,
        // whether or not DictionaryWord implements Parcelable. A non-null word follows the
        // class-based Parcelable-then-Serializable choice.
        if (Parcelable.class.isAssignableFrom(DictionaryWord.class) || dictionaryWord == null) {
          __result.putParcelable("dictionaryWord", (Parcelable) Parcelable.class.cast(dictionaryWord));
        } else if (Serializable.class.isAssignableFrom(DictionaryWord.class)) {
          __result.putSerializable("dictionaryWord", (Serializable) Serializable.class.cast(dictionaryWord));
        } else {
          throw new UnsupportedOperationException(DictionaryWord.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_playerFragment_to_wordDetailsDialogFragment;
    }

    @SuppressWarnings("unchecked")
    public DictionaryWord getDictionaryWord() {
      // Returns whatever the factory stored, which may be null.
      return (DictionaryWord) arguments.get("dictionaryWord");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      WordDetailsDialogAction that = (WordDetailsDialogAction) object;
      if (arguments.containsKey("dictionaryWord") != that.arguments.containsKey("dictionaryWord")) {
        return false;
      }
      // This comparison handles null on both sides, so two actions that both hold a null word are
      // equal.
      if (getDictionaryWord() != null ? !getDictionaryWord().equals(that.getDictionaryWord()) : that.getDictionaryWord() != null) {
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
      // A null word adds 0 before the action id is folded in, which is consistent with the
      // null-safe equals.
      result = 31 * result + (getDictionaryWord() != null ? getDictionaryWord().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPlayerFragmentToWordDetailsDialogFragment(actionId=" + getActionId() + "){dictionaryWord=" + getDictionaryWord() + "}";
    }
  }

  public static class WordListDialogAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private WordListDialogAction(int showId, int episodeId) {
      // Both ids are put by the constructor, so every instance has both keys, in the same showId,
      // episodeId order as the factory parameters.
      this.arguments.put("showId", showId);
      this.arguments.put("episodeId", episodeId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys are copied only when present. The constructor sets both, so each Bundle this
      // action builds contains showId and episodeId.
      if (arguments.containsKey("showId")) {
        int showId = (int) arguments.get("showId");
        __result.putInt("showId", showId);
      }
      if (arguments.containsKey("episodeId")) {
        int episodeId = (int) arguments.get("episodeId");
        __result.putInt("episodeId", episodeId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_playerFragment_to_wordListDialogFragment;
    }

    @SuppressWarnings("unchecked")
    public int getShowId() {
      // The unboxing cast finds a value because the constructor stored it.
      return (int) arguments.get("showId");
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
      WordListDialogAction that = (WordListDialogAction) object;
      // Presence checks always match for two factory-built instances, so equality comes down to
      // the two ids and the action id.
      if (arguments.containsKey("showId") != that.arguments.containsKey("showId")) {
        return false;
      }
      if (getShowId() != that.getShowId()) {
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
      // With showId 2 and episodeId 3 the running result is 31 * 1 + 2 = 33, then 31 * 33 + 3 =
      // 1026, and finally 31 * 1026 + actionId.
      result = 31 * result + getShowId();
      result = 31 * result + getEpisodeId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the two ids in field order. Both are present on every instance, so toString never
      // meets a missing key.
      return "ActionPlayerFragmentToWordListDialogFragment(actionId=" + getActionId() + "){showId=" + getShowId() + ", episodeId=" + getEpisodeId() + "}";
    }
  }
}
