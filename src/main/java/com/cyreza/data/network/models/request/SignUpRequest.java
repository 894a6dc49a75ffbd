/*
 * Immutable registration payload of email, password and app label, all required. equals, hashCode
 * and toString use all three, in that order.
 */
package com.cyreza.data.network.models.request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpRequest {
    public static final int $stable = 0;
    private final String app;
    private final String email;
    private final String password;

    public SignUpRequest(String email, String password, String app) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(app, "app");
        this.email = email;
        this.password = password;
        this.app = app;
    }

    /**
     * Bit 4 of mask marks the third argument, app, as omitted, so mask 4 yields "android" whatever
     * app was passed.
     */
    public SignUpRequest(String email, String password, String app, int mask, DefaultConstructorMarker marker) {
        this(email, password, (mask & 4) != 0 ? "android" : app);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignUpRequest)) {
            return false;
        }
        SignUpRequest signUpRequest = (SignUpRequest) other;
        if (!Intrinsics.areEqual(this.email, signUpRequest.email)) {
            return false;
        }
        return Intrinsics.areEqual(this.password, signUpRequest.password) && Intrinsics.areEqual(this.app, signUpRequest.app);
    }

    public int hashCode() {
        // Example: email "a", password "b" and app "c" hash to (97*31 + 98)*31 + 99 = 96354.
        return (((this.email.hashCode() * 31) + this.password.hashCode()) * 31) + this.app.hashCode();
    }

    public String toString() {
        return "SignUpRequest(email=" + this.email + ", password=" + this.password + ", app=" + this.app + ")";
    }
}
