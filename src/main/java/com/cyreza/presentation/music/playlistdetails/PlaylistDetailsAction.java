/*
 * Lists the events the playlist details screen can raise, as one interface with two shapes. Events
 * that carry no data are singletons reached through INSTANCE; they match by type and have fixed
 * hash codes. Events that carry data are small holders that reject a null argument on
 * construction. The holders do not override equals, so two of them with the same content are still
 * different objects.
 */
package com.cyreza.presentation.music.playlistdetails;

import com.cyreza.presentation.home.player.models.ShowPlayerContent;
import kotlin.jvm.internal.Intrinsics;

public interface PlaylistDetailsAction {

    /**
     * The private constructor leaves INSTANCE as the only object, so the type check in equals
     * amounts to identity.
     */
    public static final class BackButtonClicked implements PlaylistDetailsAction {
        public static final BackButtonClicked INSTANCE = new BackButtonClicked();

        private BackButtonClicked() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BackButtonClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Any constant works here, because every instance must share one hash and only
            // INSTANCE exists.
            return -63166272;
        }

        @Override
        public String toString() {
            return "BackButtonClicked";
        }
    }

    /**
     * Wraps the content being previewed; a null argument makes checkNotNullParameter throw before
     * the field is set.
     */
    public static final class PlayerContentPreviewed implements PlaylistDetailsAction {
        private final ShowPlayerContent playerContent;

        public PlayerContentPreviewed(ShowPlayerContent showPlayerContent) {
            Intrinsics.checkNotNullParameter(showPlayerContent, "showPlayerContent");
            this.playerContent = showPlayerContent;
        }

        public final ShowPlayerContent getPlayerContent() {
            return this.playerContent;
        }
    }

    /**
     * Same shape as PlayerContentPreviewed, but marks the content as chosen rather than previewed.
     */
    public static final class PlayerContentSelected implements PlaylistDetailsAction {
        private final ShowPlayerContent playerContent;

        public PlayerContentSelected(ShowPlayerContent showPlayerContent) {
            Intrinsics.checkNotNullParameter(showPlayerContent, "showPlayerContent");
            this.playerContent = showPlayerContent;
        }

        public final ShowPlayerContent getPlayerContent() {
            return this.playerContent;
        }
    }

    /**
     * Argument-free singleton, matched by type like BackButtonClicked.
     */
    public static final class ScrollToTopClicked implements PlaylistDetailsAction {
        public static final ScrollToTopClicked INSTANCE = new ScrollToTopClicked();

        private ScrollToTopClicked() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScrollToTopClicked)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1175222728;
        }

        @Override
        public String toString() {
            return "ScrollToTopClicked";
        }
    }

    /**
     * Argument-free singleton with no payload; the pricing screen needs nothing from this event.
     */
    public static final class ShowPricingScreen implements PlaylistDetailsAction {
        public static final ShowPricingScreen INSTANCE = new ShowPricingScreen();

        private ShowPricingScreen() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowPricingScreen)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1885299111;
        }

        @Override
        public String toString() {
            return "ShowPricingScreen";
        }
    }

    /**
     * Carries a slug and a gradientPosition, the same two values the self direction in
     * MusicPlaylistDirections takes; the slug is checked for null and the position is not
     * range-checked.
     */
    public static final class OpenPlaylist implements PlaylistDetailsAction {
        private final int gradientPosition;
        private final String slug;

        public OpenPlaylist(String slug, int gradientPosition) {
            Intrinsics.checkNotNullParameter(slug, "slug");
            this.slug = slug;
            this.gradientPosition = gradientPosition;
        }

        public final int getGradientPosition() {
            return this.gradientPosition;
        }

        public final String getSlug() {
            return this.slug;
        }
    }
}
