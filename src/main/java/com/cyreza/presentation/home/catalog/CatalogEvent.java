/*
 * Defines the event types used by the catalog, all nested in the marker interface CatalogEvent.
 * Events without data are singletons reached through INSTANCE behind private constructors. Events
 * with data set final fields once in the constructor and expose them through getters. The earlier
 * payload events reject null arguments up front, while the later navigation events store whatever
 * they receive. No payload event overrides equals, so two separate events carrying the same data
 * compare unequal.
 */
package com.cyreza.presentation.home.catalog;

import com.cyreza.presentation.dailychallenge.DailyChallengeType;
import com.cyreza.presentation.home.player.models.ShowPlayerContent;
import kotlin.jvm.internal.Intrinsics;
import com.microsoft.clarity.wc.C;

public interface CatalogEvent {
   /**
    * The constructor rejects a null dialog model before storing it.
    */
   static public final class DialogShown implements CatalogEvent {
      private final C dialogModel;

      public DialogShown(C dialogModel) {
         Intrinsics.checkNotNullParameter(dialogModel, "dialogModel");
         this.dialogModel = dialogModel;
      }

      public final C getDialogModel() {
         return this.dialogModel;
      }
   }

   static public final class NetflixBlocked implements CatalogEvent {
      /**
       * The only instance, since the constructor is private. equals accepts any instance of the
       * class and hashCode returns a constant, so value comparison agrees with identity.
       */
      public static final CatalogEvent.NetflixBlocked INSTANCE = new CatalogEvent.NetflixBlocked();

      private NetflixBlocked() {
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof CatalogEvent.NetflixBlocked;
         }
      }

      @Override
      public int hashCode() {
         return -1715490295;
      }

      @Override
      public String toString() {
         return "NetflixBlocked";
      }
   }

   /**
    * Same shape as PlayPlayerContent; only the class tells the two apart. The player content must
    * be non-null.
    */
   static public final class OpenPlayerContent implements CatalogEvent {
      private final ShowPlayerContent playerContent;

      public OpenPlayerContent(ShowPlayerContent playerContent) {
         Intrinsics.checkNotNullParameter(playerContent, "playerContent");
         this.playerContent = playerContent;
      }

      public final ShowPlayerContent getPlayerContent() {
         return this.playerContent;
      }
   }

   static public final class OpenSearchScreen implements CatalogEvent {
      /**
       * A separate type from NavigateToSearchPage, and the two never compare equal.
       */
      public static final CatalogEvent.OpenSearchScreen INSTANCE = new CatalogEvent.OpenSearchScreen();

      private OpenSearchScreen() {
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof CatalogEvent.OpenSearchScreen;
         }
      }

      @Override
      public int hashCode() {
         return -1340777491;
      }

      @Override
      public String toString() {
         return "OpenSearchScreen";
      }
   }

   static public final class PlayPlayerContent implements CatalogEvent {
      private final ShowPlayerContent playerContent;

      public PlayPlayerContent(ShowPlayerContent playerContent) {
         Intrinsics.checkNotNullParameter(playerContent, "playerContent");
         this.playerContent = playerContent;
      }

      public final ShowPlayerContent getPlayerContent() {
         return this.playerContent;
      }
   }

   /**
    * The click model must be non-null; the constructor checks it before storing.
    */
   static public final class ShowClicked implements CatalogEvent {
      private final com.microsoft.clarity.Dc.c showClickModel;

      public ShowClicked(com.microsoft.clarity.Dc.c showClickModel) {
         Intrinsics.checkNotNullParameter(showClickModel, "showClickModel");
         this.showClickModel = showClickModel;
      }

      public final com.microsoft.clarity.Dc.c getShowClickModel() {
         return this.showClickModel;
      }
   }

   static public final class SlugSelected implements CatalogEvent {
      private final String slug;

      /**
       * A null slug is rejected before it is stored.
       */
      public SlugSelected(String slug) {
         Intrinsics.checkNotNullParameter(slug, "slug");
         this.slug = slug;
      }

      public final String getSlug() {
         return this.slug;
      }
   }

   static public final class SwitchToCatalogTab implements CatalogEvent {
      public static final CatalogEvent.SwitchToCatalogTab INSTANCE = new CatalogEvent.SwitchToCatalogTab();

      private SwitchToCatalogTab() {
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof CatalogEvent.SwitchToCatalogTab;
         }
      }

      @Override
      public int hashCode() {
         return 146170746;
      }

      @Override
      public String toString() {
         return "SwitchToCatalogTab";
      }
   }

   static public final class SwitchToMusicTab implements CatalogEvent {
      /**
       * Follows the same singleton pattern as SwitchToCatalogTab. equals checks the class, so the
       * two tab events never match.
       */
      public static final CatalogEvent.SwitchToMusicTab INSTANCE = new CatalogEvent.SwitchToMusicTab();

      private SwitchToMusicTab() {
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof CatalogEvent.SwitchToMusicTab;
         }
      }

      @Override
      public int hashCode() {
         return -664395410;
      }

      @Override
      public String toString() {
         return "SwitchToMusicTab";
      }
   }

   /**
    * Selects the bottom-bar tab at index 1.
    */
   static public final class SelectSearchTab implements CatalogEvent {
      /**
       * Keeps Object's identity-based equals and hashCode. That still gives a single equal value,
       * because the private constructor leaves INSTANCE as the only object.
       */
      public static final CatalogEvent.SelectSearchTab INSTANCE = new CatalogEvent.SelectSearchTab();

      private SelectSearchTab() {
      }
   }

   /**
    * Tells the user about the state of the last payment.
    */
   static public final class UpdatePaymentInfo implements CatalogEvent {
      private final C paymentStatus;

      /**
       * Performs no null check, so getPaymentStatus may return null.
       */
      public UpdatePaymentInfo(C paymentStatus) {
         this.paymentStatus = paymentStatus;
      }

      public final C getPaymentStatus() {
         return this.paymentStatus;
      }
   }

   static public final class NavigateToProfile implements CatalogEvent {
      /**
       * Compared by identity, like SelectSearchTab, with INSTANCE as the only object.
       */
      public static final CatalogEvent.NavigateToProfile INSTANCE = new CatalogEvent.NavigateToProfile();

      private NavigateToProfile() {
      }
   }

   /**
    * Opens the intro of the daily challenge of the given type.
    */
   static public final class NavigateToDailyChallenge implements CatalogEvent {
      private final DailyChallengeType type;

      /**
       * Unlike the earlier payload events, a null type is stored as is.
       */
      public NavigateToDailyChallenge(DailyChallengeType type) {
         this.type = type;
      }

      public final DailyChallengeType getType() {
         return this.type;
      }
   }

   static public final class NavigateToSearchPage implements CatalogEvent {
      public static final CatalogEvent.NavigateToSearchPage INSTANCE = new CatalogEvent.NavigateToSearchPage();

      private NavigateToSearchPage() {
      }
   }

   /**
    * Opens the music playlist of the category with the given slug.
    */
   static public final class NavigateToMusicPlaylist implements CatalogEvent {
      private final String categoryName;

      /**
       * The string is stored under the name categoryName with no null check.
       */
      public NavigateToMusicPlaylist(String categoryName) {
         this.categoryName = categoryName;
      }

      public final String getCategoryName() {
         return this.categoryName;
      }
   }

   /**
    * Opens the player; previousPage names the row it was opened from.
    */
   static public final class NavigateToShowPlayer implements CatalogEvent {
      private final ShowPlayerContent showPlayerContent;
      private final String previousPage;

      /**
       * Neither argument is checked, so both getters may return null.
       */
      public NavigateToShowPlayer(ShowPlayerContent showPlayerContent, String previousPage) {
         this.showPlayerContent = showPlayerContent;
         this.previousPage = previousPage;
      }

      public final ShowPlayerContent getShowPlayerContent() {
         return this.showPlayerContent;
      }

      public final String getPreviousPage() {
         return this.previousPage;
      }
   }

   /**
    * Opens a show's page; previousPage names the row it was opened from.
    */
   static public final class NavigateToShowDetails implements CatalogEvent {
      private final int showId;
      private final String previousPage;

      /**
       * showId is a primitive int and so always carries a value. previousPage may be null.
       */
      public NavigateToShowDetails(int showId, String previousPage) {
         this.showId = showId;
         this.previousPage = previousPage;
      }

      public final int getShowId() {
         return this.showId;
      }

      public final String getPreviousPage() {
         return this.previousPage;
      }
   }
}
