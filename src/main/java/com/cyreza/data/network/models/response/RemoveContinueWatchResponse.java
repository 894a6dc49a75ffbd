/*
 * Wraps the continue-watch removal data found under the JSON key data; equality and hashing
 * delegate to RemoveContinueWatchData.
 */
package com.cyreza.data.network.models.response;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class RemoveContinueWatchResponse {
    public static final int $stable = 0;

    /**
     * Null when the payload has no data key. hashCode then gives 0, and two such responses compare
     * equal.
     */
    @SerializedName("data")
    private RemoveContinueWatchData removeContinueWatchData;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoveContinueWatchResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.removeContinueWatchData, ((RemoveContinueWatchResponse) other).removeContinueWatchData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        RemoveContinueWatchData removeContinueWatchData = this.removeContinueWatchData;
        return removeContinueWatchData == null ? 0 : removeContinueWatchData.hashCode();
    }

    @Override
    public String toString() {
        return "RemoveContinueWatchResponse(removeContinueWatchData=" + this.removeContinueWatchData + ")";
    }
}
