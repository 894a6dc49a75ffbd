package com.microsoft.clarity.audio

/**
 * Readable name of the player of short sounds, com.microsoft.clarity.Sb.c.
 */
typealias AudioPlayerHolder = com.microsoft.clarity.Sb.c
