/*
 * An immutable category that groups a list of Filter values under a title and key, with equality
 * and hashing over all three. Only the list is required: title and key may be null, and both
 * equals and hashCode tolerate that.
 */
package com.cyreza.domain.models.filter;

import com.microsoft.clarity.Lb.AJ.DyhjVJLNZlSbi;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FilterCategoryDomainModel {
    public static final int $stable = 8;

    private final List<Filter> filters;

    private final String key;

    private final String title;

    /**
     * filters is a raw List kept by reference rather than copied. Later changes made by the caller
     * therefore show through getFilters and alter the results of equals and hashCode.
     */
    public FilterCategoryDomainModel(String title, String key, List filters) {
        Intrinsics.checkNotNullParameter(filters, "filters");
        this.title = title;
        this.key = key;
        this.filters = filters;
    }

    public final List getFilters() {
        return this.filters;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FilterCategoryDomainModel)) {
            return false;
        }
        FilterCategoryDomainModel filterCategoryDomainModel = (FilterCategoryDomainModel) object;
        if (!Intrinsics.areEqual(this.title, filterCategoryDomainModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, filterCategoryDomainModel.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filters, filterCategoryDomainModel.filters)) {
            return false;
        }
        return true;
    }

    /**
     * A null title or key counts as 0. For example, both null with an empty filters list gives
     * (0*31+0)*31+1 = 1, because an empty List hashes to 1.
     */
    public int hashCode() {
        String title = this.title;
        int keyHash = 0;
        int titleHash = (title == null ? 0 : title.hashCode()) * 31;
        String key = this.key;
        if (key != null) {
            keyHash = key.hashCode();
        }
        return ((titleHash + keyHash) * 31) + this.filters.hashCode();
    }

    public String toString() {
        String title = this.title;
        String key = this.key;
        List filters = this.filters;
        return "FilterCategoryDomainModel(title=" + title + DyhjVJLNZlSbi.RRSFocqhCP + key + ", filters=" + filters + ")";
    }
}
