/*
 * Describes a show entry as nineteen nullable fields: text labels, dialect details, boxed numeric
 * values and flags, and three fields typed only as Object. No constructor, getter or setter in
 * this class assigns or exposes the fields. equals, hashCode and toString each visit all nineteen
 * fields in declaration order, which keeps equal objects hashing to the same value.
 */
package com.cyreza.data.network.models.response;

import com.microsoft.clarity.P8.vD.yKRp;
import kotlin.jvm.internal.Intrinsics;

public final class Added {
    public static final int $stable = 8;

    private String bottomTag;

    private String description;

    private String dialectISO;

    private String dialectIcon;

    private String dialectName;

    private String difficulty;

    /**
     * display, languageId, mashupAllowed and newEpisodeLabel are boxed Integers. Null therefore
     * stays distinct from 0 in equals and toString, although hashCode maps both null and 0 to 0.
     */
    private Integer display;

    private Integer languageId;

    private Integer mashupAllowed;

    /**
     * Typed Object, as are seasons and trailer. Equality and hashing defer to whatever runtime
     * value sits here, so a change in that value's type changes both.
     */
    private Object movieThumbnail;

    private Integer newEpisodeLabel;

    private String publicTitle;

    /**
     * A Boolean rather than boolean, so it can be true, false or null.
     */
    private Boolean revertBTColor;

    private Object seasons;

    private Integer showId;

    private String splashImage;

    private String thumbnail;

    private String title;

    private Object trailer;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Added)) {
            return false;
        }
        Added added = (Added)object;
        if (!Intrinsics.areEqual(this.bottomTag, added.bottomTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, added.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dialectISO, added.dialectISO)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dialectIcon, added.dialectIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dialectName, added.dialectName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.difficulty, added.difficulty)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.display, added.display)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languageId, added.languageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mashupAllowed, added.mashupAllowed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.movieThumbnail, added.movieThumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newEpisodeLabel, added.newEpisodeLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicTitle, added.publicTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.revertBTColor, added.revertBTColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seasons, added.seasons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showId, added.showId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.splashImage, added.splashImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, added.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, added.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.trailer, added.trailer);
    }

    @Override
    public int hashCode() {
        // Starts from the first field's hash, then for each of the other eighteen multiplies by 31
        // and adds that field's hash, or 0 for null; int overflow simply wraps. Example: with only
        // title set to "A", every earlier term is 0, so the result is 65 * 31 = 2015 after the
        // trailer step.
        int result = this.bottomTag == null ? 0 : this.bottomTag.hashCode();
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.dialectISO == null ? 0 : this.dialectISO.hashCode());
        result = result * 31 + (this.dialectIcon == null ? 0 : this.dialectIcon.hashCode());
        result = result * 31 + (this.dialectName == null ? 0 : this.dialectName.hashCode());
        result = result * 31 + (this.difficulty == null ? 0 : this.difficulty.hashCode());
        result = result * 31 + (this.display == null ? 0 : this.display.hashCode());
        result = result * 31 + (this.languageId == null ? 0 : this.languageId.hashCode());
        result = result * 31 + (this.mashupAllowed == null ? 0 : this.mashupAllowed.hashCode());
        result = result * 31 + (this.movieThumbnail == null ? 0 : this.movieThumbnail.hashCode());
        result = result * 31 + (this.newEpisodeLabel == null ? 0 : this.newEpisodeLabel.hashCode());
        result = result * 31 + (this.publicTitle == null ? 0 : this.publicTitle.hashCode());
        result = result * 31 + (this.revertBTColor == null ? 0 : this.revertBTColor.hashCode());
        result = result * 31 + (this.seasons == null ? 0 : this.seasons.hashCode());
        result = result * 31 + (this.showId == null ? 0 : this.showId.hashCode());
        result = result * 31 + (this.splashImage == null ? 0 : this.splashImage.hashCode());
        result = result * 31 + (this.thumbnail == null ? 0 : this.thumbnail.hashCode());
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        return result * 31 + (this.trailer == null ? 0 : this.trailer.hashCode());
    }

    @Override
    public String toString() {
        // Labels each field by name in the order equals uses. The text before newEpisodeLabel
        // comes from yKRp.VDmeLa instead of a literal, so its wording is set in that class.
        return "Added(bottomTag=" + this.bottomTag + ", description=" + this.description + ", " + "dialectISO=" + this.dialectISO + ", dialectIcon=" + this.dialectIcon + ", dialectName=" + this.dialectName + ", difficulty=" + this.difficulty + ", " + "display=" + this.display + ", languageId=" + this.languageId + ", mashupAllowed=" + this.mashupAllowed + ", " + "movieThumbnail=" + this.movieThumbnail + yKRp.VDmeLa + this.newEpisodeLabel + ", " + "publicTitle=" + this.publicTitle + ", " + "revertBTColor=" + this.revertBTColor + ", " + "seasons=" + this.seasons + ", showId=" + this.showId + ", splashImage=" + this.splashImage + ", " + "thumbnail=" + this.thumbnail + ", title=" + this.title + ", trailer=" + this.trailer + ")";
    }
}
