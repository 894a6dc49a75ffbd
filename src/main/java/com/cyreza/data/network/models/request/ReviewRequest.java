/*
 * Immutable request pairing an application label with a score. Both are required strings, and
 * equality and hashing use both.
 */
package com.cyreza.data.network.models.request;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewRequest {
    public static final int $stable = 0;
    private final String application;
    private final String score;

    public ReviewRequest(String application, String score) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(score, "score");
        this.application = application;
        this.score = score;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewRequest)) {
            return false;
        }
        ReviewRequest reviewRequest = (ReviewRequest) other;
        if (!Intrinsics.areEqual(this.application, reviewRequest.application)) {
            return false;
        }
        return Intrinsics.areEqual(this.score, reviewRequest.score);
    }

    public int hashCode() {
        // Example: with application "a" and score "b", the hash is 97 * 31 + 98 = 3105.
        return (this.application.hashCode() * 31) + this.score.hashCode();
    }

    public String toString() {
        return "ReviewRequest(application=" + this.application + ", score=" + this.score + ")";
    }
}
