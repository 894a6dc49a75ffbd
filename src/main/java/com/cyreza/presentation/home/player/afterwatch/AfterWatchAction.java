/*
 * Enumerates four choices that can follow the after-watch step, as singleton classes of one
 * interface. Each has a private constructor and a public INSTANCE, an equals that answers true for
 * any object of its own class, a fixed hashCode and a toString returning its class name, so equals
 * gives the same result as identity. StartQuiz here is a separate class from
 * PlayerAction.StartQuiz, so the two never compare equal.
 */
package com.cyreza.presentation.home.player.afterwatch;

public interface AfterWatchAction {

    /**
     * The private constructor guarantees INSTANCE is the only NavigateBack, so equals needs no
     * field comparison.
     */
    public static final class NavigateBack implements AfterWatchAction {
        public static final NavigateBack INSTANCE = new NavigateBack();

        private NavigateBack() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof NavigateBack)) {
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            // Fixed constant consistent with equals, since all NavigateBack objects are equal; the
            // other three classes use their own constants the same way.
            return -44789274;
        }

        public String toString() {
            return "NavigateBack";
        }
    }

    public static final class BackToBrowsing implements AfterWatchAction {
        public static final BackToBrowsing INSTANCE = new BackToBrowsing();

        private BackToBrowsing() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof BackToBrowsing)) {
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return -1447777001;
        }

        public String toString() {
            return "BackToBrowsing";
        }
    }

    public static final class OpenPaymentScreen implements AfterWatchAction {
        public static final OpenPaymentScreen INSTANCE = new OpenPaymentScreen();

        private OpenPaymentScreen() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof OpenPaymentScreen)) {
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return 823616698;
        }

        public String toString() {
            return "OpenPaymentScreen";
        }
    }

    public static final class StartQuiz implements AfterWatchAction {
        public static final StartQuiz INSTANCE = new StartQuiz();

        private StartQuiz() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof StartQuiz)) {
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return 89578665;
        }

        public String toString() {
            return "StartQuiz";
        }
    }
}
