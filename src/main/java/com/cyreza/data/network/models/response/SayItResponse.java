/*
 * Holds a score parsed from JSON as a nullable Integer, with equality and hashing based on that
 * one value.
 */
package com.cyreza.data.network.models.response;

import kotlin.jvm.internal.Intrinsics;

public final class SayItResponse {
    public static final int $stable = 0;

    private Integer score;

    public final Integer getScore() {
        return this.score;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SayItResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.score, ((SayItResponse) other).score)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer score = this.score;
        // Integer.hashCode is the value itself, so a score of 80 hashes to 80 and a missing score
        // hashes to 0.
        return score == null ? 0 : score.hashCode();
    }

    @Override
    public String toString() {
        return "SayItResponse(score=" + this.score + ")";
    }
}
