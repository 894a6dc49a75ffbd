/*
 * Builds NavDirections objects for the navigation actions that start at the music catalog screen:
 * search, an artist, a playlist, the profile, a premium popup and the player graph. Except for the
 * profile, each direction uses the same pattern as the artist screen's directions. Arguments are
 * held in a private HashMap, copied into a new Bundle by getArguments and paired with a fixed
 * resource action id. The profile action uses the navigation library's ActionOnlyNavDirections,
 * which carries only an action id. Search takes an optional boolean that is written as false when
 * unset, and playlist takes an optional gradientPosition that is written as 0.
 */
package com.cyreza.presentation.music.catalog;

import android.os.Bundle;
import android.os.Parcelable;

import com.cyreza.android.stg.R;
import com.cyreza.presentation.home.player.models.PlayerContent;
import com.microsoft.clarity.P8.vD.yKRp;
import androidx.navigation.NavDirections;
import com.microsoft.clarity.v8.QiC.VKdOgyc;

import java.io.Serializable;
import java.util.HashMap;

public abstract class MusicCatalogFragmentDirections {

  /**
   * Takes no arguments; isMusic can be added afterwards through setIsMusic.
   */
  public static ActionMusicCatalogFragmentToSearchFragment actionMusicCatalogFragmentToSearchFragment(
      ) {
    return new ActionMusicCatalogFragmentToSearchFragment();
  }

  public static ActionMusicCatalogFragmentToMusicArtistFragment actionMusicCatalogFragmentToMusicArtistFragment(
      String slug) {
    return new ActionMusicCatalogFragmentToMusicArtistFragment(slug);
  }

  public static ActionMusicCatalogFragmentToMusicPlaylistFragment actionMusicCatalogFragmentToMusicPlaylistFragment(
      String slug) {
    return new ActionMusicCatalogFragmentToMusicPlaylistFragment(slug);
  }

  /**
   * Has no argument class of its own: ActionOnlyNavDirections holds only the action id and
   * supplies an empty arguments Bundle.
   */
  public static NavDirections actionMusicCatalogFragmentToProfile(
      ) {
    return new androidx.navigation.ActionOnlyNavDirections(R.id.action_musicCatalogFragment_to_profile);
  }

  /**
   * The status is passed straight to the constructor, which accepts any int.
   */
  public static ActionMusicCatalogFragmentToUpdateToPremiumRecommendationPopup actionMusicCatalogFragmentToUpdateToPremiumRecommendationPopup(
      int status) {
    return new ActionMusicCatalogFragmentToUpdateToPremiumRecommendationPopup(status);
  }

  /**
   * A null playerContent throws IllegalArgumentException from the constructor; isMusicCatalog is
   * stored as given.
   */
  public static ActionMusicCatalogFragmentToPlayerGraph actionMusicCatalogFragmentToPlayerGraph(
      PlayerContent playerContent, boolean isMusicCatalog) {
    return new ActionMusicCatalogFragmentToPlayerGraph(playerContent, isMusicCatalog);
  }

  public static class ActionMusicCatalogFragmentToSearchFragment implements NavDirections {
    /**
     * Starts empty; only setIsMusic adds an entry.
     */
    private final HashMap arguments = new HashMap();

    private ActionMusicCatalogFragmentToSearchFragment() {
    }

    /**
     * Returns this for chaining; calling it again replaces the stored value.
     */
    public ActionMusicCatalogFragmentToSearchFragment setIsMusic(boolean isMusic) {
      this.arguments.put("isMusic", isMusic);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The map lookup and the Bundle key both use this single constant key, so the value is read
      // and written under one name.
      String key = yKRp.BPGEDEWoMvjAw;
      if (arguments.containsKey(key)) {
        boolean value = (boolean) arguments.get(key);
        __result.putBoolean(key, value);
      } else {
        __result.putBoolean(key, false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_musicCatalogFragment_to_searchFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMusic() {
      return (boolean) arguments.get(VKdOgyc.mRPXsw);
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMusicCatalogFragmentToSearchFragment that = (ActionMusicCatalogFragmentToSearchFragment) object;
      if (arguments.containsKey("isMusic") != that.arguments.containsKey("isMusic")) {
        return false;
      }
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
      // Worked example: with isMusic true, result is 31 * 1 + 1 = 32, then 32 * 31 + the action
      // id.
      result = 31 * result + (getIsMusic() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMusicCatalogFragmentToSearchFragment(actionId=" + getActionId() + "){"
        + "isMusic=" + getIsMusic()
        + "}";
    }
  }

  public static class ActionMusicCatalogFragmentToMusicArtistFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * A required slug; null throws here before anything is stored.
     */
    private ActionMusicCatalogFragmentToMusicArtistFragment(String slug) {
      if (slug == null) {
        throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("slug", slug);
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true for this class, because the constructor stores slug unconditionally.
      if (arguments.containsKey("slug")) {
        String slug = (String) arguments.get("slug");
        __result.putString("slug", slug);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_musicCatalogFragment_to_musicArtistFragment;
    }

    @SuppressWarnings("unchecked")
    public String getSlug() {
      return (String) arguments.get("slug");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMusicCatalogFragmentToMusicArtistFragment that = (ActionMusicCatalogFragmentToMusicArtistFragment) object;
      if (arguments.containsKey("slug") != that.arguments.containsKey("slug")) {
        return false;
      }
      // Strings are compared with equals, so two separately built directions with the same slug
      // text are equal.
      if (getSlug() != null ? !getSlug().equals(that.getSlug()) : that.getSlug() != null) {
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
      result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMusicCatalogFragmentToMusicArtistFragment(actionId=" + getActionId() + "){"
        + "slug=" + getSlug()
        + "}";
    }
  }

  public static class ActionMusicCatalogFragmentToMusicPlaylistFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Same rules as the artist-screen playlist direction: the slug is required and
     * gradientPosition is optional.
     */
    private ActionMusicCatalogFragmentToMusicPlaylistFragment(String slug) {
      if (slug == null) {
        throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("slug", slug);
    }

    /**
     * Chainable setter; the last value set is the one getArguments and equals see.
     */
    public ActionMusicCatalogFragmentToMusicPlaylistFragment setGradientPosition(
        int gradientPosition) {
      this.arguments.put("gradientPosition", gradientPosition);
      return this;
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("slug")) {
        String slug = (String) arguments.get("slug");
        __result.putString("slug", slug);
      }
      // Writes 0 when no position was set, so the destination reads a defined int either way.
      if (arguments.containsKey("gradientPosition")) {
        int gradientPosition = (int) arguments.get("gradientPosition");
        __result.putInt("gradientPosition", gradientPosition);
      } else {
        __result.putInt("gradientPosition", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_musicCatalogFragment_to_musicPlaylistFragment;
    }

    @SuppressWarnings("unchecked")
    public String getSlug() {
      return (String) arguments.get("slug");
    }

    @SuppressWarnings("unchecked")
    public int getGradientPosition() {
      // Unboxes the Integer that setGradientPosition stored in the map.
      return (int) arguments.get("gradientPosition");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMusicCatalogFragmentToMusicPlaylistFragment that = (ActionMusicCatalogFragmentToMusicPlaylistFragment) object;
      if (arguments.containsKey("slug") != that.arguments.containsKey("slug")) {
        return false;
      }
      if (getSlug() != null ? !getSlug().equals(that.getSlug()) : that.getSlug() != null) {
        return false;
      }
      // Presence of gradientPosition is compared before its value, so two directions differ if
      // only one had the setter called.
      if (arguments.containsKey("gradientPosition") != that.arguments.containsKey("gradientPosition")) {
        return false;
      }
      if (getGradientPosition() != that.getGradientPosition()) {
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
      result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
      // Worked example: with gradientPosition 2 and a slug hash h, result goes 31 + h, then (31 +
      // h) * 31 + 2, then that times 31 plus the action id.
      result = 31 * result + getGradientPosition();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMusicCatalogFragmentToMusicPlaylistFragment(actionId=" + getActionId() + "){"
        + "slug=" + getSlug()
        + ", gradientPosition=" + getGradientPosition()
        + "}";
    }
  }

  public static class ActionMusicCatalogFragmentToUpdateToPremiumRecommendationPopup implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMusicCatalogFragmentToUpdateToPremiumRecommendationPopup(int status) {
      // Autoboxes status into the map, which getArguments and getStatus then read back.
      this.arguments.put("status", status);
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true, since the constructor stores status unconditionally.
      if (arguments.containsKey("status")) {
        int status = (int) arguments.get("status");
        __result.putInt("status", status);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_musicCatalogFragment_to_updateToPremiumRecommendationPopup;
    }

    @SuppressWarnings("unchecked")
    public int getStatus() {
      return (int) arguments.get("status");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMusicCatalogFragmentToUpdateToPremiumRecommendationPopup that = (ActionMusicCatalogFragmentToUpdateToPremiumRecommendationPopup) object;
      if (arguments.containsKey("status") != that.arguments.containsKey("status")) {
        return false;
      }
      if (getStatus() != that.getStatus()) {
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
      // Worked example: status 0 gives 31 * 1 + 0 = 31, then 31 * 31 + the action id.
      result = 31 * result + getStatus();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMusicCatalogFragmentToUpdateToPremiumRecommendationPopup(actionId=" + getActionId() + "){"
        + "status=" + getStatus()
        + "}";
    }
  }

  public static class ActionMusicCatalogFragmentToPlayerGraph implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores both arguments after the null check on playerContent; the boolean is autoboxed.
     */
    private ActionMusicCatalogFragmentToPlayerGraph(PlayerContent playerContent,
        boolean isMusicCatalog) {
      if (playerContent == null) {
        throw new IllegalArgumentException("Argument \"playerContent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("playerContent", playerContent);
      this.arguments.put("isMusicCatalog", isMusicCatalog);
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("playerContent")) {
        PlayerContent playerContent = (PlayerContent) arguments.get("playerContent");
        // Parcelable is tried first, based on the declared class PlayerContent; a null value would
        // also go this way, because Class.cast lets null pass.
        if (Parcelable.class.isAssignableFrom(PlayerContent.class) || playerContent == null) {
          __result.putParcelable("playerContent", (Parcelable) Parcelable.class.cast(playerContent));
        } else if (Serializable.class.isAssignableFrom(PlayerContent.class)) {
          __result.putSerializable("playerContent", (Serializable) Serializable.class.cast(playerContent));
        } else {
          // Thrown lazily from getArguments when PlayerContent implements neither serialization
          // interface, not when the direction is built.
          throw new UnsupportedOperationException(PlayerContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isMusicCatalog")) {
        boolean isMusicCatalog = (boolean) arguments.get("isMusicCatalog");
        __result.putBoolean("isMusicCatalog", isMusicCatalog);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_musicCatalogFragment_to_player_graph;
    }

    @SuppressWarnings("unchecked")
    public PlayerContent getPlayerContent() {
      return (PlayerContent) arguments.get("playerContent");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMusicCatalog() {
      // Unboxes the value the constructor always stores.
      return (boolean) arguments.get("isMusicCatalog");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMusicCatalogFragmentToPlayerGraph that = (ActionMusicCatalogFragmentToPlayerGraph) object;
      if (arguments.containsKey("playerContent") != that.arguments.containsKey("playerContent")) {
        return false;
      }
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
      result = 31 * result + (getPlayerContent() != null ? getPlayerContent().hashCode() : 0);
      // The boolean contributes 1 for true or 0 for false to the running hash.
      result = 31 * result + (getIsMusicCatalog() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMusicCatalogFragmentToPlayerGraph(actionId=" + getActionId() + "){"
        + "playerContent=" + getPlayerContent()
        + ", isMusicCatalog=" + getIsMusicCatalog()
        + "}";
    }
  }
}
