/*
 * Mutable record of a stored review with a user id, application, score, two time stamps and its
 * own id. Gson's annotations map the snake_case keys user_id, created_at and updated_at. It
 * declares no constructor, so every field starts as null or 0 until something sets it.
 */
package com.cyreza.data.network.models.request;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ReviewResponceAnswer {
    public static final int $stable = 0;
    private String application;
    private String score;

    @SerializedName("user_id")
    private long userID;

    @SerializedName("created_at")
    private String createdAt;
    private long id;

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Compares the numeric userID first, then the strings, and the id last.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewResponceAnswer)) {
            return false;
        }
        ReviewResponceAnswer reviewResponceAnswer = (ReviewResponceAnswer) other;
        if (this.userID != reviewResponceAnswer.userID) {
            return false;
        }
        if (!Intrinsics.areEqual(this.application, reviewResponceAnswer.application)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.score, reviewResponceAnswer.score)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, reviewResponceAnswer.updatedAt)) {
            return false;
        }
        return Intrinsics.areEqual(this.createdAt, reviewResponceAnswer.createdAt) && this.id == reviewResponceAnswer.id;
    }

    public int hashCode() {
        // Calls hashCode on application, score, updatedAt and createdAt directly, so it needs all
        // four set, whereas equals accepts nulls through Intrinsics.areEqual.
        return (((((((((Long.hashCode(this.userID) * 31) + this.application.hashCode()) * 31) + this.score.hashCode()) * 31) + this.updatedAt.hashCode()) * 31) + this.createdAt.hashCode()) * 31) + Long.hashCode(this.id);
    }

    public String toString() {
        return "ReviewResponceAnswer(userID=" + this.userID + ", application=" + this.application + ", score=" + this.score + ", updatedAt=" + this.updatedAt + ", createdAt=" + this.createdAt + ", id=" + this.id + ")";
    }
}
