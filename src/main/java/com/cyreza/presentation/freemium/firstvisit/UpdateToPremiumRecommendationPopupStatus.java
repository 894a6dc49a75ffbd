/*
 * Maps three popup states to the int codes 1 to 3. The companion's fromValue turns a possibly null
 * code back into a state by linear search.
 */
package com.cyreza.presentation.freemium.firstvisit;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum UpdateToPremiumRecommendationPopupStatus {
    FIRST_VISIT(1),
    CONTINUE_WATCHING(2),
    TIME_IS_UP(3);

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final UpdatePopupStatusCompanion COMPANION = new UpdatePopupStatusCompanion(null);
    private final int value;

    UpdateToPremiumRecommendationPopupStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public static final class UpdatePopupStatusCompanion {
        public UpdatePopupStatusCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private UpdatePopupStatusCompanion() {}

        // Falls back to FIRST_VISIT when no status has the given value.
        public final UpdateToPremiumRecommendationPopupStatus fromValue(Integer integer) {
            // values() returns a fresh copy of the constants on each call, so every search
            // allocates a small array.
            UpdateToPremiumRecommendationPopupStatus[] statuses = UpdateToPremiumRecommendationPopupStatus.values();
            int length = statuses.length;
            int index = 0;
            UpdateToPremiumRecommendationPopupStatus status;
            while (true) {
                if (index >= length) {
                    status = null;
                    break;
                }
                status = statuses[index];
                int value = status.getValue();
                // Null never matches, so the search runs to the end and leaves status null.
                // fromValue(2) returns CONTINUE_WATCHING, while fromValue(null) and fromValue(0)
                // fall through to FIRST_VISIT, which code 1 also matches.
                if (integer != null && value == integer.intValue()) {
                    break;
                }
                index++;
            }
            if (status != null) {
                return status;
            }
            return UpdateToPremiumRecommendationPopupStatus.FIRST_VISIT;
        }
    }
}
