/*
 * Immutable value holding one language study id, with equality, hashing and a text form all built
 * from that single int.
 */
package com.cyreza.data.network.models.request;

public final class UpdateLanguageInProfileResponce {
    private final int language_study_id;

    public UpdateLanguageInProfileResponce(int language_study_id) {
        this.language_study_id = language_study_id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateLanguageInProfileResponce)) return false;
        UpdateLanguageInProfileResponce
                updateLanguageInProfileResponce = (UpdateLanguageInProfileResponce) o;
        // Two instances are equal only when their ids match, and hashCode uses the same int, so
        // equal objects hash alike.
        return language_study_id == updateLanguageInProfileResponce.language_study_id;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(language_study_id);
    }

    @Override
    public String toString() {
        return "UpdateLanguageInProfileResponce(" +
                "language_study_id=" + language_study_id +
                ")";
    }
}
