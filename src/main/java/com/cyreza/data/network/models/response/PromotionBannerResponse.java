/*
 * Holds the parsed promotion banner payload: a list of Data entries, each with image variants,
 * display fields and an optional nested App object. Gson fills the private fields by reflection,
 * using the SerializedName keys where the JSON names differ from the field names. Only a few
 * fields have getters, and those are the ones the mapper in PromotionBannerResponseKt reads. The
 * rest take part only in equals, hashCode and toString, which cover every field.
 */
package com.cyreza.data.network.models.response;

import androidx.legacy.widget.ICSI.ZboiVZl;

import com.facebook.stetho.inspector.cO.OvYjAvMtFqbeoa;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PromotionBannerResponse {
    public static final int $stable = 8;

    /**
     * May be null when the payload lacks the list; hashCode then returns 0, and
     * Intrinsics.areEqual treats two null lists as equal.
     */
    private List<Data> data;

    public final List<Data> getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromotionBannerResponse)) {
            return false;
        }
        // Delegates to List.equals, so two responses match only when their banners are equal
        // pairwise in the same order.
        if (!Intrinsics.areEqual(this.data, ((PromotionBannerResponse) other).data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Data> list = this.data;
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public String toString() {
        return "PromotionBannerResponse(data=" + this.data + ")";
    }

    /**
     * One banner entry. No field has an initializer, so any JSON key that is absent leaves its
     * field null.
     */
    public static final class Data {
        public static final int $stable = 0;

        private App app;

        /**
         * Filled from the JSON key bg_color; it is read only by equals, hashCode and toString.
         */
        @SerializedName("bg_color")
        private String bgColor;

        private Integer id;

        @SerializedName("image_desktop")
        private String imageDesktop;

        @SerializedName("image_mobile")
        private String imageMobile;

        @SerializedName("image_tablet")
        private String imageTablet;

        private String link;

        private String name;

        private String target;

        public final App getApp() {
            return this.app;
        }

        public final Integer getId() {
            return this.id;
        }

        /**
         * This is the only image variant with a getter, and it is the one the mapper copies into
         * the domain banner.
         */
        public final String getImageMobile() {
            return this.imageMobile;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            Data data = (Data) other;
            // Compares all nine fields in declaration order and returns false at the first
            // mismatch; a null on both sides counts as equal.
            if (!Intrinsics.areEqual(this.app, data.app)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bgColor, data.bgColor)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, data.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imageDesktop, data.imageDesktop)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imageMobile, data.imageMobile)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imageTablet, data.imageTablet)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.link, data.link)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, data.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.target, data.target)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            App app = this.app;
            // Starts at 0 and is replaced only when target is non-null, which keeps the same
            // null-to-0 rule as the other fields.
            int targetHash = 0;
            // Folds the fields into result by adding each field's hash (0 for null) and
            // multiplying by 31 before the next, with target added last and not multiplied.
            // Overflow wraps silently: with only id = 5 set, result runs 155, 4805 and onward,
            // reaches 4437518405 at name and wraps to 142551109, which is returned.
            int result = (app == null ? 0 : app.hashCode()) * 31;
            String bgColor = this.bgColor;
            result = (result + (bgColor == null ? 0 : bgColor.hashCode())) * 31;
            Integer id = this.id;
            result = (result + (id == null ? 0 : id.hashCode())) * 31;
            String imageDesktop = this.imageDesktop;
            result = (result + (imageDesktop == null ? 0 : imageDesktop.hashCode())) * 31;
            String imageMobile = this.imageMobile;
            result = (result + (imageMobile == null ? 0 : imageMobile.hashCode())) * 31;
            String imageTablet = this.imageTablet;
            result = (result + (imageTablet == null ? 0 : imageTablet.hashCode())) * 31;
            String link = this.link;
            result = (result + (link == null ? 0 : link.hashCode())) * 31;
            String name = this.name;
            result = (result + (name == null ? 0 : name.hashCode())) * 31;
            String target = this.target;
            if (target != null) {
                targetHash = target.hashCode();
            }
            return result + targetHash;
        }

        @Override
        public String toString() {
            App app = this.app;
            String bgColor = this.bgColor;
            Integer id = this.id;
            String imageDesktop = this.imageDesktop;
            String imageMobile = this.imageMobile;
            String imageTablet = this.imageTablet;
            String link = this.link;
            String name = this.name;
            String target = this.target;
            // The label text placed before imageTablet is taken from a constant in another class
            // rather than written as a literal.
            return "Data(app=" + app + ", bgColor=" + bgColor + ", id=" + id + ", imageDesktop=" + imageDesktop + ", imageMobile=" + imageMobile + ZboiVZl.xMrmqsOeTtypRH + imageTablet + ", link=" + link + ", name=" + name + ", target=" + target + ")";
        }

        /**
         * Nested object holding link, screen and show_id. Each may be null, and the mapper copies
         * all three into the domain banner.
         */
        public static final class App {
            public static final int $stable = 0;

            private String link;

            private String screen;

            /**
             * Filled from the JSON key show_id.
             */
            @SerializedName("show_id")
            private Integer showId;

            public final String getLink() {
                return this.link;
            }

            public final String getScreen() {
                return this.screen;
            }

            public final Integer getShowId() {
                return this.showId;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof App)) {
                    return false;
                }
                App app = (App) other;
                if (!Intrinsics.areEqual(this.link, app.link)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.screen, app.screen)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.showId, app.showId)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String link = this.link;
                // With link and screen null and showId = 9, result is still 0 after both
                // multiplications, and 9 is returned.
                int result = (link == null ? 0 : link.hashCode()) * 31;
                String screen = this.screen;
                result = (result + (screen == null ? 0 : screen.hashCode())) * 31;
                Integer showId = this.showId;
                return result + (showId != null ? showId.hashCode() : 0);
            }

            @Override
            public String toString() {
                String link = this.link;
                String screen = this.screen;
                Integer showId = this.showId;
                // The separator before showId comes from an external constant instead of a
                // literal.
                return "App(link=" + link + ", screen=" + screen + OvYjAvMtFqbeoa.PeKxQSDcDqCrXWg + showId + ")";
            }
        }
    }
}
