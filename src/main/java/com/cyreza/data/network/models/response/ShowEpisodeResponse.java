/*
 * Describes one episode of a show parsed from a response, with nested per-user data in a
 * UserDataEpisodes value. No getters are declared, so in this class the fields are read only by
 * equals, hashCode and toString, which all visit them in the same order starting with id.
 */
package com.cyreza.data.network.models.response;

import kotlin.jvm.internal.Intrinsics;

public final class ShowEpisodeResponse {
    public static final int $stable = 0;
    /**
     * Primitive int, so a missing JSON key leaves it at 0 rather than null; it is compared with !=
     * and hashed with Integer.hashCode.
     */
    private int id;
    private String image;
    /**
     * The Long fields are boxed, so equality goes through Long.equals, and a Long never equals an
     * Integer holding the same number.
     */
    private Long length;
    private String link;
    private Long number;
    private Long season;
    private String thumbnail;
    private String title;
    private UserDataEpisodes userData;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowEpisodeResponse)) {
            return false;
        }
        ShowEpisodeResponse showEpisodeResponse = (ShowEpisodeResponse) obj;
        // id is checked first with a plain != because it cannot be null; the remaining fields use
        // null-safe Intrinsics.areEqual.
        if (id != showEpisodeResponse.id) {
            return false;
        }
        if (!Intrinsics.areEqual(title, showEpisodeResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(thumbnail, showEpisodeResponse.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(number, showEpisodeResponse.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(season, showEpisodeResponse.season)) {
            return false;
        }
        if (!Intrinsics.areEqual(length, showEpisodeResponse.length)) {
            return false;
        }
        if (!Intrinsics.areEqual(image, showEpisodeResponse.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(link, showEpisodeResponse.link)) {
            return false;
        }
        // Equality of the nested value depends on UserDataEpisodes.equals.
        if (!Intrinsics.areEqual(userData, showEpisodeResponse.userData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The running total overflows and wraps quickly. Example: id = 1 with every other field
        // null gives 31, 961, 29791, 923521, 28629151 and 887503681, then wraps to 1742810335 and
        // finally to -1807454463, which is returned.
        int result = Integer.hashCode(id) * 31;
        String title = this.title;
        int result2 = 0;
        int result3 = (result + (title == null ? 0 : title.hashCode())) * 31;
        String thumbnail = this.thumbnail;
        int result4 = (result3 + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
        Long number = this.number;
        // Long.hashCode folds the upper and lower 32 bits together; for small non-negative values
        // such as an episode number it equals the value itself.
        int result5 = (result4 + (number == null ? 0 : number.hashCode())) * 31;
        Long season = this.season;
        int result6 = (result5 + (season == null ? 0 : season.hashCode())) * 31;
        Long length = this.length;
        int result7 = (result6 + (length == null ? 0 : length.hashCode())) * 31;
        String image = this.image;
        int result8 = (result7 + (image == null ? 0 : image.hashCode())) * 31;
        String link = this.link;
        int result9 = (result8 + (link == null ? 0 : link.hashCode())) * 31;
        UserDataEpisodes userData = this.userData;
        if (userData != null) {
            result2 = userData.hashCode();
        }
        return result9 + result2;
    }

    @Override
    public String toString() {
        // Only four fields are copied into locals; the rest are read directly from the fields,
        // which produces the same text.
        int id = this.id;
        String title = this.title;
        String thumbnail = this.thumbnail;
        Long number = this.number;
        return "ShowEpisodeResponse(id=" + id + ", title=" + title + ", thumbnail=" + thumbnail + ", number=" + number + ", season=" + season + ", length=" + length + ", image=" + image + ", link=" + link + ", userData=" + userData + ")";
    }
}
