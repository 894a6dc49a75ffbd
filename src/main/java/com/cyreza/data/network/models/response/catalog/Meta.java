/*
 * Holds the metadata of one catalog entry as Gson reads it from a JSON response. Each field is
 * filled from the key named in its @SerializedName annotation, or from the field's own name where
 * there is no annotation. Every field is a boxed or reference type, so a key missing from the JSON
 * leaves the field null, and callers of the getters must handle null. Only five fields have
 * getters. The rest take part only in equals, hashCode and toString, which together treat the
 * object as a value over all 43 fields.
 */
package com.cyreza.data.network.models.response.catalog;

import com.cyreza.data.network.models.response.ImageSizes;
import com.microsoft.clarity.F7.GmFY.JkkCtXWL;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * There are no setters or constructor arguments. Gson writes the private fields by reflection, so
 * other code can only read them through the getters below.
 */
public final class Meta {
    public static final int $stable = 8;
    /**
     * A Boolean rather than a boolean, so a missing add_to_my_list key stays null and is distinct
     * from an explicit false.
     */
    @SerializedName("add_to_my_list")
    private Boolean addToMyList;
    @SerializedName("age_restriction")
    private Integer ageRestriction;
    private String background;
    @SerializedName("bottom_tag")
    private String bottomTag;
    private String code;
    @SerializedName("coming_soon")
    private Integer comingSoon;
    @SerializedName("coming_soon_month")
    private Integer comingSoonMonth;
    private String description;
    @SerializedName("dialect_icon")
    private String dialectIcon;
    @SerializedName("dialect_iso")
    private String dialectIso;
    @SerializedName("dialect_name")
    private String dialectName;
    private String difficulty;
    private Integer display;
    private String duration;
    /**
     * A nested object parsed from the episode key. Its own equals and hashCode feed into those of
     * Meta.
     */
    private CatalogEpisodeResponse episode;
    @SerializedName("episode_id")
    private Integer episodeId;
    /**
     * Compared and hashed as a list, so element order matters. A null list hashes to 0 while an
     * empty list hashes to 1, and the two are not equal.
     */
    private List<String> genres;
    @SerializedName("group_lessons")
    private List<GroupLesson> groupLessons;
    private String icon;
    private Integer id;
    @SerializedName("is_playlist")
    private Boolean isPlaylist;
    @SerializedName("is_show")
    private Boolean isShow;
    @SerializedName("is_top_10")
    private Boolean isTop10;
    @SerializedName("is_trialing")
    private Boolean isTrialing;
    @SerializedName("language_id")
    private Integer languageId;
    /**
     * Filled from the JSON key license_end, so this field holds whatever the response sends under
     * that key. toString still labels it link.
     */
    @SerializedName("license_end")
    private String link;
    @SerializedName("mashup_allowed")
    private Integer mashupAllowed;
    @SerializedName("movie_thumbnail_sizes")
    private ImageSizes movieThumbnailSizes;
    private String name;
    @SerializedName("new_episode_label")
    private Integer newEpisodeLabel;
    @SerializedName("number_of_episodes")
    private Integer numberOfEpisodes;
    @SerializedName("portrait_thumbnail")
    private Boolean portraitThumbnail;
    @SerializedName("public_title")
    private String publicTitle;
    @SerializedName("revert_bt_color")
    private Boolean revertBtColor;
    private Integer seasons;
    @SerializedName("show_id")
    private Integer showId;
    private String slug;
    @SerializedName("splash_image_sizes")
    private ImageSizes splashImageSizes;
    private String title;
    @SerializedName("top_10_thumbnail")
    private String top10Thumbnail;
    @SerializedName("total_number_of_episodes")
    private Integer totalNumberOfEpisodes;
    private String trailer;
    @SerializedName("trailer_hls_url")
    private String trailerHlsUrl;

    /**
     * Returns the raw field, which is null when the icon key was absent.
     */
    public final String getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returns the nullable Boolean as is. Unboxing it without a null check throws when
     * portrait_thumbnail was absent.
     */
    public final Boolean getPortraitThumbnail() {
        return this.portraitThumbnail;
    }

    public final String getSlug() {
        return this.slug;
    }

    /**
     * Exposes isTop10 under the name getTop10. A null result means the is_top_10 key was absent,
     * not that it was false.
     */
    public final Boolean getTop10() {
        return this.isTop10;
    }

    /**
     * Compares all 43 fields with Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls equals. Nested objects and lists are therefore compared by their own equals.
     * It returns false at the first field that differs, and the order of checks does not change
     * the result.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false before any field is read.
        if (!(object instanceof Meta)) {
            return false;
        }
        Meta meta = (Meta) object;
        if (!Intrinsics.areEqual(this.addToMyList, meta.addToMyList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ageRestriction, meta.ageRestriction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.background, meta.background)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bottomTag, meta.bottomTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, meta.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comingSoon, meta.comingSoon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comingSoonMonth, meta.comingSoonMonth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, meta.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dialectIcon, meta.dialectIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dialectIso, meta.dialectIso)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dialectName, meta.dialectName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.difficulty, meta.difficulty)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.display, meta.display)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episode, meta.episode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, meta.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodeId, meta.episodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genres, meta.genres)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupLessons, meta.groupLessons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, meta.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, meta.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isPlaylist, meta.isPlaylist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isShow, meta.isShow)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isTrialing, meta.isTrialing)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languageId, meta.languageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isTop10, meta.isTop10)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, meta.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mashupAllowed, meta.mashupAllowed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.movieThumbnailSizes, meta.movieThumbnailSizes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, meta.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newEpisodeLabel, meta.newEpisodeLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numberOfEpisodes, meta.numberOfEpisodes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.portraitThumbnail, meta.portraitThumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicTitle, meta.publicTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.revertBtColor, meta.revertBtColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seasons, meta.seasons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showId, meta.showId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, meta.slug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.splashImageSizes, meta.splashImageSizes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, meta.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.top10Thumbnail, meta.top10Thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalNumberOfEpisodes, meta.totalNumberOfEpisodes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trailer, meta.trailer)) {
            return false;
        }
        // Every earlier field already matched, so this last comparison decides the result.
        return Intrinsics.areEqual(this.trailerHlsUrl, meta.trailerHlsUrl);
    }

    /**
     * Combines the per-field hashes with the 31-multiplier scheme, in the same field order as
     * equals, so objects that are equal under equals get the same hash. A null field contributes
     * 0. For example, an instance with every field null hashes to 0, and one where only
     * trailerHlsUrl is set hashes to that string's hashCode.
     */
    @Override
    public int hashCode() {
        int n = this.addToMyList == null ? 0 : this.addToMyList.hashCode();
        int n2 = this.ageRestriction == null ? 0 : this.ageRestriction.hashCode();
        int n3 = this.background == null ? 0 : this.background.hashCode();
        int n4 = this.bottomTag == null ? 0 : this.bottomTag.hashCode();
        int n5 = this.code == null ? 0 : this.code.hashCode();
        int n6 = this.comingSoon == null ? 0 : this.comingSoon.hashCode();
        int n7 = this.comingSoonMonth == null ? 0 : this.comingSoonMonth.hashCode();
        int n8 = this.description == null ? 0 : this.description.hashCode();
        int n9 = this.dialectIcon == null ? 0 : this.dialectIcon.hashCode();
        int n10 = this.dialectIso == null ? 0 : this.dialectIso.hashCode();
        int n11 = this.dialectName == null ? 0 : this.dialectName.hashCode();
        int n12 = this.difficulty == null ? 0 : this.difficulty.hashCode();
        int n13 = this.display == null ? 0 : this.display.hashCode();
        int n14 = this.episode == null ? 0 : this.episode.hashCode();
        int n15 = this.duration == null ? 0 : this.duration.hashCode();
        int n16 = this.episodeId == null ? 0 : this.episodeId.hashCode();
        int n17 = this.genres == null ? 0 : this.genres.hashCode();
        int n18 = this.groupLessons == null ? 0 : this.groupLessons.hashCode();
        int n19 = this.icon == null ? 0 : this.icon.hashCode();
        int n20 = this.id == null ? 0 : this.id.hashCode();
        int n21 = this.isPlaylist == null ? 0 : this.isPlaylist.hashCode();
        int n22 = this.isShow == null ? 0 : this.isShow.hashCode();
        int n23 = this.isTrialing == null ? 0 : this.isTrialing.hashCode();
        int n24 = this.languageId == null ? 0 : this.languageId.hashCode();
        int n25 = this.isTop10 == null ? 0 : this.isTop10.hashCode();
        int n26 = this.link == null ? 0 : this.link.hashCode();
        int n27 = this.mashupAllowed == null ? 0 : this.mashupAllowed.hashCode();
        int n28 = this.movieThumbnailSizes == null ? 0 : this.movieThumbnailSizes.hashCode();
        int n29 = this.name == null ? 0 : this.name.hashCode();
        int n30 = this.newEpisodeLabel == null ? 0 : this.newEpisodeLabel.hashCode();
        int n31 = this.numberOfEpisodes == null ? 0 : this.numberOfEpisodes.hashCode();
        int n32 = this.portraitThumbnail == null ? 0 : this.portraitThumbnail.hashCode();
        int n33 = this.publicTitle == null ? 0 : this.publicTitle.hashCode();
        int n34 = this.revertBtColor == null ? 0 : this.revertBtColor.hashCode();
        int n35 = this.seasons == null ? 0 : this.seasons.hashCode();
        int n36 = this.showId == null ? 0 : this.showId.hashCode();
        int n37 = this.slug == null ? 0 : this.slug.hashCode();
        int n38 = this.splashImageSizes == null ? 0 : this.splashImageSizes.hashCode();
        int n39 = this.title == null ? 0 : this.title.hashCode();
        int n40 = this.top10Thumbnail == null ? 0 : this.top10Thumbnail.hashCode();
        int n41 = this.totalNumberOfEpisodes == null ? 0 : this.totalNumberOfEpisodes.hashCode();
        int n42 = this.trailer == null ? 0 : this.trailer.hashCode();
        int n43 = this.trailerHlsUrl == null ? 0 : this.trailerHlsUrl.hashCode();
        // Each step computes h = h * 31 + next, so the first field ends up multiplied by 31 to the
        // 42nd power. Int overflow wraps silently, so the result may be negative. A field added to
        // the class must be added here, in equals and in toString to keep them consistent.
        return (((((((((((((((((((((((((((((((((((((((((n * 31 + n2) * 31 + n3) * 31 + n4) * 31 + n5) * 31 + n6) * 31 + n7) * 31 + n8) * 31 + n9) * 31 + n10) * 31 + n11) * 31 + n12) * 31 + n13) * 31 + n14) * 31 + n15) * 31 + n16) * 31 + n17) * 31 + n18) * 31 + n19) * 31 + n20) * 31 + n21) * 31 + n22) * 31 + n23) * 31 + n24) * 31 + n25) * 31 + n26) * 31 + n27) * 31 + n28) * 31 + n29) * 31 + n30) * 31 + n31) * 31 + n32) * 31 + n33) * 31 + n34) * 31 + n35) * 31 + n36) * 31 + n37) * 31 + n38) * 31 + n39) * 31 + n40) * 31 + n41) * 31 + n42) * 31 + n43;
    }

    /**
     * Lists every field as name=value, in equals order. Null fields print as null, and nested
     * objects and lists use their own toString. The separator before display is read from the
     * constant JkkCtXWL.EEosejrA instead of being written inline.
     */
    @Override
    public String toString() {
        return "Meta(addToMyList=" + this.addToMyList + ", ageRestriction=" + this.ageRestriction + ", background=" + this.background + ", bottomTag=" + this.bottomTag + ", code=" + this.code + ", comingSoon=" + this.comingSoon + ", comingSoonMonth=" + this.comingSoonMonth + ", description=" + this.description + ", dialectIcon=" + this.dialectIcon + ", dialectIso=" + this.dialectIso + ", dialectName=" + this.dialectName + ", difficulty=" + this.difficulty + JkkCtXWL.EEosejrA + this.display + ", episode=" + this.episode + ", duration=" + this.duration + ", episodeId=" + this.episodeId + ", genres=" + this.genres + ", groupLessons=" + this.groupLessons + ", icon=" + this.icon + ", id=" + this.id + ", isPlaylist=" + this.isPlaylist + ", isShow=" + this.isShow + ", isTrialing=" + this.isTrialing + ", languageId=" + this.languageId + ", isTop10=" + this.isTop10 + ", link=" + this.link + ", mashupAllowed=" + this.mashupAllowed + ", movieThumbnailSizes=" + this.movieThumbnailSizes + ", name=" + this.name + ", newEpisodeLabel=" + this.newEpisodeLabel + ", numberOfEpisodes=" + this.numberOfEpisodes + ", portraitThumbnail=" + this.portraitThumbnail + ", publicTitle=" + this.publicTitle + ", revertBtColor=" + this.revertBtColor + ", seasons=" + this.seasons + ", showId=" + this.showId + ", slug=" + this.slug + ", splashImageSizes=" + this.splashImageSizes + ", title=" + this.title + ", top10Thumbnail=" + this.top10Thumbnail + ", totalNumberOfEpisodes=" + this.totalNumberOfEpisodes + ", trailer=" + this.trailer + ", trailerHlsUrl=" + this.trailerHlsUrl + ')';
    }
}
