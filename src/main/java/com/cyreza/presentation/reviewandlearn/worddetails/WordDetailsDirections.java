/*
 * Builds the two navigation actions that lead out of the word-details dialog. One carries no
 * arguments. The other carries a single ShowPlayerContent, which it holds in a map under the key
 * "playerContent" and writes into a Bundle when the navigation library asks for its arguments. Two
 * player actions compare equal when their content and action id are equal.
 */
package com.cyreza.presentation.reviewandlearn.worddetails;

import android.os.Bundle;
import android.os.Parcelable;

import com.cyreza.android.stg.R;
import com.cyreza.presentation.home.player.models.ShowPlayerContent;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public abstract class WordDetailsDirections {

  /**
   * Returns an action made of the resource id alone, so its argument Bundle is empty.
   */
  public static NavDirections actionToSrsInfo() {
    return new androidx.navigation.ActionOnlyNavDirections(R.id.action_wordDetailsDialogFragment_to_srsInfoDialogFragment);
  }

  public static WordDetailsToPlayerAction actionToPlayer(
      ShowPlayerContent showPlayerContent) {
    return new WordDetailsToPlayerAction(showPlayerContent);
  }

  public static class WordDetailsToPlayerAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so callers must go through actionToPlayer; a null content throws here instead of
     * when the Bundle is built.
     */
    private WordDetailsToPlayerAction(ShowPlayerContent showPlayerContent) {

      if (showPlayerContent == null) {
        throw new IllegalArgumentException("Argument \"playerContent\" is marked as non-null but was passed a null value.");
      }
      arguments.put("playerContent", showPlayerContent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("playerContent")) {
        ShowPlayerContent playerContent = (ShowPlayerContent) arguments.get("playerContent");
        // The test is on the declared class, not the instance: if ShowPlayerContent implements
        // Parcelable the value goes in as a Parcelable, otherwise it falls back to Serializable,
        // and a class that is neither throws only when navigation reads the arguments.
        if (Parcelable.class.isAssignableFrom(ShowPlayerContent.class) || playerContent == null) {
          __result.putParcelable("playerContent", Parcelable.class.cast(playerContent));
        } else if (Serializable.class.isAssignableFrom(ShowPlayerContent.class)) {
          __result.putSerializable("playerContent", Serializable.class.cast(playerContent));
        } else {
          throw new UnsupportedOperationException(ShowPlayerContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_wordDetailsDialogFragment_to_player;
    }

    @SuppressWarnings("unchecked")
    public ShowPlayerContent getPlayerContent() {
      return (ShowPlayerContent) arguments.get("playerContent");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      WordDetailsToPlayerAction that = (WordDetailsToPlayerAction) object;
      // The actions differ if only one of them holds the key; after that the content is compared
      // null-safely, then the fixed action id.
      if (arguments.containsKey("playerContent") != that.arguments.containsKey("playerContent")) {
        return false;
      }
      if (getPlayerContent() != null ? !getPlayerContent().equals(that.getPlayerContent()) : that.getPlayerContent() != null) {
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
      // Folds in the content hash and the action id with the usual 31 multiplier; null content
      // counts as 0, which keeps this in step with equals.
      result = 31 * result + (getPlayerContent() != null ? getPlayerContent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWordDetailsDialogFragmentToPlayer(actionId=" + getActionId() + "){"
          + "playerContent=" + getPlayerContent()
          + "}";
    }
  }
}
