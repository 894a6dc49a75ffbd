/*
 * Maps one banner Data entry to the domain PromotionBanner. Id and mobile image pass through
 * helpers on h, while the App values and the name are copied from the entry.
 */
package com.cyreza.data.network.models.response;

import com.cyreza.domain.models.catalog.PromotionBanner;
import com.microsoft.clarity.ce.h;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionBannerResponseKt {
    public static final PromotionBanner toPromotionBanner(PromotionBannerResponse.Data data) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        int id = h.c(data.getId());
        String imageMobile = h.e(data.getImageMobile());
        // getApp is read once for each value, and each read is null-checked. A banner with no app
        // object therefore yields null screen, showId and link instead of throwing.
        PromotionBannerResponse.Data.App screenApp = data.getApp();
        String screen = screenApp != null ? screenApp.getScreen() : null;
        PromotionBannerResponse.Data.App showIdApp = data.getApp();
        Integer showId = showIdApp != null ? showIdApp.getShowId() : null;
        PromotionBannerResponse.Data.App linkApp = data.getApp();
        return new PromotionBanner(id, imageMobile, screen, showId, linkApp != null ? linkApp.getLink() : null, h.e(data.getName()));
    }
}
