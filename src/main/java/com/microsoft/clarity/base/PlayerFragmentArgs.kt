package com.microsoft.clarity.base

/** The player destination's arguments (com.microsoft.clarity.player.PlayerFragmentArgs). */
typealias PlayerFragmentArgs = com.microsoft.clarity.player.PlayerFragmentArgs
