/*
 * Maps a BannerResponse into an a object along with a caller-supplied primary key and position
 * index, passing the id through h.c and both image strings through h.e.
 */
package com.cyreza.data.network.models.response.catalog;

import com.microsoft.clarity.ce.h;
import com.microsoft.clarity.db.a;
import kotlin.jvm.internal.Intrinsics;

public final class CatalogStructureResponseKt {
    public static final a toBannerEntity(BannerResponse bannerResponse, String primaryKey, int index) {
        Intrinsics.checkNotNullParameter(bannerResponse, "<this>");
        Intrinsics.checkNotNullParameter(primaryKey, "primaryKey");

        return new a(primaryKey, h.c(bannerResponse.getId()), h.e(bannerResponse.getShowLogoImage()), h.e(bannerResponse.getBackgroundImage()), index);
    }
}
