/*
 * Maps the route strings that identify a screen to enum constants, one constant per screen plus
 * UNKNOWN, whose route is null. Callers turn an incoming string into a constant through fromRoute,
 * which scans the constants in declaration order and returns the first whose route equals the
 * string.
 */
package com.cyreza.presentation.home.catalog.models;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntriesKt;

public enum PromotionBannerScreen {
    MAIN("main_catalog"),
    NETFLIX("netflix_catalog"),
    MUSIC("music_catalog"),
    KIDS("kids_catalog"),
    REVIEW_AND_LEARN("review_and_learn"),
    ACCOUNT("account"),
    SHOW_DETAILS("particular_show"),
    PRICING("pricing"),
    WEB_PAGE("web_page"),
    /**
     * Because this route is null, fromRoute(null) finds UNKNOWN through the equality test itself
     * rather than through the fallback.
     */
    UNKNOWN((String) null);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion;

    private final String route;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // Falls back to UNKNOWN when no screen has the given route
        public final PromotionBannerScreen fromRoute(String str) {
            PromotionBannerScreen promotionBannerScreen;
            // values() hands back a fresh array on every call, so each lookup allocates and, in
            // the worst case, walks all ten constants.
            PromotionBannerScreen[] values = PromotionBannerScreen.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    promotionBannerScreen = null;
                    break;
                }
                promotionBannerScreen = values[i];
                // Exact, case-sensitive match: fromRoute("pricing") returns PRICING after eight
                // comparisons, while fromRoute("Pricing") matches nothing.
                if (Intrinsics.areEqual(promotionBannerScreen.getRoute(), str)) {
                    break;
                }
                i++;
            }
            return promotionBannerScreen == null ? PromotionBannerScreen.UNKNOWN : promotionBannerScreen;
        }
    }

    static {
        Companion = new Companion(null);
    }

    PromotionBannerScreen(String str) {
        this.route = str;
    }

    /** Companion.fromRoute, for Kotlin callers (which cannot reach the Companion field). */
    public static PromotionBannerScreen fromRoute(String route) {
        return Companion.fromRoute(route);
    }

    public final String getRoute() {
        return this.route;
    }
}
