package com.microsoft.clarity.videoplayer

/** The app's video player (com.microsoft.clarity.Sb.d) under the player screen's name. */
typealias VideoPlayerHolder = com.microsoft.clarity.Sb.d

/** The player screen's injected player helper (never called there): the same video player. */
typealias VideoPlayerHelper = com.microsoft.clarity.Sb.d
