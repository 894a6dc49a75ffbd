/*
 * Wraps the catalog payload Gson decodes: a banner list, a catalog type string, a first-visit flag
 * and a structure list, with the two multi-word keys mapped by @SerializedName. Getters cover
 * banners, structures and catalog type. firstVisit is reached only through equals, hashCode and
 * toString.
 */
package com.cyreza.data.network.models.response.catalog;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Data {


    /**
     * This is null when the JSON omits the key, so callers of getBanners must handle null as well
     * as an empty list.
     */
    private List<BannerResponse> banners;

    @SerializedName("catalog_type")
    private String catalogType;

    @SerializedName("first_visit")
    private Boolean firstVisit;

    private List<Structure> structures;

    public final List<BannerResponse> getBanners() {
        return banners;
    }

    public final List<Structure> getStructures() {
        return structures;
    }

    public final String getCatalogType() {
        return catalogType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Data)) return false;

        Data that = (Data) other;

        // List equality is ordered and element by element, so it relies on BannerResponse.equals.
        // The same banners in a different order make two Data objects unequal.
        if (!Intrinsics.areEqual(banners, that.banners)) return false;
        if (!Intrinsics.areEqual(catalogType, that.catalogType)) return false;
        if (!Intrinsics.areEqual(firstVisit, that.firstVisit)) return false;
        if (!Intrinsics.areEqual(structures, that.structures)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = banners == null ? 0 : banners.hashCode();
        result = 31 * result + (catalogType == null ? 0 : catalogType.hashCode());
        result = 31 * result + (firstVisit == null ? 0 : firstVisit.hashCode());
        result = 31 * result + (structures == null ? 0 : structures.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Data(banners=" + banners + ", catalogType=" + catalogType + ", firstVisit=" + firstVisit + ", structures=" + structures + ")";
    }
}
