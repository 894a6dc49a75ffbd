/*
 * Immutable email and password login payload with an app label. All three strings are required,
 * and equals, hashCode and toString cover all of them, including the password.
 */
package com.cyreza.data.network.models.request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.TXQs.WsDG;

public final class SignInRequest {
    public static final int $stable = 0;
    private final String app;
    private final String email;
    private final String password;

    public SignInRequest(String email, String password, String app) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(app, "app");
        this.email = email;
        this.password = password;
        this.app = app;
    }

    /**
     * Defaults-aware constructor: bit 4 of mask marks app as omitted and replaces it with
     * "android". Mask 4 discards the passed app, and mask 0 keeps it.
     */
    public SignInRequest(String email, String password, String app, int mask, DefaultConstructorMarker marker) {
        this(email, password, (mask & 4) != 0 ? "android" : app);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignInRequest)) {
            return false;
        }
        SignInRequest signInRequest = (SignInRequest) other;
        if (!Intrinsics.areEqual(this.email, signInRequest.email)) {
            return false;
        }
        return Intrinsics.areEqual(this.password, signInRequest.password) && Intrinsics.areEqual(this.app, signInRequest.app);
    }

    public int hashCode() {
        // The hash is (email*31 + password)*31 + app, using each string's own hashCode.
        return (((this.email.hashCode() * 31) + this.password.hashCode()) * 31) + this.app.hashCode();
    }

    public String toString() {
        return "SignInRequest(email=" + this.email + ", password=" + this.password + ", app=" + this.app + WsDG.GbasJyNyZSxYxJ;
    }
}
