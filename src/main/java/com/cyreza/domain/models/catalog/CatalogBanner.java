/*
 * Immutable catalog entry that pairs an id with logo and background image strings, a show and a
 * position. The second constructor fills in the position from a bit mask. Equality, hashing and
 * toString cover all five fields.
 */
package com.cyreza.domain.models.catalog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CatalogBanner extends BaseDomainCategory {

    public static final int $stable = 8;
    private final String backgroundImage;
    private final int id;
    private final String logoImage;
    private final int position;
    /**
     * The constructor rejects a null show, and equals and hashCode use CatalogCategoryShow's own
     * equals and hashCode.
     */
    private final CatalogCategoryShow show;

    public CatalogBanner(int id, String logoImage, String backgroundImage, CatalogCategoryShow show, int position) {
        Intrinsics.checkNotNullParameter(logoImage, "logoImage");
        Intrinsics.checkNotNullParameter(backgroundImage, "backgroundImage");
        Intrinsics.checkNotNullParameter(show, "show");
        this.id = id;
        this.logoImage = logoImage;
        this.backgroundImage = backgroundImage;
        this.show = show;
        this.position = position;
    }

    /**
     * Bit 16 of mask marks position as omitted and replaces it with -1; no other bit is read. For
     * example, mask 16 with position 5 gives a position of -1, while mask 0 keeps 5.
     */
    public CatalogBanner(int id, String logoImage, String backgroundImage, CatalogCategoryShow show, int position, int mask, DefaultConstructorMarker marker) {
        this(id, logoImage, backgroundImage, show, (mask & 16) != 0 ? -1 : position);
    }

    @Override
    public int getPosition() {
        return this.position;
    }

    public final int getId() {
        return this.id;
    }

    public final CatalogCategoryShow getShow() {
        return this.show;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogBanner)) {
            return false;
        }
        CatalogBanner that = (CatalogBanner) other;
        return this.id == that.id && Intrinsics.areEqual(this.logoImage, that.logoImage) && Intrinsics.areEqual(this.backgroundImage, that.backgroundImage) && Intrinsics.areEqual(this.show, that.show) && this.position == that.position;
    }

    @Override
    public int hashCode() {
        // Folded with multiplier 31 in equals' field order. No field can be null after
        // construction, so the hash needs no null guards.
        int result = Integer.hashCode(this.id);
        result = result * 31 + this.logoImage.hashCode();
        result = result * 31 + this.backgroundImage.hashCode();
        result = result * 31 + this.show.hashCode();
        return result * 31 + Integer.hashCode(this.position);
    }

    @Override
    public String toString() {
        return "CatalogBanner(id=" + this.id + ", logoImage=" + this.logoImage + ", backgroundImage=" + this.backgroundImage + ", show=" + this.show + ", position=" + this.position + ")";
    }
}
