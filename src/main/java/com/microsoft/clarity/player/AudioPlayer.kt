package com.microsoft.clarity.player

/**
 * Readable name of the player of short sounds, com.microsoft.clarity.Sb.c.
 */
typealias AudioPlayer = com.microsoft.clarity.Sb.c

/** The player of short sounds under the name the Word Master screen injects. */
typealias AudioPlayerHolder = com.microsoft.clarity.Sb.c
