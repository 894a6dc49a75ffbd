/*
 * Holds one banner entry that Gson decodes from a catalog response. Gson fills the private fields
 * by reflection, reading the bg_image and show_logo_image JSON keys through @SerializedName. Four
 * getters expose id, the two image strings and the nested ShowResponse. The catalog and type
 * fields are read only by equals, hashCode and toString, which together give the class value
 * equality, so lists of banners compare element by element.
 */
package com.cyreza.data.network.models.response.catalog;

import com.cyreza.data.network.models.response.ShowResponse;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class BannerResponse {

    @SerializedName("bg_image")
    private String backgroundImage;

    private String catalog;

    private Integer id;

    @SerializedName("show_logo_image")
    private String showLogoImage;

    private ShowResponse show;

    private Integer type;

    public final String getBackgroundImage() {
        return backgroundImage;
    }

    public final Integer getId() {
        return id;
    }

    public final ShowResponse getShow() {
        return show;
    }

    public final String getShowLogoImage() {
        return showLogoImage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BannerResponse)) return false;

        BannerResponse that = (BannerResponse) other;

        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the first
        // value, so ShowResponse's own equals decides whether the shows match.
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(backgroundImage, that.backgroundImage)) return false;
        if (!Intrinsics.areEqual(catalog, that.catalog)) return false;
        if (!Intrinsics.areEqual(show, that.show)) return false;
        if (!Intrinsics.areEqual(showLogoImage, that.showLogoImage)) return false;
        if (!Intrinsics.areEqual(type, that.type)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Each null field counts as 0, and each step multiplies by 31 with silent int overflow.
        // For example, if only id = 5 is set, the result is 5 * 31^5 = 143145755.
        int result = id == null ? 0 : id.hashCode();
        result = 31 * result + (backgroundImage == null ? 0 : backgroundImage.hashCode());
        result = 31 * result + (catalog == null ? 0 : catalog.hashCode());
        result = 31 * result + (show == null ? 0 : show.hashCode());
        result = 31 * result + (showLogoImage == null ? 0 : showLogoImage.hashCode());
        result = 31 * result + (type == null ? 0 : type.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "BannerResponse(id=" + id + ", backgroundImage=" + backgroundImage + ", catalog=" + catalog + ", show=" + show + ", showLogoImage=" + showLogoImage + ", type=" + type + ")";
    }
}
