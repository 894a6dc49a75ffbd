/*
 * Immutable holder of an access token with its type and two long time values, made Serializable so
 * it can be written through Java serialization. Only the token is readable from outside, while
 * equality, hashing and the text form cover all four fields.
 */
package com.cyreza.data.network.models.local;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import kotlinx.serialization.descriptors.TXQs.WsDG;

public final class AccessData implements Serializable {
    public static final int $stable = 0;
    /**
     * Required: the constructor rejects a null token with an exception naming the parameter.
     */
    private final String token;
    /**
     * May be null, in which case hashCode counts it as 0 and equals matches it only against
     * another null.
     */
    private final String acessType;
    private final long expiresIn;
    private final long createdAt;

    public AccessData(String token, String acessType, long expiresIn, long createdAt) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
        this.acessType = acessType;
        this.expiresIn = expiresIn;
        this.createdAt = createdAt;
    }

    public final String getToken() {
        return this.token;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessData)) {
            return false;
        }
        AccessData accessData = (AccessData) other;
        if (!Intrinsics.areEqual(this.token, accessData.token)) {
            return false;
        }
        return Intrinsics.areEqual(this.acessType, accessData.acessType) && this.expiresIn == accessData.expiresIn && this.createdAt == accessData.createdAt;
    }

    public int hashCode() {
        // Combines the four fields with multiplier 31 in declaration order, and Long.hashCode
        // folds each long into an int as (int)(v ^ (v >>> 32)).
        int iHashCode = this.token.hashCode();
        String str = this.acessType;
        return (((((iHashCode * 31) + (str == null ? 0 : str.hashCode())) * 31) + Long.hashCode(this.expiresIn)) * 31) + Long.hashCode(this.createdAt);
    }

    public String toString() {
        return "AccessData(token=" + this.token + ", acessType=" + this.acessType + ", expiresIn=" + this.expiresIn + WsDG.CAwCiEXoCLoeal + this.createdAt + ")";
    }
}
