/*
 * An immutable value made of three required strings (title, key and icon), compared and hashed by
 * all three in that order.
 */
package com.cyreza.domain.models.filter;

import kotlin.jvm.internal.Intrinsics;

public final class Filter {
    public static final int $stable = 0;
    private final String icon;

    private final String key;

    private final String title;

    /**
     * Each argument is null-checked in turn, so a null title fails first. No field is assigned
     * unless all three checks pass.
     */
    public Filter(String title, String key, String icon) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.title = title;
        this.key = key;
        this.icon = icon;
    }

    public final String getIcon() {
        return this.icon;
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
        if (!(object instanceof Filter)) {
            return false;
        }
        Filter filter = (Filter) object;
        if (!Intrinsics.areEqual(this.title, filter.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, filter.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, filter.icon)) {
            return false;
        }
        return true;
    }

    /**
     * No null guards are needed because the constructor forbids nulls. For example, title "a"
     * (97), key "b" (98) and icon "c" (99) give ((97*31)+98)*31+99 = 96354.
     */
    public int hashCode() {
        return (((this.title.hashCode() * 31) + this.key.hashCode()) * 31) + this.icon.hashCode();
    }

    /**
     * The fields are read into locals first, so the output looks like Filter(title=a, key=b,
     * icon=c).
     */
    public String toString() {
        String title = this.title;
        String key = this.key;
        String icon = this.icon;
        return "Filter(title=" + title + ", key=" + key + ", icon=" + icon + ")";
    }
}
