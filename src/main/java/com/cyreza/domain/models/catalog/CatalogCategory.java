/*
 * Immutable catalog row holding an id, name, position, an InternalType, top-10 and portrait flags,
 * an optional slug, and lists of shows and episodes. One constructor checks the required fields,
 * and a second fills omitted arguments from a bit mask. copy$default uses the same bit layout to
 * keep the existing fields when it builds a modified instance through copy. Equality and hashing
 * compare the lists through their own equals and hashCode, so two rows with equal list elements
 * match.
 */
package com.cyreza.domain.models.catalog;

import com.microsoft.clarity.C9.TLlC.FmEysVJnaFN;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CatalogCategory extends BaseDomainCategory {

    public static final int $stable = 8;
    private final String categoryName;
    private final List<CatalogShowEpisode> episodes;
    private final int id;
    private final InternalType internalType;
    private final boolean isPortraitCategory;
    private final boolean isTop10;
    private final int position;
    private final List<CatalogCategoryShow> shows;
    private final String slug;

    public CatalogCategory(int id, String categoryName, int position, InternalType internalType, boolean isTop10, boolean isPortraitCategory, String slug, List<CatalogCategoryShow> shows, List<CatalogShowEpisode> episodes) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(internalType, "internalType");
        Intrinsics.checkNotNullParameter(shows, "shows");
        Intrinsics.checkNotNullParameter(episodes, "episodes");
        this.id = id;
        this.categoryName = categoryName;
        this.position = position;
        this.internalType = internalType;
        this.isTop10 = isTop10;
        this.isPortraitCategory = isPortraitCategory;
        this.slug = slug;
        this.shows = shows;
        this.episodes = episodes;
    }

    /**
     * Each set mask bit replaces one argument with its default: 16 sets isTop10 to false, 32 sets
     * isPortraitCategory to false, 64 sets slug to null, 128 gives empty shows and 256 gives empty
     * episodes. Bits 1 to 8 are not read, so id, name, position and internalType are always taken
     * as passed. For example, mask 384 (128+256) gives empty shows and episodes but keeps the
     * passed flags and slug.
     */
    public CatalogCategory(int id, String categoryName, int position, InternalType internalType, boolean isTop10, boolean isPortraitCategory, String slug, List shows, List episodes, int mask, DefaultConstructorMarker marker) {
        this(id, categoryName, position, internalType, (mask & 16) != 0 ? false : isTop10, (mask & 32) != 0 ? false : isPortraitCategory, (mask & 64) != 0 ? null : slug, (mask & 128) != 0 ? CollectionsKt.emptyList() : shows, (mask & 256) != 0 ? CollectionsKt.emptyList() : episodes);
    }

    /**
     * Here a set bit keeps the receiver's value instead of the argument: 1 is id, 2 categoryName,
     * 4 position, 8 internalType, 16 isTop10, 32 isPortraitCategory, 64 slug, 128 shows and 256
     * episodes. For example, mask 507 (511 minus 4) copies every field except position, which
     * comes from the argument. The result then goes through copy's null checks.
     */
    public static CatalogCategory copy$default(CatalogCategory catalogCategory, int id, String categoryName, int position, InternalType internalType, boolean isTop10, boolean isPortraitCategory, String slug, List shows, List episodes, int mask, Object marker) {
        return catalogCategory.copy((mask & 1) != 0 ? catalogCategory.id : id, (mask & 2) != 0 ? catalogCategory.categoryName : categoryName, (mask & 4) != 0 ? catalogCategory.position : position, (mask & 8) != 0 ? catalogCategory.internalType : internalType, (mask & 16) != 0 ? catalogCategory.isTop10 : isTop10, (mask & 32) != 0 ? catalogCategory.isPortraitCategory : isPortraitCategory, (mask & 64) != 0 ? catalogCategory.slug : slug, (mask & 128) != 0 ? catalogCategory.shows : shows, (mask & 256) != 0 ? catalogCategory.episodes : episodes);
    }

    @Override
    public int getPosition() {
        return this.position;
    }

    /**
     * Repeats the constructor's null checks on the four required arguments, then builds a new
     * instance. The receiver is never modified.
     */
    public final CatalogCategory copy(int id, String categoryName, int position, InternalType internalType, boolean isTop10, boolean isPortraitCategory, String slug, List shows, List episodes) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(internalType, "internalType");
        Intrinsics.checkNotNullParameter(shows, "shows");
        Intrinsics.checkNotNullParameter(episodes, "episodes");
        return new CatalogCategory(id, categoryName, position, internalType, isTop10, isPortraitCategory, slug, shows, episodes);
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final List<CatalogShowEpisode> getEpisodes() {
        return this.episodes;
    }

    public final int getId() {
        return this.id;
    }

    public final InternalType getInternalType() {
        return this.internalType;
    }

    public final List<CatalogCategoryShow> getShows() {
        return this.shows;
    }

    public final String getSlug() {
        return this.slug;
    }

    public final boolean isPortraitCategory() {
        return this.isPortraitCategory;
    }

    public final boolean isTop10() {
        return this.isTop10;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogCategory)) {
            return false;
        }
        CatalogCategory that = (CatalogCategory) other;
        // Lists compare element by element in order, so the same shows in a different order make
        // two categories unequal.
        return this.id == that.id && Intrinsics.areEqual(this.categoryName, that.categoryName) && this.position == that.position && this.internalType == that.internalType && this.isTop10 == that.isTop10 && this.isPortraitCategory == that.isPortraitCategory && Intrinsics.areEqual(this.slug, that.slug) && Intrinsics.areEqual(this.shows, that.shows) && Intrinsics.areEqual(this.episodes, that.episodes);
    }

    @Override
    public int hashCode() {
        // Fields are folded with multiplier 31 in equals' order. Only slug is nullable, and it
        // adds 0 when null.
        int result = Integer.hashCode(this.id);
        result = result * 31 + this.categoryName.hashCode();
        result = result * 31 + Integer.hashCode(this.position);
        result = result * 31 + this.internalType.hashCode();
        result = result * 31 + Boolean.hashCode(this.isTop10);
        result = result * 31 + Boolean.hashCode(this.isPortraitCategory);
        result = result * 31 + (this.slug == null ? 0 : this.slug.hashCode());
        result = result * 31 + this.shows.hashCode();
        return result * 31 + this.episodes.hashCode();
    }

    @Override
    public String toString() {
        return "CatalogCategory(id=" + this.id + ", categoryName=" + this.categoryName + ", position=" + this.position + ", internalType=" + this.internalType + ", isTop10=" + this.isTop10 + ", isPortraitCategory=" + this.isPortraitCategory + ", slug=" + this.slug + ", shows=" + this.shows + ", episodes=" + this.episodes + FmEysVJnaFN.GqhIDzuG;
    }
}
