/*
 * Pairs a link's text with its target, decoded by Gson from the link_text and link_url keys. The
 * class has no accessors, so the pair is read only through equals, hashCode and toString.
 */
package com.cyreza.data.network.models.response.catalog;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CustomLink {


    @SerializedName("link_text")
    private String linkText;

    @SerializedName("link_url")
    private String linkUrl;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CustomLink)) return false;

        CustomLink that = (CustomLink) other;

        if (!Intrinsics.areEqual(linkText, that.linkText)) return false;
        if (!Intrinsics.areEqual(linkUrl, that.linkUrl)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // For text "a" (hash 97) and a null URL, the result is 31 * 97 + 0 = 3007. Two nulls give
        // 0.
        int result = linkText == null ? 0 : linkText.hashCode();
        result = 31 * result + (linkUrl == null ? 0 : linkUrl.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CustomLink(linkText=" + linkText + ", linkUrl=" + linkUrl + ")";
    }
}
