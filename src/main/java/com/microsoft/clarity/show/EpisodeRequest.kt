package com.microsoft.clarity.show

/**
 * GetEpisodeUseCase's params: the episode, and whether the server should add its extras.
 */
data class EpisodeRequest(val episodeId: Int, val includeExtras: Boolean)
