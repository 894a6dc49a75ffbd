/*
 * An immutable value holding a streak count, a finished flag and a required currentGame string,
 * with equals, hashCode and toString built from all three fields.
 */
package com.cyreza.domain.models.dailygames;

import kotlin.jvm.internal.Intrinsics;

public final class DailyGame {
    public static final int $stable = 0;
    private final String currentGame;
    private final int streak;
    private final boolean isGameFinished;

    /**
     * The parameters come in the order streak, isGameFinished, currentGame, which differs from the
     * field order. Intrinsics rejects a null currentGame with an exception before any field is
     * assigned.
     */
    public DailyGame(int streak, boolean isGameFinished, String currentGame) {
        Intrinsics.checkNotNullParameter(currentGame, "currentGame");
        this.streak = streak;
        this.isGameFinished = isGameFinished;
        this.currentGame = currentGame;
    }

    public final String getCurrentGame() {
        return this.currentGame;
    }

    public final int getStreak() {
        return this.streak;
    }

    public final boolean isGameFinished() {
        return this.isGameFinished;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DailyGame)) {
            return false;
        }
        DailyGame dailyGame = (DailyGame) object;
        if (this.streak != dailyGame.streak) {
            return false;
        }
        if (this.isGameFinished != dailyGame.isGameFinished) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentGame, dailyGame.currentGame)) {
            return false;
        }
        return true;
    }

    /**
     * Fields are folded with multiplier 31 in constructor order. For example, streak 3, finished
     * true (hash 1231) and currentGame "a" (hash 97) give (3*31+1231)*31+97 = 41141.
     */
    public int hashCode() {
        return (((Integer.hashCode(this.streak) * 31) + Boolean.hashCode(this.isGameFinished)) * 31) + this.currentGame.hashCode();
    }

    public String toString() {
        return "DailyGame(streak=" + this.streak + ", isGameFinished=" + this.isGameFinished + ", currentGame=" + this.currentGame + ")";
    }
}
