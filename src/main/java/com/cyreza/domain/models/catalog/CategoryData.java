/*
 * Holds one catalog payload made of categories, a promoted show, explore content, an optional
 * freemium entry and banners, compared as a single value. Equality, hashing and the text form all
 * read the same five fields in the same order. All five are mutable references with no accessors
 * in this class.
 */
package com.cyreza.domain.models.catalog;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CategoryData {
    public static final int $stable = 8;

    private List<CatalogBanner> banners;

    private List<CatalogCategory> categories;

    private List<CatalogExploreContent> exploreContent;

    private CatalogFreemium freemium;

    private CatalogPromotedShow promotedShow;

    @Override
    public String toString() {
        return "CategoryData(categories=" + this.categories + ", promotedShow=" + this.promotedShow + ", exploreContent=" + this.exploreContent + ", freemium=" + this.freemium + ", banners=" + this.banners + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategoryData)) {
            return false;
        }
        CategoryData categoryData = (CategoryData) other;
        return Intrinsics.areEqual(this.categories, categoryData.categories) && Intrinsics.areEqual(this.promotedShow, categoryData.promotedShow) && Intrinsics.areEqual(this.exploreContent, categoryData.exploreContent) && Intrinsics.areEqual(this.freemium, categoryData.freemium) && Intrinsics.areEqual(this.banners, categoryData.banners);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running total by 31 before adding the next field, so field
        // order changes the result. Only freemium is null-checked (a null counts as 0), while
        // categories, promotedShow, exploreContent and banners are dereferenced directly, so those
        // four must be non-null before hashCode is called.
        int hashCode = ((((this.categories.hashCode() * 31) + this.promotedShow.hashCode()) * 31) + this.exploreContent.hashCode()) * 31;
        CatalogFreemium catalogFreemium = this.freemium;
        return ((hashCode + (catalogFreemium == null ? 0 : catalogFreemium.hashCode())) * 31) + this.banners.hashCode();
    }
}
