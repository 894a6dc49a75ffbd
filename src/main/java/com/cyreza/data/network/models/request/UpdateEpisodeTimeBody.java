/*
 * Immutable body pairing an integer time with a required mode string. With no SerializedName
 * annotations, Gson uses the field names time and mode as keys.
 */
package com.cyreza.data.network.models.request;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateEpisodeTimeBody {
    public static final int $stable = 0;
    private final String mode;
    private final int time;

    /**
     * The argument order is time then mode, the reverse of the field declarations.
     */
    public UpdateEpisodeTimeBody(int time, String mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.time = time;
        this.mode = mode;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateEpisodeTimeBody)) {
            return false;
        }
        UpdateEpisodeTimeBody updateEpisodeTimeBody = (UpdateEpisodeTimeBody) other;
        if (this.time != updateEpisodeTimeBody.time) {
            return false;
        }
        return Intrinsics.areEqual(this.mode, updateEpisodeTimeBody.mode);
    }

    public int hashCode() {
        // Example: time 10 with mode "a" hashes to 10 * 31 + 97 = 407.
        return (Integer.hashCode(this.time) * 31) + this.mode.hashCode();
    }

    public String toString() {
        return "UpdateEpisodeTimeBody(time=" + this.time + ", mode=" + this.mode + ")";
    }
}
