/*
 * Holds the registration result: token, access type, expiry and an app string. Getters exist for
 * the first three, and equality compares all four.
 */
package com.cyreza.data.network.models.response;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class RegisterReponse {
    public static final int $stable = 0;

    /**
     * Has no getter. equals and toString accept it as null, but hashCode does not.
     */
    private String app;

    /**
     * Uses the same acessType key spelling as the refresh response, and only that JSON name fills
     * accessType.
     */
    @SerializedName("acessType")
    private String accessType;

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
        if (!(other instanceof RegisterReponse)) {
            return false;
        }
        RegisterReponse registerReponse = (RegisterReponse) other;
        if (!Intrinsics.areEqual(this.token, registerReponse.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessType, registerReponse.accessType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresIn, registerReponse.expiresIn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.app, registerReponse.app)) {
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
        // app is hashed without a null check, so hashCode needs it to be non-null; when app is
        // null, it throws NullPointerException.
        return ((result + (expiresIn != null ? expiresIn.hashCode() : 0)) * 31) + this.app.hashCode();
    }

    @Override
    public String toString() {
        String token = this.token;
        String accessType = this.accessType;
        Long expiresIn = this.expiresIn;
        String app = this.app;
        return "RegisterReponse(token=" + token + ", accessType=" + accessType + ", expiresIn=" + expiresIn + ", app=" + app + ")";
    }
}
