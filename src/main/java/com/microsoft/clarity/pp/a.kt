package com.microsoft.clarity.pp

/** The embedded (web) video the player shows (com.microsoft.clarity.webplayer.EmbeddedPlayerState). */
typealias a = com.microsoft.clarity.webplayer.EmbeddedPlayerState
