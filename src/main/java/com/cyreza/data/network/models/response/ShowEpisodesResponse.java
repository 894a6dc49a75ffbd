/*
 * Holds a nullable list of ShowEpisodeResponse items and gives it value semantics: equality,
 * hashing and the printed form all depend on that one list, and there is no accessor for it.
 */
package com.cyreza.data.network.models.response;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ShowEpisodesResponse {
    public static final int $stable = 8;
    private List<ShowEpisodeResponse> list;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowEpisodesResponse)) return false;

        ShowEpisodesResponse that = (ShowEpisodesResponse) other;
        if (!Intrinsics.areEqual(this.list, that.list)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        List<ShowEpisodeResponse> list = this.list;
        // A missing list hashes to 0. This matches equals, which treats two null lists as equal.
        return (list == null ? 0 : list.hashCode());
    }

    @Override
    public String toString() {
        return "ShowEpisodesResponse(list=" + this.list + ")";
    }
}
