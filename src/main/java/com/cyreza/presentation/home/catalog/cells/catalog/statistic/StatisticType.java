/*
 * Two kinds of catalog statistic: watched items, and words or phrases.
 */
package com.cyreza.presentation.home.catalog.cells.catalog.statistic;

public enum StatisticType {
    WATCHED,
    WORDS_PHRASES;
}
