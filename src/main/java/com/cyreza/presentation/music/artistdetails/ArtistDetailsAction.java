/*
 * The actions the artist details screen can send, as a closed set of classes under one interface.
 * BackButtonClicked, ScrollToTopClicked and ShowPricingScreen carry no data: each has a private
 * constructor and a shared INSTANCE, and every instance of one of them equals every other. The
 * remaining classes carry data (a slug, a position or a ShowPlayerContent) behind final getters.
 * They do not override equals or hashCode, so two of them with the same data still compare unequal
 * unless they are the same object.
 */
package com.cyreza.presentation.music.artistdetails;

import com.cyreza.presentation.home.player.models.ShowPlayerContent;

public interface ArtistDetailsAction {

  /**
   * Singleton action: callers use INSTANCE, since the constructor is private.
   */
  final class BackButtonClicked implements ArtistDetailsAction {
    public static final ArtistDetailsAction.BackButtonClicked INSTANCE = new ArtistDetailsAction.BackButtonClicked();

    private BackButtonClicked() {
    }

    /**
     * Any object of this class counts as equal, so equality depends only on the type and not on
     * which instance is held.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (!(object instanceof ArtistDetailsAction.BackButtonClicked)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // A fixed hash matches equals, because every instance of this class is equal to every other.
      return 1526857952;
    }

    @Override
    public String toString() {
      return "BackButtonClicked";
    }
  }

  /**
   * Pairs an artist slug with an int position, both fixed at construction, and compares by
   * reference.
   */
  final class ArtistSlugAndPosition implements ArtistDetailsAction {
    private final String slug;
    private final int position;

    public ArtistSlugAndPosition(String slug, int position) {
      this.slug = slug;
      this.position = position;
    }

    public final int getPosition() {
      return position;
    }

    public final String getSlug() {
      return slug;
    }
  }

  /**
   * Carries a ShowPlayerContent and compares by reference. It has the same payload as
   * PlayerContentSelected and PlayerContentShown, so only the class tells these three actions
   * apart.
   */
  final class PlayerContentClicked implements ArtistDetailsAction {
    private final ShowPlayerContent showPlayerContent;

    public PlayerContentClicked(ShowPlayerContent showPlayerContent) {
      this.showPlayerContent = showPlayerContent;
    }

    public final ShowPlayerContent getShowPlayerContent() {
      return showPlayerContent;
    }
  }

  /**
   * Same payload as PlayerContentClicked; a handler must match on the class to tell the two apart.
   */
  final class PlayerContentSelected implements ArtistDetailsAction {
    private final ShowPlayerContent showPlayerContent;

    public PlayerContentSelected(ShowPlayerContent showPlayerContent) {
      this.showPlayerContent = showPlayerContent;
    }

    public final ShowPlayerContent getShowPlayerContent() {
      return showPlayerContent;
    }
  }

  /**
   * Holds only an artist slug; there is no null check, so null is stored as given.
   */
  final class ArtistClicked implements ArtistDetailsAction {
    private final String slug;

    public ArtistClicked(String slug) {
      this.slug = slug;
    }

    public final String getSlug() {
      return slug;
    }
  }

  /**
   * Argument-less singleton, built the same way as BackButtonClicked, with type-based equals and a
   * constant hash.
   */
  final class ScrollToTopClicked implements ArtistDetailsAction {
    public static final ArtistDetailsAction.ScrollToTopClicked INSTANCE = new ArtistDetailsAction.ScrollToTopClicked();

    private ScrollToTopClicked() {
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (!(object instanceof ArtistDetailsAction.ScrollToTopClicked)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return -1073633880;
    }

    @Override
    public String toString() {
      return "ScrollToTopClicked";
    }
  }

  /**
   * Argument-less singleton with type-based equality; get it through INSTANCE.
   */
  final class ShowPricingScreen implements ArtistDetailsAction {
    public static final ArtistDetailsAction.ShowPricingScreen INSTANCE = new ArtistDetailsAction.ShowPricingScreen();

    private ShowPricingScreen() {
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (!(object instanceof ArtistDetailsAction.ShowPricingScreen)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return -819643961;
    }

    @Override
    public String toString() {
      return "ShowPricingScreen";
    }
  }

  /**
   * A third ShowPlayerContent-carrying action, also compared by reference.
   */
  final class PlayerContentShown implements ArtistDetailsAction {
    private final ShowPlayerContent showPlayerContent;

    public PlayerContentShown(ShowPlayerContent showPlayerContent) {
      this.showPlayerContent = showPlayerContent;
    }

    public final ShowPlayerContent getShowPlayerContent() {
      return showPlayerContent;
    }
  }
}
