package com.microsoft.clarity.player

/**
 * Readable name of the shared trailer and clip player, com.microsoft.clarity.Sb.d.
 */
typealias VideoPlayerHolder = com.microsoft.clarity.Sb.d
