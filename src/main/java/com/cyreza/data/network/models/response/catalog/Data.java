package com.cyreza.data.network.models.response.catalog;

import com.microsoft.clarity.qf.p;
import com.microsoft.clarity.ua.c;

import java.util.List;

/**
 * Top-level catalog payload. banners and structures may each be null as well as empty, so callers
 * must treat a null list as having no entries.
 */
public final class Data {


    private List<BannerResponse> banners;

    @c("catalog_type")
    private String catalogType;

    @c("first_visit")
    private Boolean firstVisit;

    private List<Structure> structures;

    public final List<BannerResponse> getBanners() {
        return banners;
    }

    public final List<Structure> getStructures() {
        return structures;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Data)) return false;

        Data that = (Data) other;

        // The lists are compared as whole values. Two payloads with the same banners in a
        // different order are therefore not equal.
        if (!p.d(banners, that.banners)) return false;
        if (!p.d(catalogType, that.catalogType)) return false;
        if (!p.d(firstVisit, that.firstVisit)) return false;
        if (!p.d(structures, that.structures)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null list contributes 0, while an empty list contributes the empty list's own hash. In
        // hashing, therefore, null and empty are treated differently.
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
