/*
 * Holds one story tied to a show: its ids and names, media URLs, native and translation subtitle
 * stacks, recommended and stored words, a dictionary, a start and end second, and a viewed flag.
 * Equality, hashing and the string form all cover the same fourteen fields in the same order, so
 * two stories are equal only when every field matches.
 */
package com.cyreza.domain.models.stories;

import com.cyreza.utils.vttparser.SubtitleEntry;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.Stack;

public final class Story {
    public static final int $stable = 8;
    private Dictionary dictionary;
    private int endSecond;
    private int id;
    private boolean isViewed;
    private String name;
    /**
     * Stack equality is positional, so two stories with the same subtitle entries in a different
     * order are not equal.
     */
    private Stack<SubtitleEntry> nativeSubtitles;
    private List<Word> recommendedWords;
    private long showId;
    private String showName;
    private int startSecond;
    /**
     * Set equality ignores order, unlike recommendedWords, whose List equality requires the same
     * words in the same positions.
     */
    private Set<Word> storedWords;
    private String thumbnailUrl;
    private Stack<SubtitleEntry> translationSubtitles;
    private String videoUrl;

    public boolean equals(Object obj) {
        if (this != obj) {
            // The checks stop at the first differing field; primitives are compared with !=, and
            // references go through areEqual, which treats two nulls as equal.
            if (!(obj instanceof Story) || this.id != ((Story) obj).id || this.showId != ((Story) obj).showId || !Intrinsics.areEqual(this.showName, ((Story) obj).showName) || !Intrinsics.areEqual(this.name, ((Story) obj).name) || !Intrinsics.areEqual(this.thumbnailUrl, ((Story) obj).thumbnailUrl) || !Intrinsics.areEqual(this.videoUrl, ((Story) obj).videoUrl) || !Intrinsics.areEqual(this.nativeSubtitles, ((Story) obj).nativeSubtitles) || !Intrinsics.areEqual(this.translationSubtitles, ((Story) obj).translationSubtitles) || !Intrinsics.areEqual(this.recommendedWords, ((Story) obj).recommendedWords) || !Intrinsics.areEqual(this.storedWords, ((Story) obj).storedWords) || !Intrinsics.areEqual(this.dictionary, ((Story) obj).dictionary) || this.startSecond != ((Story) obj).startSecond || this.endSecond != ((Story) obj).endSecond || this.isViewed != ((Story) obj).isViewed) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Folds the fields into a 31-multiplier chain in the same order as equals; for example, id 1
     * and showId 2 start the sum at 1 * 31 + 2 = 33 before the next field is added.
     */
    public int hashCode() {
        // Every reference field is hashed so that a null field counts as zero, matching
        // equals and toString, which accept nulls.
        return (((((((((((((((((((((((((Integer.hashCode(this.id) * 31) + Long.hashCode(this.showId)) * 31) + Objects.hashCode(this.showName)) * 31) + Objects.hashCode(this.name)) * 31) + Objects.hashCode(this.thumbnailUrl)) * 31) + Objects.hashCode(this.videoUrl)) * 31) + Objects.hashCode(this.nativeSubtitles)) * 31) + Objects.hashCode(this.translationSubtitles)) * 31) + Objects.hashCode(this.recommendedWords)) * 31) + Objects.hashCode(this.storedWords)) * 31) + Objects.hashCode(this.dictionary)) * 31) + Integer.hashCode(this.startSecond)) * 31) + Integer.hashCode(this.endSecond)) * 31) + Boolean.hashCode(this.isViewed);
    }

    public String toString() {
        return "Story(id=" + this.id + ", showId=" + this.showId + ", showName=" + this.showName + ", name=" + this.name + ", thumbnailUrl=" + this.thumbnailUrl + ", videoUrl=" + this.videoUrl + ", nativeSubtitles=" + this.nativeSubtitles + ", translationSubtitles=" + this.translationSubtitles + ", recommendedWords=" + this.recommendedWords + ", storedWords=" + this.storedWords + ", dictionary=" + this.dictionary + ", startSecond=" + this.startSecond + ", endSecond=" + this.endSecond + ", isViewed=" + this.isViewed + ")";
    }
}
