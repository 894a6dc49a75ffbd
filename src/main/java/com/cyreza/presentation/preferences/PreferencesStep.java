/*
 * Set of preference-flow steps: name entry, fluency selection, language selection, hear-about-us
 * and auth. Each step is a stateless singleton reached through its INSTANCE field. equals accepts
 * any object of the same class, and hashCode returns a fixed constant, so steps compare by type
 * and can serve as map keys. toString returns the bare step name.
 */
package com.cyreza.presentation.preferences;

public interface PreferencesStep {
    public final class NameFragment implements PreferencesStep {
        /**
         * The private constructor leaves INSTANCE as the only object of this class.
         */
        public static final NameFragment INSTANCE = new NameFragment();

        private NameFragment() {
        }

        /**
         * The identity check already covers the single instance; the instanceof test makes any
         * object of this class compare equal.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NameFragment)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A fixed value stays consistent with equals because every instance is equal. Changing
            // it affects only hashing, not equality.
            return -1423617292;
        }

        public String toString() {
            return "NameFragment";
        }
    }

    public final class FluencySelection implements PreferencesStep {
        /**
         * Same singleton pattern as NameFragment: private constructor, type-based equals, constant
         * hash.
         */
        public static final FluencySelection INSTANCE = new FluencySelection();

        private FluencySelection() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FluencySelection)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -277196329;
        }

        public String toString() {
            return "FluencySelection";
        }
    }

    public final class LanguageSelection implements PreferencesStep {
        /**
         * A singleton with no fields, so every reference to it is equal and hashes to the same
         * constant.
         */
        public static final LanguageSelection INSTANCE = new LanguageSelection();

        private LanguageSelection() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LanguageSelection)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -581163077;
        }

        public String toString() {
            return "LanguageSelection";
        }
    }

    public final class HearAboutUs implements PreferencesStep {
        /**
         * Shares the stateless singleton shape of the other steps; toString gives its bare name.
         */
        public static final HearAboutUs INSTANCE = new HearAboutUs();

        private HearAboutUs() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HearAboutUs)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 229183780;
        }

        public String toString() {
            return "HearAboutUs";
        }
    }

    public final class Auth implements PreferencesStep {
        /**
         * Last of the five steps, built the same way, with its own constant hash.
         */
        public static final Auth INSTANCE = new Auth();

        private Auth() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Auth)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 170472353;
        }

        public String toString() {
            return "Auth";
        }
    }
}
