/*
 * Enum naming eleven kinds of catalog row, each mapped to a fixed lowercase string key that
 * getStringValue returns.
 */
package com.cyreza.domain.models.catalog;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
* Enum for category checksum keys
*/
public enum CatalogCategoryChecksumKeys {
    MY_LIST("my_list"),
    CONTINUE_WATCHING("continue_watching"),
    EXPLORE_CONTENT("explore_content"),
    TOP10("top10"),
    PORTRAIT_CATEGORY("portrait_category"),
    /**
     * The key here, "regular_category", differs from the constant's name CATEGORY, so code that
     * matches keys must use getStringValue rather than name().
     */
    CATEGORY("regular_category"),
    SPLASH_CATEGORY("splash_category"),
    NETFLIX_BANNER("netflix_banner"),
    SHOW_AS_CATEGORY("show_as_category"),
    PLAYLIST_AS_CATEGORY("playlist_as_category"),
    PERSONALIZED_CATEGORY("personalized_category");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String stringValue;

    private CatalogCategoryChecksumKeys(String stringValue) {
        this.stringValue = stringValue;
    }

    public final String getStringValue() {
        return this.stringValue;
    }
}
