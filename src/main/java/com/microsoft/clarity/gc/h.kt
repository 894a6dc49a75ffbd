package com.microsoft.clarity.gc

/**
 * Another name of the bottom-sheet dialog base with a binding, com.microsoft.clarity.ac.h.
 */
typealias h<B> = com.microsoft.clarity.ac.h<B>
