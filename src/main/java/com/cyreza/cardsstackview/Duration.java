/*
 * Names three fixed lengths held in millis (Fast 100, Normal 300, Slow 500), and the companion's
 * fromValue picks one of them from an integer by threshold.
 */
package com.cyreza.cardsstackview;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum Duration {
    Fast(100),
    Normal(300),
    Slow(500);

    private static final kotlin.enums.EnumEntries<Duration> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final DurationCompanion Companion = new DurationCompanion(null);
    private final int millis;

    Duration(int millis) {
        this.millis = millis;
    }

    public final int getMillis() {
        return this.millis;
    }

    public static final class DurationCompanion {
        public DurationCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private DurationCompanion() {
        }

        // Lower values map to slower durations.
        public final Duration fromValue(int value) {
            // Worked cases: 999 or any negative value gives Slow, 1000 through 4999 give Normal,
            // and 5000 or more give Fast.
            if (value < 1000) {
                return Duration.Slow;
            }
            if (value < 5000) {
                return Duration.Normal;
            }
            return Duration.Fast;
        }
    }
}
