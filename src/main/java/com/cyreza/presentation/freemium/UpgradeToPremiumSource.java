/*
 * Maps three upgrade sources to the fixed int codes 1 to 3 and back. getValue gives the code, and
 * the companion's fromValue scans the entries in order for a matching code.
 */
package com.cyreza.presentation.freemium;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Iterator;

public enum UpgradeToPremiumSource {
    FROM_SHOW(1),
    FROM_FLASHCARD(2),
    FROM_QUIZ(3);

    /**
     * Built once from values(), so getEntries hands out the same list on every call.
     */
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final UpgradeSourceCompanion COMPANION = new UpgradeSourceCompanion(null);
    private final int value;

    UpgradeToPremiumSource(int value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return value;
    }

    public static final class UpgradeSourceCompanion {
        public UpgradeSourceCompanion(DefaultConstructorMarker marker) {
            this();
        }

        private UpgradeSourceCompanion() {}

        // Falls back to FROM_SHOW when no entry has the given value.
        public final UpgradeToPremiumSource fromValue(Integer integer) {
            Iterator iterator = UpgradeToPremiumSource.getEntries().iterator();
            Object source;
            int value;
            do {
                if (!iterator.hasNext()) {
                    source = null;
                    break;
                }
                source = iterator.next();
                value = ((UpgradeToPremiumSource) source).getValue();
            } while (integer == null || value != integer.intValue());
            if (source != null) {
                return (UpgradeToPremiumSource) source;
            }
            return UpgradeToPremiumSource.FROM_SHOW;
        }
    }
}
