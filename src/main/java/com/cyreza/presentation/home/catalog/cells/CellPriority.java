/*
 * Four ordered priority levels for catalog cells, numbered one to four.
 */
package com.cyreza.presentation.home.catalog.cells;

public enum CellPriority {
    LOW(1),
    MEDIUM(2),
    HIGH(3),
    VERY_HIGH(4);

    CellPriority(int priority) {}
}
