package com.microsoft.clarity.oc

/**
 * Another name of the bottom-sheet dialog base with a binding, com.microsoft.clarity.ac.h.
 */
typealias a<B> = com.microsoft.clarity.ac.h<B>
