/*
 * Defines the navigation actions that leave the search screen: to filter results, carrying a
 * selected-filter model and an optional music flag; to the player graph, carrying player content;
 * and to show details, carrying an integer show id. Each static factory calls a private
 * constructor that stores the required value in a per-action HashMap and rejects null for object
 * arguments. An optional value is added afterwards through a chained setter. getArguments turns
 * each map into a Bundle for androidx Navigation, writing false for a boolean argument that was
 * never set, and equals, hashCode and toString read the maps through the typed getters.
 */
package com.cyreza.presentation.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.compose.ui.modifier.Zn.ZKpdzAJdaJvFD;

import com.cyreza.android.stg.R;
import com.cyreza.presentation.home.player.models.PlayerContent;
import com.cyreza.presentation.search.model.SelectedFilterModel;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public abstract class SearchDirections {
  /**
   * Only the filters are required here; isMusic can be added afterwards by calling setIsMusic on
   * the returned action.
   */
  public static SearchToFilterResultsAction toFilterResults(
      SelectedFilterModel selectedFilters) {
    return new SearchToFilterResultsAction(selectedFilters);
  }

  public static SearchToPlayerGraphAction toPlayerGraph(PlayerContent playerContent) {
    return new SearchToPlayerGraphAction(playerContent);
  }

  /**
   * show is a primitive int, so there is no null check and any value, including zero or a negative
   * number, is accepted.
   */
  public static SearchToShowDetailsAction toShowDetails(int show) {
    return new SearchToShowDetailsAction(show);
  }

  public static class SearchToFilterResultsAction implements NavDirections {
    /**
     * Holds each argument under its name; getArguments, the getters and equals all read from it
     * using fixed string keys.
     */
    private final HashMap arguments = new HashMap();

    private SearchToFilterResultsAction(SelectedFilterModel selectedFilters) {
      if (selectedFilters == null) {
        throw new IllegalArgumentException("Argument \"selectedFilters\" is marked as non-null "
            + "but was passed a null value.");
      }
      // The filters are stored under the key held in ZKpdzAJdaJvFD.QyU, while getArguments,
      // getSelectedFilters and equals look them up under "selectedFilters", so the two keys must
      // agree for the filters to be found.
      this.arguments.put(ZKpdzAJdaJvFD.QyU, selectedFilters);
    }

    /**
     * Returns this so the call can be chained onto toFilterResults; a second call overwrites the
     * earlier value, and the boolean is autoboxed into the map.
     */
    public SearchToFilterResultsAction setIsMusic(boolean isMusic) {
      this.arguments.put("isMusic", isMusic);
      return this;
    }

    // Builds the argument bundle for this navigation action.
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectedFilters")) {
        SelectedFilterModel selectedFilters = (SelectedFilterModel) arguments.get("selectedFilters");
        // The storage type is chosen from the declared SelectedFilterModel class, so the runtime
        // object cannot change the branch, and a null value would go to putParcelable.
        if (Parcelable.class.isAssignableFrom(SelectedFilterModel.class) || selectedFilters == null) {
          __result.putParcelable("selectedFilters", Parcelable.class.cast(selectedFilters));
        } else if (Serializable.class.isAssignableFrom(SelectedFilterModel.class)) {
          __result.putSerializable("selectedFilters", Serializable.class.cast(selectedFilters));
        } else {
          throw new UnsupportedOperationException(SelectedFilterModel.class.getName() + " must "
              + "implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // isMusic is optional; if setIsMusic was never called, the bundle still gets an explicit
      // false, so the receiving screen finds the key either way.
      if (arguments.containsKey("isMusic")) {
        boolean isMusic = (boolean) arguments.get("isMusic");
        __result.putBoolean("isMusic", isMusic);
      } else {
        __result.putBoolean("isMusic", false);
      }
      return __result;
    }

    // Navigation action id.
    @Override
    public int getActionId() {
      return R.id.action_searchFragment_to_filterResultsFragment;
    }

    public SelectedFilterModel getSelectedFilters() {
      return (SelectedFilterModel) arguments.get("selectedFilters");
    }

    /**
     * Unboxes the stored value, or returns the default false when setIsMusic was never called.
     */
    public boolean getIsMusic() {
      return arguments.containsKey("isMusic") && (boolean) arguments.get("isMusic");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      SearchToFilterResultsAction that = (SearchToFilterResultsAction) object;
      if (arguments.containsKey("selectedFilters") != that.arguments.containsKey("selectedFilters")) {
        return false;
      }
      if (getSelectedFilters() != null ? !getSelectedFilters().equals(that.getSelectedFilters()) : that.getSelectedFilters() != null) {
        return false;
      }
      // Presence is compared before value, so an action with isMusic explicitly set to false is
      // not equal to one where it was never set, even though both read false and both hash the
      // same.
      if (arguments.containsKey("isMusic") != that.arguments.containsKey("isMusic")) {
        return false;
      }
      // An isMusic that was never set is read as false by getIsMusic.
      if (getIsMusic() != that.getIsMusic()) {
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
      // The filters hash is folded in first: a hash of 4 gives 31*1+4=35, a true isMusic then
      // gives 31*35+1=1086, and the last step adds the action id to 31*1086.
      result = 31 * result + (getSelectedFilters() != null ? getSelectedFilters().hashCode() : 0);
      // Boolean hashed as 1 or 0; an unset isMusic counts as false, as in getIsMusic.
      result = 31 * result + (getIsMusic() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFragmentToFilterResultsFragment(actionId=" + getActionId() + "){"
          + "selectedFilters=" + getSelectedFilters()
          + ", isMusic=" + getIsMusic()
          + "}";
    }
  }

  public static class SearchToPlayerGraphAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private SearchToPlayerGraphAction(PlayerContent playerContent) {
      // Null is rejected before storing, so getPlayerContent returns non-null for any action built
      // through toPlayerGraph.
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
        // Parcelable storage is chosen from the declared PlayerContent type; Serializable is the
        // fallback, and any other type throws when the bundle is built.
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
      return R.id.action_searchFragment_to_player_graph;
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
      SearchToPlayerGraphAction that = (SearchToPlayerGraphAction) object;
      // Both instances hold playerContent from their constructors, so in practice the comparison
      // rests on content equality and the action id.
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
      // With a content hash of 10, this gives 31*1+10=41, and the next step adds the action id to
      // 31*41=1271.
      result = 31 * result + (getPlayerContent() != null ? getPlayerContent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFragmentToPlayerGraph(actionId=" + getActionId() + "){"
          + "playerContent=" + getPlayerContent()
          + "}";
    }
  }

  public static class SearchToShowDetailsAction implements NavDirections {
    private final HashMap arguments = new HashMap();

    private SearchToShowDetailsAction(int show) {
      // The int is boxed to an Integer in the map, and getShow unboxes it; this relies on this put
      // having happened for every instance.
      this.arguments.put("show", show);
    }

    // Builds the argument bundle for this navigation action.
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("show")) {
        int show = (int) arguments.get("show");
        __result.putInt("show", show);
      }
      // No method of this class stores openedFromPush, so the else branch runs and the bundle
      // receives false.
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
      return R.id.action_searchFragment_to_showDetailsFragment;
    }

    public int getShow() {
      // The cast unboxes the Integer stored by the constructor, so the key is present for every
      // instance.
      return (int) arguments.get("show");
    }

    /**
     * No value is ever put for openedFromPush in this class, so this returns the default false.
     */
    public boolean getOpenedFromPush() {
      return arguments.containsKey("openedFromPush") && (boolean) arguments.get("openedFromPush");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      SearchToShowDetailsAction that = (SearchToShowDetailsAction) object;
      // Both instances always hold "show" because the constructor puts it, so equality then
      // depends on the int value and the flag.
      if (arguments.containsKey("show") != that.arguments.containsKey("show")) {
        return false;
      }
      if (getShow() != that.getShow()) {
        return false;
      }
      if (arguments.containsKey("openedFromPush") != that.arguments.containsKey("openedFromPush")) {
        return false;
      }
      // Reaches getOpenedFromPush(), which reads the never-stored openedFromPush as false.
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
      // getOpenedFromPush() below reads the absent value as false, as in equals and toString.
      result = 31 * result + getShow();
      result = 31 * result + (getOpenedFromPush() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFragmentToShowDetailsFragment(actionId=" + getActionId() + "){"
          + "show=" + getShow()
          + ", openedFromPush=" + getOpenedFromPush()
          + "}";
    }
  }
}
