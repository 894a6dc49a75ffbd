/*
 * Builds the navigation actions that leave the catalog screen. Five of them carry arguments
 * through small NavDirections classes backed by a HashMap. The profile and search actions are
 * plain ActionOnlyNavDirections holding only an action id. Each argument class fills its map in a
 * private constructor, rejecting null object arguments. getArguments copies the map into a fresh
 * Bundle and writes defaults for optional keys that nothing here ever sets. equals and hashCode
 * cover key presence, the values and the action id.
 */
package com.cyreza.presentation.home.catalog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.customview.view.constants.LkvdHPYgz;

import com.cyreza.android.stg.R;
import com.cyreza.presentation.home.player.models.PlayerContent;
import com.cyreza.presentation.reviewandlearn.rate.constants.RateStringConstants;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories, and every call builds a new object.
 */
public abstract class CatalogFragmentDirections {
    public static ActionToDailyChallengeIntro actionCatalogFragmentToDailyChallengeIntroDialogFragment(String challengeType) {
        return new ActionToDailyChallengeIntro(challengeType);
    }

    public static ActionToDailyChallengeStart actionCatalogFragmentToDailyChallengeStartDialogFragment(String challengeType) {
        return new ActionToDailyChallengeStart(challengeType);
    }

    /**
     * Passes slug to a constructor that throws IllegalArgumentException on null.
     */
    public static ActionToMusicPlaylist actionCatalogFragmentToMusicPlaylistFragment(String slug) {
        return new ActionToMusicPlaylist(slug);
    }

    /**
     * playerContent is required; the constructor throws IllegalArgumentException on null.
     */
    public static ActionToPlayerGraph actionCatalogFragmentToPlayerGraph(PlayerContent playerContent) {
        return new ActionToPlayerGraph(playerContent);
    }

    /**
     * ActionOnlyNavDirections carries the action id and an empty argument bundle, so the
     * destination receives no values from here.
     */
    public static NavDirections actionCatalogFragmentToProfile() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.action_catalogFragment_to_profile);
    }

    public static NavDirections actionCatalogFragmentToSearchFragment() {
        return new androidx.navigation.ActionOnlyNavDirections(R.id.action_catalogFragment_to_searchFragment);
    }

    /**
     * The int becomes the required show argument. openedFromPush stays unset and later defaults to
     * false.
     */
    public static ActionToShowDetails actionCatalogFragmentToShowDetailsFragment(int show) {
        return new ActionToShowDetails(show);
    }

    public static class ActionToPlayerGraph implements NavDirections {
        /**
         * Holds a non-null playerContent once the constructor returns.
         */
        private final HashMap<String, Object> arguments = new HashMap<>();

        private ActionToPlayerGraph(PlayerContent playerContent) {
            if (playerContent == null) {
                throw new IllegalArgumentException("Argument \"playerContent\" is marked as non-null but was passed a null value.");
            }
            arguments.put("playerContent", playerContent);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("playerContent")) {
                PlayerContent playerContent = (PlayerContent) arguments.get("playerContent");
                // The Parcelable and Serializable tests inspect the declared class PlayerContent,
                // not the runtime object, so every call takes the same branch. If PlayerContent is
                // not Parcelable, it must be Serializable, or this throws
                // UnsupportedOperationException; otherwise the value goes in as a Parcelable.
                if (!Parcelable.class.isAssignableFrom(PlayerContent.class) && playerContent != null) {
                    if (!Serializable.class.isAssignableFrom(PlayerContent.class)) {
                        throw new UnsupportedOperationException(PlayerContent.class.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    bundle.putSerializable("playerContent", (Serializable) Serializable.class.cast(playerContent));
                    return bundle;
                }
                bundle.putParcelable("playerContent", (Parcelable) Parcelable.class.cast(playerContent));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_catalogFragment_to_player_graph;
        }

        public PlayerContent getPlayerContent() {
            return (PlayerContent) arguments.get("playerContent");
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other != null && getClass() == other.getClass()) {
                ActionToPlayerGraph that = (ActionToPlayerGraph) other;
                if (arguments.containsKey("playerContent") != that.arguments.containsKey("playerContent")) {
                    return false;
                }
                // Delegates to PlayerContent.equals, so two actions match exactly when their
                // contents do. The null branches do not arise, because the constructor rejects
                // null.
                if (getPlayerContent() != null ? !getPlayerContent().equals(that.getPlayerContent()) : that.getPlayerContent() != null) {
                    return false;
                }
                return getActionId() == that.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computes (h + 31) * 31 + actionId, where h is playerContent's hash. This uses the
            // same two inputs that equals compares.
            return ((getPlayerContent() != null ? getPlayerContent().hashCode() : 0) + 31) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "ActionCatalogFragmentToPlayerGraph(actionId=" + getActionId() + "){playerContent=" + getPlayerContent() + "}";
        }
    }

    public static class ActionToShowDetails implements NavDirections {
        /**
         * Only the constructor writes to this private map, and it stores only show. openedFromPush
         * is therefore never present, and getArguments always writes false for it.
         */
        private final HashMap<String, Object> arguments = new HashMap<>();

        private ActionToShowDetails(int show) {
            arguments.put("show", show);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("show")) {
                bundle.putInt("show", (Integer) arguments.get("show"));
            }
            if (arguments.containsKey("openedFromPush")) {
                bundle.putBoolean("openedFromPush", (Boolean) arguments.get("openedFromPush"));
                return bundle;
            }
            bundle.putBoolean("openedFromPush", false);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_catalogFragment_to_showDetailsFragment;
        }

        public boolean isOpenedFromPush() {
            // Falls back to false while openedFromPush is not in the map.
            Object value = arguments.get("openedFromPush");
            return value != null && (Boolean) value;
        }

        public int getShow() {
            // The unboxing never meets null, because the constructor always stores show.
            return (Integer) arguments.get("show");
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other != null && getClass() == other.getClass()) {
                ActionToShowDetails that = (ActionToShowDetails) other;
                if (arguments.containsKey("show") != that.arguments.containsKey("show")) {
                    return false;
                }
                // show is present on both sides here, so only the stored ints need comparing.
                if (getShow() != that.getShow()) {
                    return false;
                }
                if (arguments.containsKey("openedFromPush") != that.arguments.containsKey("openedFromPush")) {
                    return false;
                }
                if (isOpenedFromPush() != that.isOpenedFromPush()) {
                    return false;
                }
                return getActionId() == that.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For show = 7 and openedFromPush false: ((7 + 31) * 31 + 0) * 31 + actionId, which is
            // 36518 + actionId.
            return ((getShow() + 31) * 31 + (isOpenedFromPush() ? 1 : 0)) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "ActionCatalogFragmentToShowDetailsFragment(actionId=" + getActionId() + "){show=" + getShow()
                    + RateStringConstants.SHOW_DETAILS_TO_STRING_PART + isOpenedFromPush() + "}";
        }
    }

    public static class ActionToDailyChallengeIntro implements NavDirections {
        private final HashMap<String, Object> arguments = new HashMap<>();

        /**
         * Rejects null with IllegalArgumentException, after which the map always holds
         * challengeType.
         */
        private ActionToDailyChallengeIntro(String challengeType) {
            if (challengeType == null) {
                throw new IllegalArgumentException("Argument \"challengeType\" is marked as non-null but was passed a null value.");
            }
            arguments.put("challengeType", challengeType);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("challengeType")) {
                bundle.putString("challengeType", (String) arguments.get("challengeType"));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_catalogFragment_to_dailyChallengeIntroDialogFragment;
        }

        public String getChallengeType() {
            return (String) arguments.get("challengeType");
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other != null && getClass() == other.getClass()) {
                ActionToDailyChallengeIntro that = (ActionToDailyChallengeIntro) other;
                if (arguments.containsKey("challengeType") != that.arguments.containsKey("challengeType")) {
                    return false;
                }
                if (getChallengeType() != null ? !getChallengeType().equals(that.getChallengeType()) : that.getChallengeType() != null) {
                    return false;
                }
                return getActionId() == that.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For challengeType hash h this gives (h + 31) * 31 + actionId. The null branch cannot
            // arise after the constructor's check.
            return ((getChallengeType() != null ? getChallengeType().hashCode() : 0) + 31) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "ActionCatalogFragmentToDailyChallengeIntroDialogFragment(actionId=" + getActionId() + "){challengeType="
                    + getChallengeType() + "}";
        }
    }

    /**
     * Has the same shape as ActionToDailyChallengeIntro but a different action id. The two never
     * compare equal, because equals requires the same class before it reads the id.
     */
    public static class ActionToDailyChallengeStart implements NavDirections {
        private final HashMap<String, Object> arguments = new HashMap<>();

        private ActionToDailyChallengeStart(String challengeType) {
            if (challengeType == null) {
                // The message comes from a constant rather than an inline string, but the
                // exception type matches the other constructors.
                throw new IllegalArgumentException(LkvdHPYgz.XPOfI);
            }
            arguments.put("challengeType", challengeType);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("challengeType")) {
                bundle.putString("challengeType", (String) arguments.get("challengeType"));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_catalogFragment_to_dailyChallengeStartDialogFragment;
        }

        public String getChallengeType() {
            return (String) arguments.get("challengeType");
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other != null && getClass() == other.getClass()) {
                ActionToDailyChallengeStart that = (ActionToDailyChallengeStart) other;
                if (arguments.containsKey("challengeType") != that.arguments.containsKey("challengeType")) {
                    return false;
                }
                if (getChallengeType() != null ? !getChallengeType().equals(that.getChallengeType()) : that.getChallengeType() != null) {
                    return false;
                }
                return getActionId() == that.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            return ((getChallengeType() != null ? getChallengeType().hashCode() : 0) + 31) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "ActionCatalogFragmentToDailyChallengeStartDialogFragment(actionId=" + getActionId() + "){challengeType="
                    + getChallengeType() + "}";
        }
    }

    public static class ActionToMusicPlaylist implements NavDirections {
        private final HashMap<String, Object> arguments = new HashMap<>();

        /**
         * slug is required. gradientPosition is never stored, so getArguments writes 0 for it and
         * getGradientPosition returns 0.
         */
        private ActionToMusicPlaylist(String slug) {
            if (slug == null) {
                throw new IllegalArgumentException("Argument \"slug\" is marked as non-null but was passed a null value.");
            }
            arguments.put("slug", slug);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("slug")) {
                bundle.putString("slug", (String) arguments.get("slug"));
            }
            if (arguments.containsKey("gradientPosition")) {
                bundle.putInt("gradientPosition", (Integer) arguments.get("gradientPosition"));
                return bundle;
            }
            bundle.putInt("gradientPosition", 0);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_catalogFragment_to_musicPlaylistFragment;
        }

        public int getGradientPosition() {
            // Falls back to 0 while gradientPosition is unset.
            Object value = arguments.get("gradientPosition");
            return value != null ? (Integer) value : 0;
        }

        public String getSlug() {
            return (String) arguments.get("slug");
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other != null && getClass() == other.getClass()) {
                ActionToMusicPlaylist that = (ActionToMusicPlaylist) other;
                // Checks key presence before values. With gradientPosition unset on both sides,
                // the presence test passes and each getGradientPosition returns 0.
                if (arguments.containsKey("slug") != that.arguments.containsKey("slug")) {
                    return false;
                }
                if (getSlug() != null ? !getSlug().equals(that.getSlug()) : that.getSlug() != null) {
                    return false;
                }
                if (arguments.containsKey("gradientPosition") != that.arguments.containsKey("gradientPosition")) {
                    return false;
                }
                if (getGradientPosition() != that.getGradientPosition()) {
                    return false;
                }
                return getActionId() == that.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For slug hash h with no gradientPosition this gives ((h + 31) * 31 + 0) * 31 +
            // actionId.
            return (((getSlug() != null ? getSlug().hashCode() : 0) + 31) * 31 + getGradientPosition()) * 31 + getActionId();
        }

        @Override
        public String toString() {
            // Prints gradientPosition through its getter, so an unset value shows as 0.
            return "ActionCatalogFragmentToMusicPlaylistFragment(actionId=" + getActionId() + "){slug=" + getSlug()
                    + ", gradientPosition=" + getGradientPosition() + "}";
        }
    }
}
