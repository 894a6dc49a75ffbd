/*
 * Carries one group lesson's details as Gson decodes them: descriptive text, teacher and avatar,
 * two date-time strings, booking and open flags, status, tag and several meeting references. All
 * sixteen fields are private, and the class declares no getters or setters, so apart from
 * reflection the values surface only through equals, hashCode and toString. Those three methods
 * cover every field in declaration order, which gives value equality across the whole record.
 */
package com.cyreza.data.network.models.response.catalog;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class GroupLesson {

    private String avatar;
    private String description;

    /**
     * Both date-time values are kept as raw strings; this class neither parses nor format-checks
     * them.
     */
    @SerializedName("formatted_date_time")
    private String formattedDateTime;

    /**
     * The booleans are boxed, so a missing key leaves null. Intrinsics.areEqual treats that null
     * as equal only to another null, not to false.
     */
    @SerializedName("fully_booked")
    private Boolean fullyBooked;

    private Integer id;
    private String materials;

    @SerializedName("meeting_link")
    private String meetingLink;

    @SerializedName("meeting_uuid")
    private String meetingUuid;

    /**
     * The JSON key is open while the field is named isOpen. Renaming the field is fine as long as
     * the annotation keeps the key.
     */
    @SerializedName("open")
    private Boolean isOpen;

    private String status;
    private String tag;
    private String teacher;
    private String title;

    @SerializedName("user_booked")
    private Boolean userBooked;
    @SerializedName("utc_date_time")
    private String utcDateTime;

    @SerializedName("zoom_link")
    private String zoomLink;

    @Override
    public boolean equals(Object other) {
        // Identity returns true before any field is compared. A null argument fails instanceof and
        // returns false.
        if (this == other) return true;
        if (!(other instanceof GroupLesson)) return false;

        GroupLesson that = (GroupLesson) other;

        if (!Intrinsics.areEqual(avatar, that.avatar)) return false;
        if (!Intrinsics.areEqual(description, that.description)) return false;
        if (!Intrinsics.areEqual(formattedDateTime, that.formattedDateTime)) return false;
        if (!Intrinsics.areEqual(fullyBooked, that.fullyBooked)) return false;
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(materials, that.materials)) return false;
        if (!Intrinsics.areEqual(meetingLink, that.meetingLink)) return false;
        if (!Intrinsics.areEqual(meetingUuid, that.meetingUuid)) return false;
        if (!Intrinsics.areEqual(isOpen, that.isOpen)) return false;
        if (!Intrinsics.areEqual(status, that.status)) return false;
        if (!Intrinsics.areEqual(tag, that.tag)) return false;
        if (!Intrinsics.areEqual(teacher, that.teacher)) return false;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(userBooked, that.userBooked)) return false;
        if (!Intrinsics.areEqual(utcDateTime, that.utcDateTime)) return false;
        if (!Intrinsics.areEqual(zoomLink, that.zoomLink)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field's hash, with
        // null counting as 0, so field order changes the result. int overflow wraps silently.
        int result = avatar == null ? 0 : avatar.hashCode();
        result = 31 * result + (description == null ? 0 : description.hashCode());
        result = 31 * result + (formattedDateTime == null ? 0 : formattedDateTime.hashCode());
        result = 31 * result + (fullyBooked == null ? 0 : fullyBooked.hashCode());
        result = 31 * result + (id == null ? 0 : id.hashCode());
        result = 31 * result + (materials == null ? 0 : materials.hashCode());
        result = 31 * result + (meetingLink == null ? 0 : meetingLink.hashCode());
        result = 31 * result + (meetingUuid == null ? 0 : meetingUuid.hashCode());
        result = 31 * result + (isOpen == null ? 0 : isOpen.hashCode());
        result = 31 * result + (status == null ? 0 : status.hashCode());
        result = 31 * result + (tag == null ? 0 : tag.hashCode());
        result = 31 * result + (teacher == null ? 0 : teacher.hashCode());
        result = 31 * result + (title == null ? 0 : title.hashCode());
        result = 31 * result + (userBooked == null ? 0 : userBooked.hashCode());
        result = 31 * result + (utcDateTime == null ? 0 : utcDateTime.hashCode());
        result = 31 * result + (zoomLink == null ? 0 : zoomLink.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Every field is concatenated, with null printed as the text null, so the output contains
        // the meeting links and identifiers exactly as stored.
        return "GroupLesson(avatar=" + avatar + ", description=" + description + ", formattedDateTime=" + formattedDateTime + ", fullyBooked=" + fullyBooked + ", id=" + id + ", materials=" + materials + ", meetingLink=" + meetingLink + ", meetingUuid=" + meetingUuid + ", isOpen=" + isOpen + ", status=" + status + ", tag=" + tag + ", teacher=" + teacher + ", title=" + title + ", userBooked=" + userBooked + ", utcDateTime=" + utcDateTime + ", zoomLink=" + zoomLink + ")";
    }
}
