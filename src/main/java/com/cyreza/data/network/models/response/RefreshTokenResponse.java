/*
 * Carries a refreshed token, its access type and an expiry value as parsed from JSON, with getters
 * for all three and value-based equals and hashCode.
 */
package com.cyreza.data.network.models.response;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class RefreshTokenResponse {
    public static final int $stable = 0;

    /**
     * The JSON key is spelled acessType. Only that exact name fills this field, so a payload key
     * named accessType leaves it null.
     */
    @SerializedName("acessType")
    private String accessType;

    /**
     * Boxed so that an absent value stays null; this class does not fix its unit.
     */
    private Long expiresIn;

    private String token;

    public final String getAccessType() {
        return this.accessType;
    }

    public final Long getExpiresIn() {
        return this.expiresIn;
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RefreshTokenResponse)) {
            return false;
        }
        RefreshTokenResponse refreshTokenResponse = (RefreshTokenResponse) other;
        if (!Intrinsics.areEqual(this.token, refreshTokenResponse.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessType, refreshTokenResponse.accessType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresIn, refreshTokenResponse.expiresIn)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String token = this.token;
        int result = (token == null ? 0 : token.hashCode()) * 31;
        String accessType = this.accessType;
        result = (result + (accessType == null ? 0 : accessType.hashCode())) * 31;
        Long expiresIn = this.expiresIn;
        // Long.hashCode combines the high and low 32 bits with XOR. With expiresIn = 3600 and both
        // strings null, the result is therefore 3600.
        return result + (expiresIn != null ? expiresIn.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RefreshTokenResponse(token=" + this.token + ", accessType=" + this.accessType + ", expiresIn=" + this.expiresIn + ")";
    }
}
