/*
 * Models one caption line: start and end times as nullable boxed Doubles, the subtitle text, and
 * its list of Word entries. Only the word list has a getter.
 */
package com.cyreza.data.network.models.response;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CaptionResponse {
    public static final int $stable = 8;

    private Double endTime;

    private Double startTime;

    private String subtitle;

    private List<Word> words;

    /**
     * May return null when no list was set, so callers need a null check before iterating.
     */
    public final List<Word> getWords() {
        return this.words;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CaptionResponse)) {
            return false;
        }
        CaptionResponse captionResponse = (CaptionResponse)object;
        if (!Intrinsics.areEqual(this.endTime, captionResponse.endTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, captionResponse.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, captionResponse.subtitle)) {
            return false;
        }
        return Intrinsics.areEqual(this.words, captionResponse.words);
    }

    @Override
    public int hashCode() {
        // Mixes the four fields in the order equals checks them, adding 0 for each null, so a
        // caption with every field null hashes to 0.
        int result = this.endTime == null ? 0 : this.endTime.hashCode();
        result = result * 31 + (this.startTime == null ? 0 : this.startTime.hashCode());
        result = result * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        return result * 31 + (this.words == null ? 0 : this.words.hashCode());
    }

    @Override
    public String toString() {
        return "CaptionResponse(endTime=" + this.endTime + ", startTime=" + this.startTime + ", " + "subtitle=" + this.subtitle + ", words=" + this.words + ")";
    }
}
