/*
 * Single-field request carrying an app instance id, which Gson sends under the key
 * firebase_app_instance_id. The value is required and is the sole basis for equals and hashCode.
 */
package com.cyreza.data.network.models.request;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class UpdateAnalyticIdRequest {
    public static final int $stable = 0;

    @SerializedName("firebase_app_instance_id")
    private final String firebaseInstanceId;

    public UpdateAnalyticIdRequest(String firebaseInstanceId) {
        Intrinsics.checkNotNullParameter(firebaseInstanceId, "firebaseInstanceId");
        this.firebaseInstanceId = firebaseInstanceId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateAnalyticIdRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.firebaseInstanceId, ((UpdateAnalyticIdRequest) other).firebaseInstanceId);
    }

    public int hashCode() {
        // Equal to the id string's own hash, so two requests with the same id hash alike.
        return this.firebaseInstanceId.hashCode();
    }

    public String toString() {
        return "UpdateAnalyticIdRequest(firebaseInstanceId=" + this.firebaseInstanceId + ")";
    }
}
