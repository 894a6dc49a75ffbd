/*
 * Carries only a nullable success flag, which is compared, hashed and printed on its own.
 */
package com.cyreza.data.network.models.response;

import kotlin.jvm.internal.Intrinsics;

public final class CompletableApiResponse {
    public static final int $stable = 0;

    /**
     * Boxed, so a response without the flag keeps null, which differs from false in equals.
     */
    private Boolean success;

    public final Boolean getSuccess() {
        return this.success;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CompletableApiResponse)) {
            return false;
        }
        CompletableApiResponse completableApiResponse = (CompletableApiResponse)object;
        return Intrinsics.areEqual(this.success, completableApiResponse.success);
    }

    @Override
    public int hashCode() {
        // Example: null hashes to 0, true to 1231 and false to 1237, per Boolean.hashCode.
        return this.success == null ? 0 : this.success.hashCode();
    }

    @Override
    public String toString() {
        return "CompletableApiResponse(success=" + this.success + ")";
    }
}
