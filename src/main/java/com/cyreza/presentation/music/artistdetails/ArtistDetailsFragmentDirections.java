/*
 * Builds NavDirections objects for the navigation actions that start at the artist screen: the
 * same screen again with another slug, a playlist, the player graph, and a premium popup that
 * takes a status. Each direction keeps its arguments in a private HashMap keyed by argument name.
 * getArguments copies those entries into a new Bundle under the same keys, and getActionId returns
 * a fixed generated resource id. Constructors throw IllegalArgumentException on a null required
 * reference argument. The optional gradientPosition is set through a chained setter and written to
 * the Bundle as 0 when absent. equals and hashCode use argument presence, argument values and the
 * action id.
 */
package com.cyreza.presentation.music.artistdetails;

import android.os.Bundle;
import android.os.Parcelable;

import com.cyreza.android.stg.R;
import com.cyreza.presentation.home.player.models.PlayerContent;
import com.microsoft.clarity.Lb.AJ.DyhjVJLNZlSbi;
import androidx.navigation.NavDirections;
import com.microsoft.clarity.i9.FuSc.pjHSGxbL;

import java.io.Serializable;
import java.util.HashMap;

public abstract class ArtistDetailsFragmentDirections {

  /**
   * Returns a direction that reopens this same destination with a different slug; a null slug
   * throws IllegalArgumentException from the constructor.
   */
  public static ActionMusicArtistFragmentSelf actionMusicArtistFragmentSelf(
      String slug) {
    return new ActionMusicArtistFragmentSelf(slug);
  }

  public static ActionMusicArtistFragmentToMusicPlaylistFragment actionMusicArtistFragmentToMusicPlaylistFragment(
      String slug) {
    return new ActionMusicArtistFragmentToMusicPlaylistFragment(slug);
  }

  public static ActionMusicArtistFragmentToPlayerGraph actionMusicArtistFragmentToPlayerGraph(
      PlayerContent playerContent, boolean isMusicCatalog) {
    return new ActionMusicArtistFragmentToPlayerGraph(playerContent, isMusicCatalog);
  }

  public static ActionMusicArtistFragmentToUpdateToPremiumRecommendationPopup actionMusicArtistFragmentToUpdateToPremiumRecommendationPopup(
      int status) {
    return new ActionMusicArtistFragmentToUpdateToPremiumRecommendationPopup(status);
  }

  public static class ActionMusicArtistFragmentSelf implements NavDirections {
    /**
     * A raw map with boxed values; its keys are the same strings that getArguments uses as Bundle
     * keys.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The only check on slug happens here; getArguments and getSlug read the map without checking
     * it again.
     */
    private ActionMusicArtistFragmentSelf(String slug) {
      if (slug == null) {
        throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("slug", slug);
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // This is always true for this class, because the constructor always stores slug and nothing
      // removes it.
      if (arguments.containsKey("slug")) {
        String slug = (String) arguments.get("slug");
        __result.putString("slug", slug);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_musicArtistFragment_self;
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
      // The comparison uses getClass rather than instanceof, so an instance of a subclass never
      // equals one of this class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMusicArtistFragmentSelf that = (ActionMusicArtistFragmentSelf) object;
      if (arguments.containsKey("slug") != that.arguments.containsKey("slug")) {
        return false;
      }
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
      // Worked example: for slug "abc" the hash is 96354, so result becomes 31 * 1 + 96354 =
      // 96385, and the next line gives 96385 * 31 + the action id.
      result = 31 * result + (getSlug() != null ? getSlug().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMusicArtistFragmentSelf(actionId=" + getActionId() + DyhjVJLNZlSbi.vdDvnlCHV
        + getSlug()
        + "}";
    }
  }

  public static class ActionMusicArtistFragmentToMusicPlaylistFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMusicArtistFragmentToMusicPlaylistFragment(String slug) {
      if (slug == null) {
        throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("slug", slug);
    }

    /**
     * Returns this so it can be chained, as in
     * actionMusicArtistFragmentToMusicPlaylistFragment(slug).setGradientPosition(2). A second call
     * overwrites the first value.
     */
    public ActionMusicArtistFragmentToMusicPlaylistFragment setGradientPosition(int gradientPosition) {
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
      // When no position was set, 0 is still written, so the Bundle built here carries a
      // gradientPosition every time.
      if (arguments.containsKey("gradientPosition")) {
        // Unboxes the Integer that setGradientPosition autoboxed into the map.
        int gradientPosition = (int) arguments.get("gradientPosition");
        __result.putInt("gradientPosition", gradientPosition);
      } else {
        __result.putInt("gradientPosition", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_musicArtistFragment_to_musicPlaylistFragment;
    }

    @SuppressWarnings("unchecked")
    public String getSlug() {
      return (String) arguments.get("slug");
    }

    /**
     * Unboxes from the map; if setGradientPosition was never called this returns 0, the same
     * fallback that a() uses.
     */
    @SuppressWarnings("unchecked")
    public int getGradientPosition() {
      return arguments.containsKey("gradientPosition") ? (int) arguments.get("gradientPosition") : 0;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMusicArtistFragmentToMusicPlaylistFragment that = (ActionMusicArtistFragmentToMusicPlaylistFragment) object;
      if (arguments.containsKey("slug") != that.arguments.containsKey("slug")) {
        return false;
      }
      if (getSlug() != null ? !getSlug().equals(that.getSlug()) : that.getSlug() != null) {
        return false;
      }
      // Presence is compared on its own line, so a direction given setGradientPosition(0) does not
      // equal one never given a position, even though both report 0 and produce the same hash.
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
      // Calls getGradientPosition, which yields 0 for an action whose gradient position was never
      // set, as equals sees too.
      result = 31 * result + getGradientPosition();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return pjHSGxbL.EBeizy + getActionId() + "){"
        + "slug=" + getSlug()
        + ", gradientPosition=" + getGradientPosition()
        + "}";
    }
  }

  public static class ActionMusicArtistFragmentToPlayerGraph implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The boolean is autoboxed into the map. Only playerContent is checked for null.
     */
    private ActionMusicArtistFragmentToPlayerGraph(PlayerContent playerContent,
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
        // The branch depends on the declared class PlayerContent, not on the runtime object. A
        // null value would also take the Parcelable branch, because Class.cast passes null
        // through; the constructor already rejects null.
        if (Parcelable.class.isAssignableFrom(PlayerContent.class) || playerContent == null) {
          __result.putParcelable("playerContent", (Parcelable) Parcelable.class.cast(playerContent));
        } else if (Serializable.class.isAssignableFrom(PlayerContent.class)) {
          __result.putSerializable("playerContent", (Serializable) Serializable.class.cast(playerContent));
        } else {
          // This failure happens when getArguments runs, not at construction, if PlayerContent is
          // neither Parcelable nor Serializable.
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
      return R.id.action_musicArtistFragment_to_player_graph;
    }

    @SuppressWarnings("unchecked")
    public PlayerContent getPlayerContent() {
      return (PlayerContent) arguments.get("playerContent");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMusicCatalog() {
      // The constructor always stores this key, so the unboxing here has a value to read.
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
      ActionMusicArtistFragmentToPlayerGraph that = (ActionMusicArtistFragmentToPlayerGraph) object;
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
      // The boolean is hashed as 1 or 0, so true adds 1 before the action id is folded in.
      result = 31 * result + (getIsMusicCatalog() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMusicArtistFragmentToPlayerGraph(actionId=" + getActionId() + "){"
        + "playerContent=" + getPlayerContent()
        + ", isMusicCatalog=" + getIsMusicCatalog()
        + "}";
    }
  }

  public static class ActionMusicArtistFragmentToUpdateToPremiumRecommendationPopup implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The status is stored as given, with no range check; any int is accepted.
     */
    private ActionMusicArtistFragmentToUpdateToPremiumRecommendationPopup(int status) {
      this.arguments.put("status", status);
    }

    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true here, since the constructor puts status unconditionally.
      if (arguments.containsKey("status")) {
        int status = (int) arguments.get("status");
        __result.putInt("status", status);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_musicArtistFragment_to_updateToPremiumRecommendationPopup;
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
      ActionMusicArtistFragmentToUpdateToPremiumRecommendationPopup that = (ActionMusicArtistFragmentToUpdateToPremiumRecommendationPopup) object;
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
      // Worked example: for status 3, result is 31 * 1 + 3 = 34, then 34 * 31 + the action id.
      result = 31 * result + getStatus();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMusicArtistFragmentToUpdateToPremiumRecommendationPopup(actionId=" + getActionId() + "){"
        + "status=" + getStatus()
        + "}";
    }
  }
}
