/*
 * Wraps the result of adding a show to a list: an Added payload and a status string, both
 * nullable, with only the payload exposed through a getter.
 */
package com.cyreza.data.network.models.response;

import kotlin.jvm.internal.Intrinsics;

public final class AddShowToMyListResponse {
    public static final int $stable = 8;

    private Added added;

    private String status;

    public final Added getAdded() {
        return this.added;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AddShowToMyListResponse)) {
            return false;
        }
        AddShowToMyListResponse addShowToMyListResponse = (AddShowToMyListResponse)object;
        if (!Intrinsics.areEqual(this.added, addShowToMyListResponse.added)) {
            return false;
        }
        return Intrinsics.areEqual(this.status, addShowToMyListResponse.status);
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, so a response with both fields null hashes to 0 * 31 + 0 = 0,
        // and equals treats two nulls as matching.
        int n = this.added == null ? 0 : this.added.hashCode();
        return n * 31 + (this.status == null ? 0 : this.status.hashCode());
    }

    @Override
    public String toString() {
        return "AddShowToMyListResponse(added=" + this.added + ", status=" + this.status + ")";
    }
}
