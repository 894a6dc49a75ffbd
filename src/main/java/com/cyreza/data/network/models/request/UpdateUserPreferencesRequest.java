/*
 * Carries the user's profile and language choices as an immutable request body: seven final fields
 * set once by the constructor, four of them bound to snake_case JSON keys through Gson's
 * SerializedName and the rest sent under their own field names. A second constructor fills in a
 * default for app from a bit mask and then hands off to the main one, so the null checks run on
 * that path too. equals, hashCode and toString all walk the same seven fields in declaration
 * order, so equal requests hash alike.
 */
package com.cyreza.data.network.models.request;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class UpdateUserPreferencesRequest {
    public static final int $stable = 0;

    private final String difficulty;

    @SerializedName("language_speak_id")
    private final int languageSpeakId;

    @SerializedName("language_study_id")
    private final int languageStudyId;

    @SerializedName("firebase_app_instance_id")
    private final String firebaseInstanceId;

    private final String name;

    @SerializedName("hear_about_us")
    private final String hearAboutUs;

    private final String app;

    /**
     * Rejects null for each of the five String parameters before any field is assigned, so a
     * half-built request never exists. The two language ids are primitives and accept any int,
     * zero and negatives included.
     */
    public UpdateUserPreferencesRequest(String difficulty, int languageSpeakId, int languageStudyId, String firebaseInstanceId, String name, String hearAboutUs, String app) {
        Intrinsics.checkNotNullParameter(difficulty, "difficulty");
        Intrinsics.checkNotNullParameter(firebaseInstanceId, "firebaseInstanceId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(hearAboutUs, "hearAboutUs");
        Intrinsics.checkNotNullParameter(app, "app");
        this.difficulty = difficulty;
        this.languageSpeakId = languageSpeakId;
        this.languageStudyId = languageStudyId;
        this.firebaseInstanceId = firebaseInstanceId;
        this.name = name;
        this.hearAboutUs = hearAboutUs;
        this.app = app;
    }

    /**
     * Bit 0x40 (64) marks the seventh parameter, app, as omitted. With mask 64, app becomes
     * "android" whatever was passed. With mask 0, or any mask without that bit, the caller's value
     * is kept and the main constructor then null-checks it.
     */
    public /* synthetic */ UpdateUserPreferencesRequest(String difficulty, int languageSpeakId, int languageStudyId, String firebaseInstanceId, String name, String hearAboutUs, String app, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(difficulty, languageSpeakId, languageStudyId, firebaseInstanceId, name, hearAboutUs, (mask & 0x40) != 0 ? "android" : app);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UpdateUserPreferencesRequest)) {
            return false;
        }
        UpdateUserPreferencesRequest updateUserPreferencesRequest = (UpdateUserPreferencesRequest)object;
        // The identity and type checks come first, then the fields one by one, returning false at
        // the first mismatch.
        if (!Intrinsics.areEqual(this.difficulty, updateUserPreferencesRequest.difficulty)) {
            return false;
        }
        if (this.languageSpeakId != updateUserPreferencesRequest.languageSpeakId) {
            return false;
        }
        if (this.languageStudyId != updateUserPreferencesRequest.languageStudyId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firebaseInstanceId, updateUserPreferencesRequest.firebaseInstanceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, updateUserPreferencesRequest.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hearAboutUs, updateUserPreferencesRequest.hearAboutUs)) {
            return false;
        }
        return Intrinsics.areEqual(this.app, updateUserPreferencesRequest.app);
    }

    @Override
    public int hashCode() {
        // No null guards are needed here because the constructor has already rejected null for
        // every String field.
        int result = this.difficulty.hashCode();
        result = result * 31 + Integer.hashCode(this.languageSpeakId);
        result = result * 31 + Integer.hashCode(this.languageStudyId);
        result = result * 31 + this.firebaseInstanceId.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.hearAboutUs.hashCode();
        return result * 31 + this.app.hashCode();
    }

    @Override
    public String toString() {
        return "UpdateUserPreferencesRequest(difficulty=" + this.difficulty + ", languageSpeakId=" + this.languageSpeakId + ", languageStudyId=" + this.languageStudyId + ", firebaseInstanceId=" + this.firebaseInstanceId + ", name=" + this.name + ", hearAboutUs=" + this.hearAboutUs + ", app=" + this.app + ")";
    }
}
