package com.microsoft.clarity.Td

/**
 * The say-it welcome sheet's base (a Hilt base in the release build): the data-binding bottom
 * sheet com.microsoft.clarity.ac.h.
 */
typealias a<B> = com.microsoft.clarity.ac.h<B>
