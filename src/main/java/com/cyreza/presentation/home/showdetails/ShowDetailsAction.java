/*
 * Defines the closed set of events the show details screen emits, as implementations of one marker
 * interface that a consumer can branch on by concrete type. OpenPlayer is the one event that
 * carries data: the content to hand to the player. Every other event is a field-less singleton
 * reached through its INSTANCE field. Because these singletons hold no state, each one defines
 * equality by type alone, returns a fixed hash code and prints its name, so any two references to
 * the same event compare equal and print alike.
 */
package com.cyreza.presentation.home.showdetails;

import com.cyreza.presentation.home.player.models.ShowPlayerContent;
import com.cyreza.presentation.reviewandlearn.info.constants.ReviewInfoConstants;
import kotlin.jvm.internal.Intrinsics;

/**
 * Marker type with no methods. The nested final classes below are its implementations, so a
 * handler can match on the concrete class to decide what to do.
 */
public interface ShowDetailsAction {

    /**
     * Unlike the other events, this one keeps the identity-based equals and hashCode inherited
     * from Object, so two OpenPlayer instances holding the same content are not equal.
     */
    final class OpenPlayer implements ShowDetailsAction {
        private final ShowPlayerContent playerContent;

        public OpenPlayer(ShowPlayerContent playerContent) {
            // Kotlin's parameter null check fails at construction and names the parameter, so
            // getPlayerContent never returns null.
            Intrinsics.checkNotNullParameter(playerContent, "playerContent");
            this.playerContent = playerContent;
        }

        public final ShowPlayerContent getPlayerContent() {
            return playerContent;
        }
    }

    final class ScrollToTop implements ShowDetailsAction {
        /**
         * Sole instance; the private constructor below stops callers from creating more, so the
         * same object is reused for every occurrence of this event.
         */
        public static final ScrollToTop INSTANCE = new ScrollToTop();

        private ScrollToTop() {
        }

        @Override
        public boolean equals(Object o) {
            // Equal to any ScrollToTop and not only to INSTANCE, since the class has no fields to
            // compare.
            return this == o || o instanceof ScrollToTop;
        }

        @Override
        public int hashCode() {
            // A fixed constant is enough because every ScrollToTop compares equal, and it keeps
            // hashCode consistent with equals.
            return 1563853030;
        }

        @Override
        public String toString() {
            return "ScrollToTop";
        }
    }

    final class UpdateFreemiumRemainingTime implements ShowDetailsAction {
        public static final UpdateFreemiumRemainingTime INSTANCE = new UpdateFreemiumRemainingTime();

        private UpdateFreemiumRemainingTime() {
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof UpdateFreemiumRemainingTime;
        }

        @Override
        public int hashCode() {
            return -530038861;
        }

        @Override
        public String toString() {
            return "UpdateFreemiumRemainingTime";
        }
    }

    final class BackButton implements ShowDetailsAction {
        public static final BackButton INSTANCE = new BackButton();

        private BackButton() {
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof BackButton;
        }

        @Override
        public int hashCode() {
            return -603286272;
        }

        @Override
        public String toString() {
            return "BackButton";
        }
    }

    final class WordPopup implements ShowDetailsAction {
        public static final WordPopup INSTANCE = new WordPopup();

        private WordPopup() {
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof WordPopup;
        }

        @Override
        public int hashCode() {
            return 656616667;
        }

        @Override
        public String toString() {
            return "WordPopup";
        }
    }

    final class OpenNetflixLogin implements ShowDetailsAction {
        public static final OpenNetflixLogin INSTANCE = new OpenNetflixLogin();

        private OpenNetflixLogin() {
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof OpenNetflixLogin;
        }

        @Override
        public int hashCode() {
            return -136358104;
        }

        @Override
        public String toString() {
            return "OpenNetflixLogin";
        }
    }

    final class OpenPricingPage implements ShowDetailsAction {
        public static final OpenPricingPage INSTANCE = new OpenPricingPage();

        private OpenPricingPage() {
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof OpenPricingPage;
        }

        @Override
        public int hashCode() {
            return -407545564;
        }

        @Override
        public String toString() {
            return "OpenPricingPage";
        }
    }

    final class OpenNotificationPermissionScreen implements ShowDetailsAction {
        public static final OpenNotificationPermissionScreen INSTANCE = new OpenNotificationPermissionScreen();

        private OpenNotificationPermissionScreen() {
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof OpenNotificationPermissionScreen;
        }

        @Override
        public int hashCode() {
            return 1363292247;
        }

        @Override
        public String toString() {
            return "OpenNotificationPermissionScreen";
        }
    }

    final class ReviewWords implements ShowDetailsAction {
        public static final ReviewWords INSTANCE = new ReviewWords();

        private ReviewWords() {
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof ReviewWords;
        }

        @Override
        public int hashCode() {
            return 861127946;
        }

        @Override
        public String toString() {
            return "ReviewWords";
        }
    }

    final class OpenReviewInfo implements ShowDetailsAction {
        public static final OpenReviewInfo INSTANCE = new OpenReviewInfo();

        private OpenReviewInfo() {
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof OpenReviewInfo;
        }

        @Override
        public int hashCode() {
            return -483656680;
        }

        @Override
        public String toString() {
            // Unlike its siblings, this event takes its printed name from a shared constant in
            // ReviewInfoConstants rather than from a literal.
            return ReviewInfoConstants.ACTION_LABEL;
        }
    }

    /**
     * A stateless singleton event: the subscribe button was tapped.
     */
    final class SubscribeClicked implements ShowDetailsAction {
        public static final SubscribeClicked INSTANCE = new SubscribeClicked();

        private SubscribeClicked() {
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof SubscribeClicked;
        }

        @Override
        public int hashCode() {
            // The hash comes from the hash of the name literal rather than a hard-coded number. It
            // is still the same for every instance, which is all that equals requires.
            return "SubscribeClicked".hashCode();
        }

        @Override
        public String toString() {
            return "SubscribeClicked";
        }
    }

    /**
     * A stateless singleton event: the login button was tapped.
     */
    final class LoginClicked implements ShowDetailsAction {
        public static final LoginClicked INSTANCE = new LoginClicked();

        private LoginClicked() {
        }

        @Override
        public boolean equals(Object o) {
            return this == o || o instanceof LoginClicked;
        }

        @Override
        public int hashCode() {
            // Uses the same scheme as SubscribeClicked: the hash of the name literal, constant for
            // every instance.
            return "LoginClicked".hashCode();
        }

        @Override
        public String toString() {
            return "LoginClicked";
        }
    }
}
