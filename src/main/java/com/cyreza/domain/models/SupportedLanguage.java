/*
 * Immutable value type for one language entry: an id, display name, code, a supported flag, an
 * optional icon, a country name and an href. Instances are built directly or from a language
 * entity through the static fromEntity, which forwards to the companion's mapping. Equality,
 * hashing and the string form all cover the same seven fields, so two instances built from equal
 * data compare equal and hash alike.
 */
package com.cyreza.domain.models;

import com.microsoft.clarity.Va.a;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SupportedLanguage {

    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    private final String code;
    private final String countryName;
    private final int id;
    private final String name;
    private final String href;
    private final String icon;
    private final boolean supported;

    public SupportedLanguage(int id, String name, String code, boolean supported, String icon, String countryName, String href) {
        // Name, code, countryName and href throw an exception naming the parameter when null. Icon
        // is the only reference argument left unchecked, and it is stored as given.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(countryName, "countryName");
        Intrinsics.checkNotNullParameter(href, "href");
        this.id = id;
        this.name = name;
        this.code = code;
        this.supported = supported;
        this.icon = icon;
        this.countryName = countryName;
        this.href = href;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getHref() {
        return this.href;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupportedLanguage)) {
            return false;
        }
        SupportedLanguage that = (SupportedLanguage) other;
        return this.id == that.id && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.code, that.code) && this.supported == that.supported && Intrinsics.areEqual(this.icon, that.icon) && Intrinsics.areEqual(this.countryName, that.countryName) && Intrinsics.areEqual(this.href, that.href);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, in the
        // order equals compares them; a null icon adds 0. Any field added to equals must be added
        // here too, or equal objects could hash differently.
        int result = Integer.hashCode(this.id);
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.code.hashCode();
        result = result * 31 + Boolean.hashCode(this.supported);
        result = result * 31 + (this.icon == null ? 0 : this.icon.hashCode());
        result = result * 31 + this.countryName.hashCode();
        return result * 31 + this.href.hashCode();
    }

    @Override
    public String toString() {
        return "SupportedLanguage(id=" + this.id + ", name=" + this.name + ", code=" + this.code + ", supported=" + this.supported + ", icon=" + this.icon + ", countryName=" + this.countryName + ", href=" + this.href + ")";
    }

    /** The same mapping as Companion.fromEntity, as a static member Kotlin callers reach. */
    public static SupportedLanguage fromEntity(a languageEntity) {
        return Companion.fromEntity(languageEntity);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The entity's accessors are passed by position: e() to id, f() to name, a() to code, g()
         * to supported, d() to icon, b() to countryName and c() to href. Reordering either side
         * silently puts values in the wrong fields. A null name, code, country name or href from
         * the entity fails the constructor's checks.
         */
        public final SupportedLanguage fromEntity(a languageEntity) {
            Intrinsics.checkNotNullParameter(languageEntity, "languageEntity");
            return new SupportedLanguage(languageEntity.e(), languageEntity.f(), languageEntity.a(), languageEntity.g(), languageEntity.d(), languageEntity.b(), languageEntity.c());
        }
    }
}
