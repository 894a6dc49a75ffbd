/*
 * Defines the closed set of places the catalog can send the user to, as one interface with nine
 * nested implementations. Seven cases carry no data and exist as one INSTANCE each behind a
 * private constructor, so comparing them with equals gives the same answer as comparing by
 * identity. WebPage carries a link and ShowDetails an optional show id, and these two compare by
 * value: two separately built WebPage objects with the same link are equal and share a hash code.
 * Every case's toString gives its class name, with the value in parentheses for the two data
 * cases.
 */
package com.cyreza.presentation.home.catalog;

import kotlin.jvm.internal.Intrinsics;

public interface CatalogDestination {

    /**
     * Singleton case: the private constructor leaves INSTANCE as the only Main object, which is
     * why equals can answer true for any Main without comparing fields.
     */
    public static final class Main implements CatalogDestination {
        public static final Main INSTANCE = new Main();

        private Main() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Main)) {
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            // A fixed constant keeps hashCode consistent with equals, since every Main equals
            // every other; each singleton case below uses its own fixed constant the same way.
            return 1244605821;
        }

        public String toString() {
            return "Main";
        }
    }

    public static final class Netflix implements CatalogDestination {
        public static final Netflix INSTANCE = new Netflix();

        private Netflix() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Netflix)) {
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return 611394894;
        }

        public String toString() {
            return "Netflix";
        }
    }

    public static final class Music implements CatalogDestination {
        public static final Music INSTANCE = new Music();

        private Music() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Music)) {
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return -71319839;
        }

        public String toString() {
            return "Music";
        }
    }

    public static final class Account implements CatalogDestination {
        public static final Account INSTANCE = new Account();

        private Account() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Account)) {
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return 1886067689;
        }

        public String toString() {
            return "Account";
        }
    }

    public static final class ReviewAndLearn implements CatalogDestination {
        public static final ReviewAndLearn INSTANCE = new ReviewAndLearn();

        private ReviewAndLearn() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ReviewAndLearn)) {
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return 945502441;
        }

        public String toString() {
            return "ReviewAndLearn";
        }
    }

    public static final class Kids implements CatalogDestination {
        public static final Kids INSTANCE = new Kids();

        private Kids() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Kids)) {
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return 1244553777;
        }

        public String toString() {
            return "Kids";
        }
    }

    /**
     * Case that carries a web address; the link is the whole identity of the value.
     */
    public static final class WebPage implements CatalogDestination {
        private final String link;

        public WebPage(String link) {
            // Rejects a null link with an exception, so link is never null afterwards and hashCode
            // below can call link.hashCode() with no null check.
            Intrinsics.checkNotNullParameter(link, "link");
            this.link = link;
        }

        public final String getLink() {
            return this.link;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof WebPage)) {
                return false;
            } else {
                // Value equality: new WebPage("a") equals another new WebPage("a") even though
                // they are different objects, so either can serve as a map key or match a stored
                // destination.
                return Intrinsics.areEqual(this.link, ((WebPage) object).link);
            }
        }

        public int hashCode() {
            return this.link.hashCode();
        }

        public String toString() {
            return "WebPage(link=" + this.link + ")";
        }
    }

    public static final class Pricing implements CatalogDestination {
        public static final Pricing INSTANCE = new Pricing();

        private Pricing() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Pricing)) {
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return -1546636926;
        }

        public String toString() {
            return "Pricing";
        }
    }

    public static final class ShowDetails implements CatalogDestination {

        /**
         * Boxed Integer, so it may be null; the constructor does not check it and every member
         * below handles null.
         */
        private final Integer showId;

        public ShowDetails(Integer showId) {
            this.showId = showId;
        }

        public final Integer getShowId() {
            return this.showId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowDetails)) {
                return false;
            }
            // areEqual is null-aware, so two ShowDetails built with null are equal, while
            // ShowDetails(null) and ShowDetails(5) are not.
            return Intrinsics.areEqual(this.showId, ((ShowDetails) obj).showId);
        }

        public int hashCode() {
            Integer num = this.showId;
            // Null maps to 0 and a present id to Integer.hashCode, which is the id itself:
            // ShowDetails(5) hashes to 5 and ShowDetails(null) to 0, matching equals in both
            // cases.
            return num == null ? 0 : num.hashCode();
        }

        public String toString() {
            // The null case prints literally, as ShowDetails(showId=null).
            return "ShowDetails(showId=" + this.showId + ")";
        }
    }
}
