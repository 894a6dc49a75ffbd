/*
 * Same shape as the token sign-up payload for the other provider, but its constructor takes id
 * first and token second.
 */
package com.cyreza.data.network.models.request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GoogleSignUpRequest {
    public static final int $stable = 0;
    private final String app;
    private final long expired_at;
    private final String id;
    private final String token;

    /**
     * Both id and token are strings, so swapping them compiles; keep the id, token order.
     */
    public GoogleSignUpRequest(String id, String token, long expired_at, String app) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(app, "app");
        this.id = id;
        this.token = token;
        this.expired_at = expired_at;
        this.app = app;
    }

    public GoogleSignUpRequest(String id, String token, long expired_at, String app, int mask, DefaultConstructorMarker marker) {
        // Bit 4 of mask resets expired_at to 0 and bit 8 sets app to "android". Mask 12 applies
        // both, and mask 4 keeps the passed app.
        this(id, token, (mask & 4) != 0 ? 0L : expired_at, (mask & 8) != 0 ? "android" : app);
    }
}
