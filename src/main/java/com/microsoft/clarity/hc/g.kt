package com.microsoft.clarity.hc

/**
 * Another name of the bottom-sheet dialog base with a binding, com.microsoft.clarity.ac.h.
 */
typealias g<B> = com.microsoft.clarity.ac.h<B>
