/*
 * Builds the navigation directions a playlist screen can follow: reopening itself for another
 * playlist, opening the player graph, and opening a premium recommendation popup. Each nested
 * class keeps its arguments in a private HashMap keyed by argument name. The constructor and any
 * setter fill that map, and getArguments copies it into a Bundle that goes with the action id from
 * R. The constructors are private, so the static factory methods at the bottom are the only way to
 * create these objects. equals, hashCode and toString all read through the getters, so two
 * directions are equal when their arguments and action id match.
 */
package com.cyreza.presentation.music.playlistdetails;

import android.os.Bundle;
import android.os.Parcelable;

import com.cyreza.android.stg.R;
import com.cyreza.presentation.home.player.models.PlayerContent;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.io.meFs.eBPwuKhuxDIB;

public abstract class MusicPlaylistDirections {

    public static class ActionMusicPlaylistFragmentSelf implements NavDirections {
        /**
         * Always holds "slug" from the constructor; "gradientPosition" is present only after
         * setGradientPosition has been called.
         */
        private final HashMap arguments;

        private ActionMusicPlaylistFragmentSelf(String slug) {
            this.arguments = new HashMap();
            // Rejects null up front, so getSlug on a constructed object never returns null.
            if (slug == null) {
                throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("slug", slug);
        }

        @Override 
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("slug")) {
                bundle.putString("slug", (String) this.arguments.get("slug"));
            }
            // A direction whose gradientPosition was never set still sends 0, so the receiving
            // screen always finds the key.
            if (this.arguments.containsKey("gradientPosition")) {
                bundle.putInt("gradientPosition", ((Integer) this.arguments.get("gradientPosition")).intValue());
            } else {
                bundle.putInt("gradientPosition", 0);
            }
            return bundle;
        }

        @Override 
        public int getActionId() {
            return R.id.action_musicPlaylistFragment_self;
        }

        public int getGradientPosition() {
            return ((Integer) this.arguments.get("gradientPosition")).intValue();
        }

        public String getSlug() {
            return (String) this.arguments.get("slug");
        }

        /**
         * Returns this for chaining, e.g.
         * actionMusicPlaylistFragmentSelf("x").setGradientPosition(2) makes getArguments put 2
         * instead of the default 0.
         */
        public ActionMusicPlaylistFragmentSelf setGradientPosition(int gradientPosition) {
            this.arguments.put("gradientPosition", Integer.valueOf(gradientPosition));
            return this;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionMusicPlaylistFragmentSelf actionMusicPlaylistFragmentSelf = (ActionMusicPlaylistFragmentSelf) obj;
            // Key presence is compared before the values, so a direction with gradientPosition set
            // never equals one without it.
            if (this.arguments.containsKey("slug") != actionMusicPlaylistFragmentSelf.arguments.containsKey("slug")) {
                return false;
            }
            if (getSlug() == null ? actionMusicPlaylistFragmentSelf.getSlug() != null : !getSlug().equals(actionMusicPlaylistFragmentSelf.getSlug())) {
                return false;
            }
            return this.arguments.containsKey("gradientPosition") == actionMusicPlaylistFragmentSelf.arguments.containsKey("gradientPosition") && getGradientPosition() == actionMusicPlaylistFragmentSelf.getGradientPosition() && getActionId() == actionMusicPlaylistFragmentSelf.getActionId();
        }

        @Override
        public int hashCode() {
            // Starts from the slug hash plus 31, then folds in gradientPosition and the action id
            // with a factor of 31 each; the int arithmetic may wrap, which hashing tolerates.
            return ((((getSlug() != null ? getSlug().hashCode() : 0) + 31) * 31) + getGradientPosition()) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "ActionMusicPlaylistFragmentSelf(actionId=" + getActionId() + "){slug=" + getSlug() + ", gradientPosition=" + getGradientPosition() + "}";
        }
    }

    /**
     * Both keys are stored by the constructor, so getArguments always writes playerContent and
     * isMusicCatalog.
     */
    public static class ActionMusicPlaylistFragmentToPlayerGraph implements NavDirections {
        private final HashMap arguments;

        private ActionMusicPlaylistFragmentToPlayerGraph(PlayerContent playerContent, boolean isMusicCatalog) {
            this.arguments = new HashMap();
            if (playerContent == null) {
                throw new IllegalArgumentException("Argument \"playerContent\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("playerContent", playerContent);
            this.arguments.put("isMusicCatalog", Boolean.valueOf(isMusicCatalog));
        }

        @Override 
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("playerContent")) {
                PlayerContent playerContent = (PlayerContent) this.arguments.get("playerContent");
                // The choice depends on the declared PlayerContent class, not on the instance: a
                // Parcelable class goes in with putParcelable, otherwise a Serializable class goes
                // in with putSerializable.
                if (Parcelable.class.isAssignableFrom(PlayerContent.class) || playerContent == null) {
                    bundle.putParcelable("playerContent", (Parcelable) Parcelable.class.cast(playerContent));
                } else {
                    // A class that is neither Parcelable nor Serializable cannot be put into a
                    // Bundle, so the call throws UnsupportedOperationException with the class name
                    // at the front of the message.
                    if (!Serializable.class.isAssignableFrom(PlayerContent.class)) {
                        throw new UnsupportedOperationException(PlayerContent.class.getName() + eBPwuKhuxDIB.okAgXByPYJzCJUK);
                    }
                    bundle.putSerializable("playerContent", (Serializable) Serializable.class.cast(playerContent));
                }
            }
            if (this.arguments.containsKey("isMusicCatalog")) {
                bundle.putBoolean("isMusicCatalog", ((Boolean) this.arguments.get("isMusicCatalog")).booleanValue());
            }
            return bundle;
        }

        @Override 
        public int getActionId() {
            return R.id.action_musicPlaylistFragment_to_player_graph;
        }

        public boolean isMusicCatalog() {
            return ((Boolean) this.arguments.get("isMusicCatalog")).booleanValue();
        }

        public PlayerContent getPlayerContent() {
            return (PlayerContent) this.arguments.get("playerContent");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionMusicPlaylistFragmentToPlayerGraph actionMusicPlaylistFragmentToPlayerGraph = (ActionMusicPlaylistFragmentToPlayerGraph) obj;
            if (this.arguments.containsKey("playerContent") != actionMusicPlaylistFragmentToPlayerGraph.arguments.containsKey("playerContent")) {
                return false;
            }
            if (getPlayerContent() == null ? actionMusicPlaylistFragmentToPlayerGraph.getPlayerContent() != null : !getPlayerContent().equals(actionMusicPlaylistFragmentToPlayerGraph.getPlayerContent())) {
                return false;
            }
            return this.arguments.containsKey("isMusicCatalog") == actionMusicPlaylistFragmentToPlayerGraph.arguments.containsKey("isMusicCatalog") && isMusicCatalog() == actionMusicPlaylistFragmentToPlayerGraph.isMusicCatalog() && getActionId() == actionMusicPlaylistFragmentToPlayerGraph.getActionId();
        }

        @Override
        public int hashCode() {
            // Same scheme as the self action, with the boolean counted as 1 or 0.
            return ((((getPlayerContent() != null ? getPlayerContent().hashCode() : 0) + 31) * 31) + (isMusicCatalog() ? 1 : 0)) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "ActionMusicPlaylistFragmentToPlayerGraph(actionId=" + getActionId() + "){playerContent=" + getPlayerContent() + ", isMusicCatalog=" + isMusicCatalog() + "}";
        }
    }

    public static class ActionMusicPlaylistFragmentToUpdateToPremiumRecommendationPopup implements NavDirections {
        private final HashMap arguments;

        /**
         * status is a primitive, so no null check is needed and the key is always present.
         */
        private ActionMusicPlaylistFragmentToUpdateToPremiumRecommendationPopup(int status) {
            this.arguments = new HashMap();
            this.arguments.put("status", Integer.valueOf(status));
        }

        @Override 
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("status")) {
                bundle.putInt("status", ((Integer) this.arguments.get("status")).intValue());
            }
            return bundle;
        }

        @Override 
        public int getActionId() {
            return R.id.action_musicPlaylistFragment_to_updateToPremiumRecommendationPopup;
        }

        public int getStatus() {
            return ((Integer) this.arguments.get("status")).intValue();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionMusicPlaylistFragmentToUpdateToPremiumRecommendationPopup actionMusicPlaylistFragmentToUpdateToPremiumRecommendationPopup = (ActionMusicPlaylistFragmentToUpdateToPremiumRecommendationPopup) obj;
            return this.arguments.containsKey("status") == actionMusicPlaylistFragmentToUpdateToPremiumRecommendationPopup.arguments.containsKey("status") && getStatus() == actionMusicPlaylistFragmentToUpdateToPremiumRecommendationPopup.getStatus() && getActionId() == actionMusicPlaylistFragmentToUpdateToPremiumRecommendationPopup.getActionId();
        }

        @Override
        public int hashCode() {
            // With status 2 this is (2 + 31) * 31 = 1023, plus the action id.
            return ((getStatus() + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionMusicPlaylistFragmentToUpdateToPremiumRecommendationPopup(actionId=" + getActionId() + "){status=" + getStatus() + "}";
        }
    }

    /**
     * Throws IllegalArgumentException for a null slug; gradientPosition is left unset, so the
     * Bundle carries 0 unless the caller chains setGradientPosition.
     */
    public static ActionMusicPlaylistFragmentSelf actionMusicPlaylistFragmentSelf(String slug) {
        return new ActionMusicPlaylistFragmentSelf(slug);
    }

    /**
     * Throws IllegalArgumentException when playerContent is null.
     */
    public static ActionMusicPlaylistFragmentToPlayerGraph actionMusicPlaylistFragmentToPlayerGraph(PlayerContent playerContent, boolean isMusicCatalog) {
        return new ActionMusicPlaylistFragmentToPlayerGraph(playerContent, isMusicCatalog);
    }

    public static ActionMusicPlaylistFragmentToUpdateToPremiumRecommendationPopup actionMusicPlaylistFragmentToUpdateToPremiumRecommendationPopup(int status) {
        return new ActionMusicPlaylistFragmentToUpdateToPremiumRecommendationPopup(status);
    }
}
