/*
 * Immutable payload for a sign-up with a token, its expiry value, an id and an app label. It
 * defines no equals or hashCode, so two instances compare by identity.
 */
package com.cyreza.data.network.models.request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FacebookSignUpRequest {
    public static final int $stable = 0;
    private final String app;
    private final long expired_at;
    private final String id;
    private final String token;

    public FacebookSignUpRequest(String token, long expired_at, String id, String app) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(app, "app");
        this.token = token;
        this.expired_at = expired_at;
        this.id = id;
        this.app = app;
    }

    /**
     * Defaults-aware constructor: bit 8 of mask marks app as omitted and substitutes "android".
     * For example, mask 8 ignores the passed app and mask 0 keeps it.
     */
    public FacebookSignUpRequest(String token, long expired_at, String id, String app, int mask, DefaultConstructorMarker marker) {
        this(token, expired_at, id, (mask & 8) != 0 ? "android" : app);
    }
}
