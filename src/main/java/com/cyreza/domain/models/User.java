/*
 * Immutable value type for an application user with an id, email, optional name and input language
 * id, study and speak language ids, creation and update dates, an optional difficulty and a
 * nullable kids catalog flag. Email is the only reference field required to be non-null. Equality
 * and hashing cover all ten fields, so two users with the same id but a different updatedAt are
 * not equal.
 */
package com.cyreza.domain.models;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/**
 * Represents a User in the application
 */
public final class User {

    public static final int $stable = 8;
    private final String difficulty;
    private final String email;
    private final long id;
    private final String inputLangId;
    /**
     * Boxed Boolean, so it holds true, false or null. Callers of getKidsCatalogEnabled must handle
     * null before unboxing.
     */
    private final Boolean kidsCatalogEnabled;
    private final Date createdAt;
    private final Date updatedAt;
    private final String name;
    private final int languageSpeakId;
    private final int languageStudyId;

    public User(long id, String name, String email, String inputLangId, int languageStudyId, int languageSpeakId, Date createdAt, Date updatedAt, String difficulty, Boolean kidsCatalogEnabled) {
        // Email is the only argument checked, and a null there throws with the parameter name.
        // Null name, input language id, dates, difficulty or flag are stored as given.
        Intrinsics.checkNotNullParameter(email, "email");
        this.id = id;
        this.name = name;
        this.email = email;
        this.inputLangId = inputLangId;
        this.languageStudyId = languageStudyId;
        this.languageSpeakId = languageSpeakId;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.difficulty = difficulty;
        this.kidsCatalogEnabled = kidsCatalogEnabled;
    }

    public final String getDifficulty() {
        return this.difficulty;
    }

    public final String getEmail() {
        return this.email;
    }

    public final long getId() {
        return this.id;
    }

    public final Boolean getKidsCatalogEnabled() {
        return this.kidsCatalogEnabled;
    }

    public final int getLanguageSpeakId() {
        return this.languageSpeakId;
    }

    public final int getLanguageStudyId() {
        return this.languageStudyId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof User)) {
            return false;
        }
        User that = (User) other;
        // Dates compare through Date.equals, which checks the instant, so two separately built
        // Date objects for the same millisecond still match.
        return this.id == that.id && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.email, that.email) && Intrinsics.areEqual(this.inputLangId, that.inputLangId) && this.languageStudyId == that.languageStudyId && this.languageSpeakId == that.languageSpeakId && Intrinsics.areEqual(this.createdAt, that.createdAt) && Intrinsics.areEqual(this.updatedAt, that.updatedAt) && Intrinsics.areEqual(this.difficulty, that.difficulty) && Intrinsics.areEqual(this.kidsCatalogEnabled, that.kidsCatalogEnabled);
    }

    @Override
    public int hashCode() {
        // Fields are folded into the hash with multiplier 31, in the same order equals compares
        // them. Each nullable field adds 0 when null, so a user with no name hashes as though the
        // name's hash were 0.
        int result = Long.hashCode(this.id);
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + this.email.hashCode();
        result = result * 31 + (this.inputLangId == null ? 0 : this.inputLangId.hashCode());
        result = result * 31 + Integer.hashCode(this.languageStudyId);
        result = result * 31 + Integer.hashCode(this.languageSpeakId);
        result = result * 31 + (this.createdAt == null ? 0 : this.createdAt.hashCode());
        result = result * 31 + (this.updatedAt == null ? 0 : this.updatedAt.hashCode());
        result = result * 31 + (this.difficulty == null ? 0 : this.difficulty.hashCode());
        return result * 31 + (this.kidsCatalogEnabled == null ? 0 : this.kidsCatalogEnabled.hashCode());
    }

    @Override
    public String toString() {
        return "User(id=" + this.id + ", name=" + this.name + ", email=" + this.email + ", inputLangId=" + this.inputLangId + ", languageStudyId=" + this.languageStudyId + ", languageSpeakId=" + this.languageSpeakId + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", difficulty=" + this.difficulty + ", kidsCatalogEnabled=" + this.kidsCatalogEnabled + ")";
    }
}
