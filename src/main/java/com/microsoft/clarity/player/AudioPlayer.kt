package com.microsoft.clarity.player

/**
 * Readable name of the player of short sounds, com.microsoft.clarity.Sb.c.
 */
typealias AudioPlayer = com.microsoft.clarity.Sb.c
