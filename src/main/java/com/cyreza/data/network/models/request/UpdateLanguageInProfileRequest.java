/*
 * Immutable request with two integer language ids, one studied and one spoken, which Gson sends as
 * language_study_id and language_speak_id. Both are primitives, so no null checks are needed.
 */
package com.cyreza.data.network.models.request;

import com.google.gson.annotations.SerializedName;

public final class UpdateLanguageInProfileRequest {
    public static final int $stable = 0;

    @SerializedName("language_speak_id")
    private final int languageSpeakId;

    @SerializedName("language_study_id")
    private final int languageStudyId;

    /**
     * The study id comes first and the speak id second; both are ints, so swapping them compiles
     * silently.
     */
    public UpdateLanguageInProfileRequest(int languageStudyId, int languageSpeakId) {
        this.languageStudyId = languageStudyId;
        this.languageSpeakId = languageSpeakId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateLanguageInProfileRequest)) {
            return false;
        }
        UpdateLanguageInProfileRequest updateLanguageInProfileRequest = (UpdateLanguageInProfileRequest) other;
        if (this.languageStudyId != updateLanguageInProfileRequest.languageStudyId) {
            return false;
        }
        return this.languageSpeakId == updateLanguageInProfileRequest.languageSpeakId;
    }

    public int hashCode() {
        // Example: study id 2 and speak id 3 hash to 2 * 31 + 3 = 65, while the swapped pair gives
        // 3 * 31 + 2 = 95, so order matters.
        return (Integer.hashCode(this.languageStudyId) * 31) + Integer.hashCode(this.languageSpeakId);
    }

    public String toString() {
        return "UpdateLanguageInProfileRequest(languageStudyId=" + this.languageStudyId + ", languageSpeakId=" + this.languageSpeakId + ")";
    }
}
