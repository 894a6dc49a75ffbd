package com.microsoft.clarity.playerholder

/** The app's sound player (com.microsoft.clarity.Sb.c). */
typealias AudioPlayerHolder = com.microsoft.clarity.Sb.c

/** The app's video player (com.microsoft.clarity.Sb.d). */
typealias VideoPlayerHolder = com.microsoft.clarity.Sb.d
