/*
 * Holds the sign-in result as Gson decodes it, a token, an access type and an expiry, with getters
 * and value equality over those three fields.
 */
package com.cyreza.data.network.models.response;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SignInResponse {
    public static final int $stable = 0;

    /**
     * Gson reads this field from the key written in the annotation, acessType, which is spelled
     * differently from the field, so renaming the field does not change the key read.
     */
    @SerializedName("acessType")
    private String accessType;
    /**
     * A boxed Long that is null when the key is missing, so unboxing it needs a check.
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
        if (this == other) return true;
        if (!(other instanceof SignInResponse)) return false;

        SignInResponse that = (SignInResponse) other;
        if (!Intrinsics.areEqual(this.token, that.token)) return false;
        if (!Intrinsics.areEqual(this.accessType, that.accessType)) return false;
        if (!Intrinsics.areEqual(this.expiresIn, that.expiresIn)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String token = this.token;
        // With token and accessType null and expiresIn 5, the hash is (0 * 31 + 0) * 31 + 5 = 5.
        int result = (token == null ? 0 : token.hashCode()) * 31;
        String accessType = this.accessType;
        result = (result + (accessType == null ? 0 : accessType.hashCode())) * 31;
        Long expiresIn = this.expiresIn;
        return result + (expiresIn == null ? 0 : expiresIn.hashCode());
    }

    @Override
    public String toString() {
        return "SignInResponse(token=" + this.token + ", accessType=" + this.accessType + ", expiresIn=" + this.expiresIn + ")";
    }
}
