/*
 * Describes one item of a catalog layout as parsed by Gson: a count, a custom link, an id, an
 * internal type string, a title and a nested Meta with the entry's details. Callers read id, type
 * and meta through the getters. equals and hashCode treat the item as a value over all six fields
 * and delegate to Meta for the nested part.
 */
package com.cyreza.data.network.models.response.catalog;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Structure {
    public static final int $stable = 8;
    @SerializedName("count_items")
    private Integer countItems;
    @SerializedName("custom_link")
    private CustomLink customLink;
    private Integer id;
    @SerializedName("internal_type")
    private String internalType;
    private Meta meta;
    private String title;

    public final Integer getId() {
        return this.id;
    }

    /**
     * Returns internalType, which is filled from the internal_type key and is null if that key was
     * absent.
     */
    public final String getType() {
        return this.internalType;
    }

    public final Meta getMeta() {
        return this.meta;
    }

    /**
     * Uses null-safe Intrinsics.areEqual for each field. meta is checked last, so the five scalar
     * fields are compared before Meta's own 43-field comparison runs.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Structure)) {
            return false;
        }
        Structure structure = (Structure) object;
        if (!Intrinsics.areEqual(this.countItems, structure.countItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customLink, structure.customLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, structure.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.internalType, structure.internalType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, structure.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.meta, structure.meta);
    }

    @Override
    public int hashCode() {
        int n = this.countItems == null ? 0 : this.countItems.hashCode();
        int n2 = this.customLink == null ? 0 : this.customLink.hashCode();
        int n3 = this.id == null ? 0 : this.id.hashCode();
        int n4 = this.internalType == null ? 0 : this.internalType.hashCode();
        int n5 = this.title == null ? 0 : this.title.hashCode();
        int n6 = this.meta == null ? 0 : this.meta.hashCode();
        // Uses the same 31-multiplier scheme as Meta, in equals order. For example, with only id =
        // 2 set and the rest null, the result is 2 * 31^3 = 59582.
        return ((((n * 31 + n2) * 31 + n3) * 31 + n4) * 31 + n5) * 31 + n6;
    }

    @Override
    public String toString() {
        // Prints meta through Meta.toString, so the output also contains all 43 of its fields.
        return "Structure(countItems=" + this.countItems + ", customLink=" + this.customLink + ", id=" + this.id + ", internalType=" + this.internalType + ", title=" + this.title + ", meta=" + this.meta + ')';
    }
}
