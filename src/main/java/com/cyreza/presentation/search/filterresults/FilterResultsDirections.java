/*
 * Defines the navigation actions that leave the filter-results screen: one to the player graph,
 * carrying player content, and one to show details, carrying an integer show id. Each static
 * factory calls a private constructor that stores its value in a per-action HashMap, and a null
 * player content is rejected. getArguments converts that map into a Bundle for androidx
 * Navigation, writing false for an openedFromPush that was never set, and getActionId supplies the
 * destination id. equals, hashCode and toString read the values back through the typed getters.
 */
package com.cyreza.presentation.search.filterresults;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.legacy.widget.ICSI.ZboiVZl;

import com.cyreza.android.stg.R;
import com.cyreza.presentation.home.player.models.PlayerContent;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public abstract class FilterResultsDirections {
  /**
   * Throws IllegalArgumentException for null content, before any action object is returned.
   */
  public static FilterResultsToPlayerGraphAction toPlayerGraph(
      PlayerContent playerContent) {
    return new FilterResultsToPlayerGraphAction(playerContent);
  }

  public static FilterResultsToShowDetailsAction toShowDetails(int show) {
    return new FilterResultsToShowDetailsAction(show);
  }

  public static class FilterResultsToPlayerGraphAction implements NavDirections {
    /**
     * Maps argument name to value; the getters, getArguments and equals all use the same string
     * keys.
     */
    private final HashMap arguments = new HashMap();

    private FilterResultsToPlayerGraphAction(PlayerContent playerContent) {
      if (playerContent == null) {
        throw new IllegalArgumentException("Argument \"playerContent\" is marked as non-null but "
            + "was passed a null value.");
      }
      this.arguments.put("playerContent", playerContent);
    }

    // Builds the argument bundle for this navigation action.
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("playerContent")) {
        PlayerContent playerContent = (PlayerContent) arguments.get("playerContent");
        // Parcelable storage is chosen from the declared PlayerContent type, so the runtime object
        // cannot change the branch; Serializable is the fallback, and any other type throws when
        // the bundle is built.
        if (Parcelable.class.isAssignableFrom(PlayerContent.class) || playerContent == null) {
          __result.putParcelable("playerContent", Parcelable.class.cast(playerContent));
        } else if (Serializable.class.isAssignableFrom(PlayerContent.class)) {
          __result.putSerializable("playerContent", Serializable.class.cast(playerContent));
        } else {
          throw new UnsupportedOperationException(PlayerContent.class.getName() + " must "
              + "implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    // Navigation action id.
    @Override
    public int getActionId() {
      return R.id.action_filterResultsFragment_to_player_graph;
    }

    public PlayerContent getPlayerContent() {
      return (PlayerContent) arguments.get("playerContent");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      FilterResultsToPlayerGraphAction that = (FilterResultsToPlayerGraphAction) object;
      // Key presence is compared first, then the content by equals, with null matching only null,
      // and finally the constant action id.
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
      // A content hash of -1 gives 31*1-1=30, and the next step adds the action id to 31*30=930,
      // with int overflow wrapping.
      result = 31 * result + (getPlayerContent() != null ? getPlayerContent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text between the action id and the player content comes from the constant
      // ZboiVZl.vXWQOmBRP, so this output format depends on that constant.
      return "ActionFilterResultsFragmentToPlayerGraph(actionId=" + getActionId() + ZboiVZl.vXWQOmBRP
          + getPlayerContent()
          + "}";
    }
  }

  public static class FilterResultsToShowDetailsAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private FilterResultsToShowDetailsAction(int show) {
      // show is boxed into the map as given; as a primitive, it needs no null check, and zero or
      // negative values are kept.
      this.arguments.put("show", show);
    }

    // Builds the argument bundle for this navigation action.
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor puts "show" for every instance, so this branch runs and the bundle
      // receives the int.
      if (arguments.containsKey("show")) {
        int show = (int) arguments.get("show");
        __result.putInt("show", show);
      }
      // No method here stores openedFromPush, so the else branch supplies false to the bundle.
      if (arguments.containsKey("openedFromPush")) {
        boolean openedFromPush = (boolean) arguments.get("openedFromPush");
        __result.putBoolean("openedFromPush", openedFromPush);
      } else {
        __result.putBoolean("openedFromPush", false);
      }
      return __result;
    }

    // Navigation action id.
    @Override
    public int getActionId() {
      return R.id.action_filterResultsFragment_to_showDetailsFragment;
    }

    public int getShow() {
      // Unboxes the Integer that the constructor stored, so the key is present for every instance.
      return (int) arguments.get("show");
    }

    public boolean getOpenedFromPush() {
      return (boolean) arguments.get("openedFromPush");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      FilterResultsToShowDetailsAction that = (FilterResultsToShowDetailsAction) object;
      // The constructor fills "show" in both instances, so this presence check passes and the int
      // comparison below decides.
      if (arguments.containsKey("show") != that.arguments.containsKey("show")) {
        return false;
      }
      if (getShow() != that.getShow()) {
        return false;
      }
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
      // The show id is folded in first: show 7 gives 31*1+7=38 before the flag and the action id
      // are added.
      result = 31 * result + getShow();
      result = 31 * result + (getOpenedFromPush() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFilterResultsFragmentToShowDetailsFragment(actionId=" + getActionId() + "){"
          + "show=" + getShow()
          + ", openedFromPush=" + getOpenedFromPush()
          + "}";
    }
  }
}
