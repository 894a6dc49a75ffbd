/*
 * Holds the data object of a continue-watch removal response: user id, show id, a row id and two
 * timestamp strings. No getters exist, so the fields are seen only through equals, hashCode and
 * toString, which all cover the same five fields in the same order.
 */
package com.cyreza.data.network.models.response;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class RemoveContinueWatchData {
    public static final int $stable = 0;

    /**
     * Timestamps stay as raw strings, and equals compares them as text. Two spellings of the same
     * moment therefore count as different.
     */
    @SerializedName("created_at")
    private String createdAt;

    private Integer id;

    @SerializedName("show_id")
    private Integer showId;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("user_id")
    private Integer userId;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoveContinueWatchData)) {
            return false;
        }
        RemoveContinueWatchData removeContinueWatchData = (RemoveContinueWatchData) other;
        // Checks userId, showId, updatedAt, createdAt and id in that order, returning false at the
        // first mismatch.
        if (!Intrinsics.areEqual(this.userId, removeContinueWatchData.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showId, removeContinueWatchData.showId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, removeContinueWatchData.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, removeContinueWatchData.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, removeContinueWatchData.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer userId = this.userId;
        // With only userId = 1 and showId = 2 set, result becomes 31, then (31 + 2) * 31 = 1023,
        // then 31713 and 983103 through the null timestamps. The null id adds 0, so 983103 is
        // returned.
        int result = (userId == null ? 0 : userId.hashCode()) * 31;
        Integer showId = this.showId;
        result = (result + (showId == null ? 0 : showId.hashCode())) * 31;
        String updatedAt = this.updatedAt;
        result = (result + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
        String createdAt = this.createdAt;
        result = (result + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        Integer id = this.id;
        return result + (id != null ? id.hashCode() : 0);
    }

    @Override
    public String toString() {
        Integer userId = this.userId;
        Integer showId = this.showId;
        String updatedAt = this.updatedAt;
        String createdAt = this.createdAt;
        Integer id = this.id;
        return "RemoveContinueWatchData(userId=" + userId + ", showId=" + showId + ", updatedAt=" + updatedAt + ", createdAt=" + createdAt + ", id=" + id + ")";
    }
}
