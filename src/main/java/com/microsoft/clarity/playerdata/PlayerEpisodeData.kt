package com.microsoft.clarity.playerdata

/** The episode the player plays (com.microsoft.clarity.Oc.a, the view model's EpisodeUi). */
typealias PlayerEpisodeData = com.microsoft.clarity.Oc.a
