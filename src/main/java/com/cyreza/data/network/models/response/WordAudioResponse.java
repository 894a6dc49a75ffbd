/*
 * Wraps a single audio link read from the JSON key "link" and exposes it as getAudioUrl. Equality,
 * hash and string form all depend on that one string.
 */
package com.cyreza.data.network.models.response;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class WordAudioResponse {
    public static final int $stable = 0;

    @SerializedName("link")
    private String audioUrl;

    public final String getAudioUrl() {
        return this.audioUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WordAudioResponse)) {
            return false;
        }
        WordAudioResponse wordAudioResponse = (WordAudioResponse) other;
        if (!Intrinsics.areEqual(this.audioUrl, wordAudioResponse.audioUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String audioUrl = this.audioUrl;
        // Uses the string's own hash, or 0 when the link is null. Two responses without a link are
        // equal and hash alike.
        return audioUrl == null ? 0 : audioUrl.hashCode();
    }

    @Override
    public String toString() {
        return "WordAudioResponse(audioUrl=" + this.audioUrl + ")";
    }
}
