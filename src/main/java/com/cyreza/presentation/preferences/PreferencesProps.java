/*
 * Immutable state for the preferences flow: the name, the available and chosen language (as an
 * object and as an id), a fluency level and a hear-about-us answer. Equality and hashing are field
 * by field. Changes are made through copy, or copy$default, where each mask bit keeps one field's
 * current value instead of the passed one. The mask constructor applies the same bits against
 * fixed defaults, and DEFAULT is built from it with every bit set.
 */
package com.cyreza.presentation.preferences;

import com.cyreza.domain.models.SupportedLanguage;
import com.cyreza.presentation.preferences.languagepreferences.AWbD.gzXFQcy;
import com.microsoft.clarity.fluency.FluencyLevel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.descriptors.TXQs.WsDG;

public final class PreferencesProps {
    private final String name;
    private final List<SupportedLanguage> supportedLanguages;
    /**
     * May be null, as may fluency. name, supportedLanguages and hearAboutUs are checked non-null
     * when an instance is built.
     */
    private final SupportedLanguage selectedLanguage;
    /**
     * 0 when no value is given, per the mask constructor.
     */
    private final int selectedLanguageId;
    private final FluencyLevel fluency;
    private final String hearAboutUs;

    public PreferencesProps(String name, List<SupportedLanguage> supportedLanguages, SupportedLanguage selectedLanguage, int selectedLanguageId, FluencyLevel fluency, String hearAboutUs) {
        // A null name, language list or hear-about-us answer throws here. selectedLanguage and
        // fluency may be null.
        Intrinsics.checkNotNullParameter(name, gzXFQcy.bUZSMHX);
        Intrinsics.checkNotNullParameter(supportedLanguages, "supportedLanguages");
        Intrinsics.checkNotNullParameter(hearAboutUs, WsDG.JEuSVDYGZOrWpCV);
        this.name = name;
        this.supportedLanguages = supportedLanguages;
        this.selectedLanguage = selectedLanguage;
        this.selectedLanguageId = selectedLanguageId;
        this.fluency = fluency;
        this.hearAboutUs = hearAboutUs;
    }

    /**
     * Bits map to parameters in order: 1 name, 2 supportedLanguages, 4 selectedLanguage, 8
     * selectedLanguageId, 16 fluency, 32 hearAboutUs. A set bit replaces the argument with an
     * empty string, a new empty list, null, or 0. For example, mask 3 gives an empty name and an
     * empty list and keeps the other four arguments.
     */
    public PreferencesProps(String name, List supportedLanguages, SupportedLanguage selectedLanguage, int selectedLanguageId, FluencyLevel fluency, String hearAboutUs, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? new ArrayList() : supportedLanguages, (mask & 4) != 0 ? null : selectedLanguage, (mask & 8) != 0 ? 0 : selectedLanguageId, (mask & 16) != 0 ? null : fluency, (mask & 32) != 0 ? "" : hearAboutUs);
    }

    public static PreferencesProps getDefault() {
        return DEFAULT;
    }

    public static PreferencesProps copy$default(PreferencesProps preferencesProps, String name, List supportedLanguages, SupportedLanguage selectedLanguage, int selectedLanguageId, FluencyLevel fluency, String hearAboutUs, int mask, Object unused) {
        // Same bit layout, but a set bit keeps this instance's value. Mask 61 (every bit but 2)
        // returns a copy that replaces only supportedLanguages.
        return preferencesProps.copy((mask & 1) != 0 ? preferencesProps.name : name, (mask & 2) != 0 ? preferencesProps.supportedLanguages : supportedLanguages, (mask & 4) != 0 ? preferencesProps.selectedLanguage : selectedLanguage, (mask & 8) != 0 ? preferencesProps.selectedLanguageId : selectedLanguageId, (mask & 16) != 0 ? preferencesProps.fluency : fluency, (mask & 32) != 0 ? preferencesProps.hearAboutUs : hearAboutUs);
    }

    /**
     * The new instance holds the same list object that was passed in, so later changes to that
     * list show through both instances.
     */
    public final PreferencesProps copy(String name, List<SupportedLanguage> supportedLanguages, SupportedLanguage selectedLanguage, int selectedLanguageId, FluencyLevel fluency, String hearAboutUs) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(supportedLanguages, "supportedLanguages");
        Intrinsics.checkNotNullParameter(hearAboutUs, "hearAboutUs");
        return new PreferencesProps(name, supportedLanguages, selectedLanguage, selectedLanguageId, fluency, hearAboutUs);
    }

    public final FluencyLevel getFluency() {
        return this.fluency;
    }

    public final String getHearAboutUs() {
        return this.hearAboutUs;
    }

    /**
     * Compares all six fields. areEqual treats two nulls as equal, so a missing selectedLanguage
     * or fluency on both sides still matches.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreferencesProps)) {
            return false;
        }
        PreferencesProps preferencesProps = (PreferencesProps) obj;
        if (!Intrinsics.areEqual(this.name, preferencesProps.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportedLanguages, preferencesProps.supportedLanguages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedLanguage, preferencesProps.selectedLanguage)) {
            return false;
        }
        if (this.selectedLanguageId != preferencesProps.selectedLanguageId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fluency, preferencesProps.fluency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hearAboutUs, preferencesProps.hearAboutUs)) {
            return false;
        }
        return true;
    }

    public final String getName() {
        return this.name;
    }

    public final int getSelectedLanguageId() {
        return this.selectedLanguageId;
    }

    public final List<SupportedLanguage> getSupportedLanguages() {
        return this.supportedLanguages;
    }

    public final SupportedLanguage getSelectedLanguage() {
        return this.selectedLanguage;
    }

    /**
     * Folds the six fields in declaration order with multiplier 31. A null selectedLanguage or
     * fluency contributes 0, and the other object fields are non-null by construction, so this
     * never throws.
     */
    public int hashCode() {
        int hashCode = (this.supportedLanguages.hashCode() + (this.name.hashCode() * 31)) * 31;
        SupportedLanguage supportedLanguage = this.selectedLanguage;
        int partialHash = (Integer.hashCode(this.selectedLanguageId) + ((hashCode + (supportedLanguage == null ? 0 : supportedLanguage.hashCode())) * 31)) * 31;
        FluencyLevel fluencyLevel = this.fluency;
        return this.hearAboutUs.hashCode() + ((partialHash + (fluencyLevel != null ? fluencyLevel.hashCode() : 0)) * 31);
    }

    public String toString() {
        String nameValue = this.name;
        List<SupportedLanguage> list = this.supportedLanguages;
        SupportedLanguage supportedLanguage = this.selectedLanguage;
        int languageId = this.selectedLanguageId;
        FluencyLevel fluencyLevel = this.fluency;
        String hearAboutUsValue = this.hearAboutUs;
        StringBuilder builder = new StringBuilder();
        builder.append("PreferencesProps(name=");
        builder.append(nameValue);
        builder.append(", supportedLanguages=");
        builder.append(list);
        builder.append(", selectedLanguage=");
        builder.append(supportedLanguage);
        builder.append(", selectedLanguageId=");
        builder.append(languageId);
        builder.append(", fluency=");
        builder.append(fluencyLevel);
        builder.append(", hearAboutUs=");
        builder.append(hearAboutUsValue);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Mask 63 sets all six bits, so every null argument is replaced: empty name, empty list, no
     * language, id 0, no fluency, and an empty hear-about-us answer.
     */
    public static final PreferencesProps DEFAULT = new PreferencesProps(null, null, null, 0, null, null, 63, null);

    public static final Companion Companion = new Companion(null);
    public static final int MAX_SIZE = 8;

    /**
     * Exposes DEFAULT through the instance in the static Companion field. The public constructor
     * ignores its marker and delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public PreferencesProps getDefault() {
            return PreferencesProps.getDefault();
        }
    }
}
