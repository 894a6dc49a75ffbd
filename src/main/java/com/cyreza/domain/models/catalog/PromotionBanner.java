/*
 * Describes a promotional banner with a required image and name plus an optional screen, show id
 * and link. Equality and hashing cover all six fields, with the three optional ones allowed to be
 * null.
 */
package com.cyreza.domain.models.catalog;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionBanner {
    public static final int $stable = 0;

    private final String image;

    private final String link;

    private final String name;

    private final String screen;

    private final Integer showId;
    private final int id;

    /**
     * Only image and name are null-checked; screen, showId and link may be null, and every method
     * below handles that case.
     */
    public PromotionBanner(int id, String image, String screen, Integer showId, String link, String name) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.image = image;
        this.screen = screen;
        this.showId = showId;
        this.link = link;
        this.name = name;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getName() {
        return this.name;
    }

    public final String getScreen() {
        return this.screen;
    }

    /**
     * The boxed Integer lets a banner carry no show id at all, returned as null.
     */
    public final Integer getShowId() {
        return this.showId;
    }

    @Override
    public String toString() {
        int id = this.id;
        String image = this.image;
        String screen = this.screen;
        Integer showId = this.showId;
        String link = this.link;
        String name = this.name;
        StringBuilder sb = new StringBuilder();
        sb.append("PromotionBanner(id=");
        sb.append(id);
        sb.append(", image=");
        sb.append(image);
        sb.append(", screen=");
        sb.append(screen);
        sb.append(", showId=");
        sb.append(showId);
        sb.append(", link=");
        sb.append(link);
        sb.append(", name=");
        sb.append(name);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromotionBanner)) {
            return false;
        }
        PromotionBanner promotionBanner = (PromotionBanner) other;
        // Intrinsics.areEqual treats two nulls as equal, so two banners that both lack a link
        // still match on that field.
        return this.id == promotionBanner.id && Intrinsics.areEqual(this.image, promotionBanner.image) && Intrinsics.areEqual(this.screen, promotionBanner.screen) && Intrinsics.areEqual(this.showId, promotionBanner.showId) && Intrinsics.areEqual(this.link, promotionBanner.link) && Intrinsics.areEqual(this.name, promotionBanner.name);
    }

    @Override
    public int hashCode() {
        // With id=5, this gives (5*31 + image.hashCode()) * 31. A null screen, showId or link then
        // adds 0 before the next multiply by 31, so nulls still change the result through their
        // position.
        int result = ((Integer.hashCode(this.id) * 31) + this.image.hashCode()) * 31;
        String screen = this.screen;
        int withScreen = (result + (screen == null ? 0 : screen.hashCode())) * 31;
        Integer showId = this.showId;
        int withShowId = (withScreen + (showId == null ? 0 : showId.hashCode())) * 31;
        String link = this.link;
        return ((withShowId + (link != null ? link.hashCode() : 0)) * 31) + this.name.hashCode();
    }
}
